/*
 * Describes a reference frame that both rotates about an axis and translates, with its origin,
 * axis direction, rotation rate and translation velocity held as child quantity objects. Each
 * input setter replaces the input of the matching child and then fires a property change, which
 * the firePropertyChange override also forwards to the changed observable. journalChild maps each
 * known child to the accessor text that reaches it from this object's journal symbol, and
 * getChildren exposes the relative reference frame manager as the single child.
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

@StarBean(
        display = "User Rotating And Translating Reference Frame",
        hint = "Rotating and Translating Reference Frame")
public class UserRotatingAndTranslatingReferenceFrame
        extends RotatingAndTranslatingReferenceFrame {

    public UserRotatingAndTranslatingReferenceFrame(ClientServerObjectKey key) {
        super(key);
    }
    @StarField("Rotating And Translating")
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

    public void setTranslationVelocityVector(VectorPhysicalQuantityInput value) {
        getTranslationVelocity().setInput(value);
        firePropertyChange("TranslationVelocityVector");
    }

    public void setCoordinateSystem(CoordinateSystem v) {
        set("CoordinateSystem", v);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        // Starts from this object's journal symbol plus a dot, so a matched child yields, for a
        // symbol "f", text such as "f.getRotationRate()".
        String j = this.asJournalSymbol() + ".";
        if (child == this.getTranslationVelocity()) {
            j += "getTranslationVelocity()";
        } else if (child == this.getRotationRate()) {
            j += "getRotationRate()";
        } else if (child == this.getCoordinateSystem()) {
            j += "getCoordinateSystem()";
        } else if (child == this.getAxisVector()) {
            j += "getAxisDirection()";
        } else if (child == this.getOriginVector()) {
            j += "getAxisOrigin()";
        } else if (child == this.getAxisDirection()) {
            j += "getAxisDirection()";
        } else if (child == this.getAxisOrigin()) {
            j += "getAxisOrigin()";
        } else if (child == this.getRelativeReferenceFrameManager()) {
            j += "getRelativeReferenceFrameManager()";
        } else {
            // Unmatched children fall back to the parent's journaling, discarding the prefix built
            // above.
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
        return false;
    }

    public Collection<Object> getChildren() {
        Vector<Object> objects = new Vector <Object> ();
        objects.add(getRelativeReferenceFrameManager());
        return objects;
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        // Notifying the changed observable after the standard notification lets its observers
        // react to every setter that goes through this method.
        getChangedObservable().notifyObservers();
    }

    @Override
    public boolean canCopy() {
        return true;
    }
}
