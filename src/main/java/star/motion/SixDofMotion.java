/*
 * Client-side handle for the body-driven rotation and translation motion. It reports that it owns
 * a superposing motion manager, fetched from the server by key. It also builds journal expressions
 * for that manager. The tree sees it as having no children.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "DFBI Rotation and Translation Motion", hint = "Body-Driven Rotation and Translation Motion")
public class SixDofMotion extends Motion
{
    public SixDofMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("DFBI Rotation and Translation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    @Override
    public boolean hasSuperposingMotionManager()
    {
        return true;
    }

    @Override
    public SuperposingMotionManager getSuperposingMotionManager()
    {
        // The manager is a server-side child looked up under this key, so each call fetches it
        // again rather than caching it.
        return (SuperposingMotionManager)getClientServerObject("SuperposingMotionManager");
    }

    public String journalChild(ClientServerObject child)
    {
        String j = asJournalSymbol() + ".";
        // Identity comparison works because the lookup hands back the registered client object for
        // the child.
        if(child == getSuperposingMotionManager())
            j += "getSuperposingMotionManager()";
        else
            j = super.journalChild(child);
        return j;
    }

    /**
     * Always true, which matches the empty list returned by getChildren below.
     */
    public boolean isEmpty()
    {
        return true;
    }

    /**
     * A fresh empty Vector on each call, so the superposing manager is not offered as a child in
     * the tree.
     */
    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();
        return objects;
    }

    protected void firePropertyChange(String property)
    {
        super.firePropertyChange(property);
        // Observers of the changed-observable are notified only after the base class has handled
        // the property change.
        getChangedObservable().notifyObservers();
    }
}
