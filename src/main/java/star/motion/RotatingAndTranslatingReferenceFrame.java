/*
 * Exposes a read-only rotating frame that also carries a translation velocity, adding one vector
 * quantity to the rotating reference frame. Each accessor returns the object stored under a fixed
 * key, cast to its quantity type, and each bean-property getter returns that quantity's input for
 * display. journalChild maps a child object back to the accessor call that reaches it, so a
 * journal line can find the same object again. Children it does not recognise are passed to the
 * parent's journalChild.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Rotating and Translating Reference Frame",
        hint = "Read Only Rotating and Translating Reference Frame")
public class RotatingAndTranslatingReferenceFrame extends RotatingReferenceFrame {
    @StarField("RotatingAndTranslating")
    static public final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public RotatingAndTranslatingReferenceFrame(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public Simulation getSimulation() {
        // Reaches the simulation through the owning reference frame manager instead of holding it
        // directly.
        return getReferenceFrameManager().getSimulation();
    }

    @Override
    public VectorPhysicalQuantity getAxisVector() {
        // Reads the same "AxisVector" key as getAxisDirection, so both methods return one object.
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    @Override
    public VectorPhysicalQuantity getAxisDirection() {
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    @Override
    @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction vector")
    public VectorPhysicalQuantityInput getAxis() {
        return getAxisDirection().getInput();
    }

    @Override
    public VectorPhysicalQuantity getOriginVector() {
        // Reads the same "OriginVector" key as getAxisOrigin, so both methods return one object.
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    @Override
    public VectorPhysicalQuantity getAxisOrigin() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    @Override
    @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin position")
    public VectorPhysicalQuantityInput getOrigin() {
        return getAxisOrigin().getInput();
    }

    @Override
    public ScalarPhysicalQuantity getRotationRate() {
        return (ScalarPhysicalQuantity) getClientServerObject("RotationRate");
    }

    @Override
    @StarBeanProperty(display = "Rotation Rate", hint = "Rotation rate")
    public ScalarPhysicalQuantityInput getRotationRateInput() {
        return getRotationRate().getInput();
    }

    public VectorPhysicalQuantity getTranslationVelocity() {
        return (VectorPhysicalQuantity) getClientServerObject("TranslationVelocity");
    }

    @StarBeanProperty(display = "Translation Velocity", hint = "Translation velocity")
    public VectorPhysicalQuantityInput getTranslationVelocityVector() {
        // Returns the input of the translation velocity quantity; no setter for it exists in this
        // class, which fits the read-only hint.
        return getTranslationVelocity().getInput();
    }

    @Override
    @StarBeanProperty(display = "Coordinate System",
            hint = "Coordinate system the origin, axis and velocity are defined in",
            index = 20)
    public CoordinateSystem getCoordinateSystem() {
        return (CoordinateSystem) getClientServerObject("CoordinateSystem");
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public String journalChild(ClientServerObject child) {
        // Starts from this frame's journal symbol plus a dot, and a matched child appends its
        // accessor; for example, the rotation rate object gives symbol + ".getRotationRate()".
        String j = this.asJournalSymbol() + ".";

        // Children are matched by identity, not equals, so only the exact instances this frame
        // holds are recognised; the parent's journalChild has no branch for the velocity.
        if (child == getTranslationVelocity()) {
            j += "getTranslationVelocity()";
        } else if (child == getRotationRate()) {
            j += "getRotationRate()";
        } else if (child == getCoordinateSystem()) {
            j += "getCoordinateSystem()";
        } else if (child == getAxisVector()) {
            j += "getAxisDirection()";
        } else if (child == getOriginVector()) {
            j += "getAxisOrigin()";
        } else if (child == getAxisDirection()) {
            j += "getAxisDirection()";
        } else if (child == getAxisOrigin()) {
            j += "getAxisOrigin()";
        } else
            j = super.journalChild(child);

        return j;
    }
}
