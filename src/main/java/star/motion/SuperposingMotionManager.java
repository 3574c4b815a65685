/*
 * Container for superposing motions, one per parent motion. It takes its licensing from its tree
 * parent. It creates motions and answers availability queries by sending named commands to the
 * server. A created motion is recorded in the journal after the server returns it.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.base.neo.NeoClassArgument;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoProperty;
import star.base.neo.NeoStringArg;
import star.common.LicenseRank;
import star.common.LicenseStateProvider;
import star.locale.annotation.StarBean;

@StarBean(display = "Superposing Motions", hint = "Superposing Motion manager", visualId = "defaultFolder")
public class SuperposingMotionManager
        extends ClientServerObjectManager<SuperposingMotion>
        implements LicenseStateProvider
{
    public SuperposingMotionManager(ClientServerObjectKey key)
    {
        super(key);
    }

    public Motion getMotion(String name)
    {
        // Lookup by name through the base manager. Callers receive it typed as Motion.
        return getObject(name);
    }
    
    public LicenseStateProvider getParentLicenseProvider()
    {
        // The tree parent is cast to LicenseStateProvider, so a parent that does not implement it
        // throws here.
        return (LicenseStateProvider) this.getParent();
    }

    
    public boolean isLicensed()
    {
        LicenseStateProvider licenseStateProvider = this.getParentLicenseProvider();

        // With no parent, the manager counts as licensed.
        if (licenseStateProvider == null) return true;
        
        return licenseStateProvider.isLicensed();
    }
    
    public LicenseRank permissionRank()
    {
        LicenseStateProvider licenseStateProvider = this.getParentLicenseProvider();

        if (licenseStateProvider == null)
        {
            // With no parent, the rank falls back to UnknownRank rather than failing.
            return LicenseRank.UnknownRank();
        }
        else
        {
            return licenseStateProvider.permissionRank();
        }
    }

    public String unlicensedMessage()
    {
        // The message is built from whatever rank permissionRank resolves, including the unknown
        // rank when there is no parent.
        return LicenseRank.unlicensedMessage(this.permissionRank());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends SuperposingMotion> T createSuperposingMotion(
            Class<T> type,
            String name)
    {
        NeoProperty args = new NeoProperty();
        // The server receives the fully qualified class name, not the class object.
        args.put("type", type.getName());
        args.put("name", name);
        NeoProperty response = execute("CreateSuperposingMotion", args);
        // The server's reply carries the new object under "SuperposingMotion". It is resolved
        // through the object registry and cast unchecked to T.
        T created = (T)response.getObject("SuperposingMotion", getObjectRegistry());

        NeoJournableArgument jArgs[] = {new NeoClassArgument(type), new NeoStringArg(name)};
        // Journaling happens after creation so that the recorded call can reference the created
        // object and its type.
        methodToJournal("createSuperposingMotion", jArgs, created, type);

        return (created);
    }

    public boolean isSolidDisplacementAvailable() {
        // A disconnected manager answers false without sending a server command.
        if (!isConnected()) return false;

        NeoProperty args = new NeoProperty();
        // The manager sends itself as the argument, so the server evaluates availability for this
        // manager.
        args.put("SuperposingMotionManager", this);

        NeoProperty response = execute("IsSolidDisplacementAvailable", args);
        return response.getBoolean("IsSolidDisplacementAvailable");
    }

    public boolean areTrajectoryImplicitRotationsAvailable(){
        // Like the solid-displacement query, this returns false when not connected. Otherwise the
        // result is read from the reply key named after the command.
        if (!isConnected()) return false;

        NeoProperty args = new NeoProperty();
        args.put("SuperposingMotionManager", this);

        NeoProperty response = execute("AreTrajectoryImplicitRotationsAvailable", args);
        return response.getBoolean("AreTrajectoryImplicitRotationsAvailable");
    }

    @SuppressWarnings("unchecked")
    public boolean deleteChildren(Collection<? extends SuperposingMotion> motion)
    {
        // The collection is copied into a Vector before removal. The method always reports true
        // whatever removeObjects does.
        this.removeObjects(new Vector<SuperposingMotion>(motion));
        return true;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends ClientServerObject> getManagedType()
    {
        // Declares SuperposingMotion as the element type the base manager works with.
        return SuperposingMotion.class;
    }

}
