/*
 * Client-side handle for a motion driven by solid stress displacement. Any property change on it
 * also notifies the changed-observable listeners.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Solid Displacement Motion", hint = "Solid Stress Displacement Motion")
public class SolidDisplacementMotion extends Motion
{
    public SolidDisplacementMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("Solid Displacement")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    protected void firePropertyChange(String property)
    {
        super.firePropertyChange(property);
        // This runs after the base notification, so observers act on the already-updated property
        // state.
        getChangedObservable().notifyObservers();
    }
}
