/*
 * Defines a trajectory-implicit rotation whose orientation is tied to a VantagePoint child object.
 * It adds that child to journaling and to the child list ahead of the parent's children, and
 * relays both property changes and ChildrenChanged events to the changed observable.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * Rotation defined by a vantage point.
 *
 */
public class VantagePointRotation extends TrajectoryImplicitRotation {

    public VantagePointRotation(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Default name of the object.
     */
    @StarField
            ("Vantage Point Rotation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    /**
     * @return the vantage point
     */
    public VantagePoint getVantagePoint() {
        return (VantagePoint) this.getClientServerObject("VantagePoint");
    }


    @Override
    public String journalChild(ClientServerObject child) {
        String j = this.asJournalSymbol() + ".";
        if (child == this.getVantagePoint()) {
            j += "getVantagePoint()";
        } else {
            j = super.journalChild(child);
        }
        return j;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        final Vector <Object> objects = new Vector <Object> ();
        // The vantage point is placed first, followed by whatever the parent class reports.
        objects.add(getVantagePoint());
        objects.addAll(super.getChildren());
        return(objects);
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        getChangedObservable().notifyObservers();
    }


    /**
     * Any child change is turned into a notification on the changed observable; the argument is
     * not read.
     */
    public void ChildrenChanged(NeoProperty arg) {
        getChangedObservable().notifyObservers();
    }
}
