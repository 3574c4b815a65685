/*
 * Describes a read-only rotating reference frame made of an axis direction, an axis origin, a
 * rotation rate and a coordinate system. Each is stored as a named child object and shown through
 * a bean-property getter that returns the quantity's input. No setters exist, which fits the
 * read-only hint. The frame reports that it has no relative reference frame manager, and
 * journalChild maps each known child to the accessor a journal line should use.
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

@StarBean(display = "Rotating Reference Frame", hint = "Read Only Rotating Reference Frame")
public class RotatingReferenceFrame extends ReferenceFrameBase {
    @StarField("Rotating")
    static public final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public RotatingReferenceFrame(ClientServerObjectKey key) {
        super(key);
    }

    public Simulation getSimulation() {
        // Looks the simulation up through the owning reference frame manager.
        return getReferenceFrameManager().getSimulation();
    }

    public VectorPhysicalQuantity getAxisVector() {
        // Returns the same object as getAxisDirection because both read "AxisVector"; likewise
        // getOriginVector and getAxisOrigin share "OriginVector".
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    public VectorPhysicalQuantity getAxisDirection() {
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction vector")
    public VectorPhysicalQuantityInput getAxis() {
        return getAxisDirection().getInput();
    }

    public VectorPhysicalQuantity getOriginVector() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    public VectorPhysicalQuantity getAxisOrigin() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin position")
    public VectorPhysicalQuantityInput getOrigin() {
        return getAxisOrigin().getInput();
    }

    public ScalarPhysicalQuantity getRotationRate() {
        return (ScalarPhysicalQuantity) getClientServerObject("RotationRate");
    }

    @StarBeanProperty(display = "Rotation Rate", hint = "Rotation rate")
    public ScalarPhysicalQuantityInput getRotationRateInput() {
        return getRotationRate().getInput();
    }

    @StarBeanProperty(display = "Coordinate System",
            hint = "Coordinate system the origin, axis and velocity are defined in")
    public CoordinateSystem getCoordinateSystem() {
        return (CoordinateSystem) getClientServerObject("CoordinateSystem");
    }

    @Override
    public boolean hasRelativeReferenceFrameManager() {
        // Reports false while getRelativeReferenceFrameManager returns null, so callers must check
        // this flag before using the manager.
        return false;
    }

    @Override
    public RelativeReferenceFrameManager getRelativeReferenceFrameManager() {
        return null;
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public String journalChild(ClientServerObject child) {
        // Matched children append their accessor to the symbol plus a dot; for example, the
        // coordinate system gives symbol + ".getCoordinateSystem()". The alias accessors journal
        // under getAxisDirection() and getAxisOrigin().
        String j = this.asJournalSymbol() + ".";

        if (child == getRotationRate())
            j += "getRotationRate()";
        else if (child == getCoordinateSystem())
            j += "getCoordinateSystem()";
        else if (child == getAxisDirection())
            j += "getAxisDirection()";
        else if (child == getAxisOrigin())
            j += "getAxisOrigin()";
        else if (child == getAxisVector())
            j += "getAxisDirection()";
        else if (child == getOriginVector())
            j += "getAxisOrigin()";
        else
            j = super.journalChild(child);

        return j;
    }
}
