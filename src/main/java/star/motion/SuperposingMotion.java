/*
 * Base for motions stacked under a superposing motion manager. Licensing is delegated to the
 * parent motion. The parent in the object tree is the manager. The display name and nesting level
 * come from server-side properties.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.LicenseRank;
import star.common.LicenseStateProvider;
import star.common.Simulation;
import star.locale.annotation.StarBean;

@StarBean(display = "Motion", hint = "Motion", visualId = "Motion")
public class SuperposingMotion extends Motion
{
    public SuperposingMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    /**
     * Licensing follows the parent motion.
     */
    @Override
    public boolean isLicensed()
    {
        // The parent motion must implement LicenseStateProvider, or the cast throws
        // ClassCastException.
        return ((LicenseStateProvider)this.getParentMotion()).isLicensed();
    }

    @Override
    public LicenseRank permissionRank()
    {
        return ((LicenseStateProvider)this.getParentMotion()).permissionRank();
    }
    
    public Simulation getSimulation() {
        return Simulation.getInstance(this);
    }

    public SuperposingMotionManager getSuperposingMotionManager()
    {
        // The object-tree parent is assumed to be a SuperposingMotionManager. This differs from
        // getParentMotion, which is a separate server reference.
        return (SuperposingMotionManager)this.getParent();
    }

    public Motion getParentMotion()
    {
        return (Motion)getClientServerObject("ParentMotion");
    }

    public String toString()
    {
        // Produces the parent motion's name, then _nameSeparator, then this motion's presentation
        // name. The parent's toString may itself be a composed name, so names chain down the
        // nesting.
        return getParentMotion().toString() + _nameSeparator + getPresentationName();
    }

    public int getLevel()
    {
        // Nesting depth as stored on the server. Subclasses stop exposing a manager at level 7 or
        // more.
        return getInt("Level");
    }
    
}
