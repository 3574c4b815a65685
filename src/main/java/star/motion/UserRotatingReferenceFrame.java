/*
 * Describes a rotating reference frame whose origin, axis direction and rotation rate are child
 * quantity objects reached through inherited getters. The setters replace the input of a child and
 * then fire a named property change, and the firePropertyChange override also notifies the changed
 * observable. journalChild turns a child into accessor text rooted at this object's journal
 * symbol, and the frame reports the relative reference frame manager as its only child.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Rotating Reference Frame", hint = "User Rotating Reference Frame")
public class UserRotatingReferenceFrame extends RotatingReferenceFrame {
    public UserRotatingReferenceFrame(ClientServerObjectKey key) {
        super(key);
    }

    @StarField
            ("Rotating")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public Simulation getSimulation() {
        return getReferenceFrameManager().getSimulation();
    }

    public void setOrigin(VectorPhysicalQuantityInput value) {
        getAxisOrigin().setInput(value);
        firePropertyChange("Origin");
    }

    public void setAxis(VectorPhysicalQuantityInput value) {
        getAxisDirection().setInput(value);
        firePropertyChange("Axis");
    }

    public void setRotationRateInput(ScalarPhysicalQuantityInput v) {
        getRotationRate().setInput(v);
        firePropertyChange("RotationRateInput");
    }

    public void setCoordinateSystem(CoordinateSystem v) {
        set("CoordinateSystem", v);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        String j = this.asJournalSymbol() + ".";
        if (child == this.getRotationRate()) {
            j += "getRotationRate()";
        } else if (child == this.getCoordinateSystem()) {
            j += "getCoordinateSystem()";
        } else if (child == this.getAxisDirection()) {
            j += "getAxisDirection()";
        } else if (child == this.getAxisVector()) {
            j += "getAxisDirection()";
        } else if (child == this.getOriginVector()) {
            j += "getAxisOrigin()";
        } else if (child == this.getAxisOrigin()) {
            j += "getAxisOrigin()";
        } else if (child == this.getRelativeReferenceFrameManager()) {
            j += "getRelativeReferenceFrameManager()";
        } else {
            // Children not listed above are journaled by the parent class, replacing the prefix.
            j = super.journalChild(child);
        }
        return j;
    }

    @Override
    public boolean hasRelativeReferenceFrameManager() {
        return true;
    }

    @Override
    public RelativeReferenceFrameManager getRelativeReferenceFrameManager() {
        return (RelativeReferenceFrameManager) this.getClientServerObject("RelativeReferenceFrameManager");
    }

    public boolean isEmpty() {
        // Reported as non-empty to match getChildren, which always returns one entry, the relative
        // reference frame manager.
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        Vector<Object> objects = new Vector <Object> ();
        objects.add(getRelativeReferenceFrameManager());
        return objects;
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        // Observers of the changed observable are told after the standard property change, for
        // every setter above.
        getChangedObservable().notifyObservers();
    }

    @Override
    public boolean canCopy() {
        return true;
    }
}
