/*
 * Defines a trajectory input method in which the curve is given by three field functions, one per
 * coordinate, each stored under its own key. The getters and setters for X, Y and Z all follow
 * that pattern. Each property sets the scalars flag, which asks the editor for scalar field
 * functions; the hint says the function should be based on time.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Trajectory input given as scalar field functions X(t), Y(t), Z(t).
 */
@StarBean(display = "FieldFunction(x,y,z)", hint = "Specify the curve as field function.")
public class FieldFunctionTrajectoryInputMethod
        extends TrajectoryInputMethod {
    public FieldFunctionTrajectoryInputMethod(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    /**
     * The X property reads the key XCoordFunction; the Y and Z properties below use YCoordFunction
     * and ZCoordFunction in the same way.
     */
    @StarBeanProperty(display = "X(t)",
            hint = "Scalar Field function based on time",
            booleanValues = {@StarBeanProperty.BooleanValue(key = "scalars", value = true)
            })
    public FieldFunction getXCoordFunction() {
        return (FieldFunction) getClientServerObject("XCoordFunction");
    }

    /**
     * The setter writes the same key that the getter reads, so a value set here is what
     * getXCoordFunction returns.
     */
    public void setXCoordFunction(FieldFunction v) {
        set("XCoordFunction", v);
    }

    @StarBeanProperty(display = "Y(t)",
            hint = "Scalar Field function based on time",
            booleanValues = {@StarBeanProperty.BooleanValue(key = "scalars", value = true)
            })
    public FieldFunction getYCoordFunction() {
        return (FieldFunction) getClientServerObject("YCoordFunction");
    }

    public void setYCoordFunction(FieldFunction v) {
        set("YCoordFunction", v);
    }

    @StarBeanProperty(display = "Z(t)",
            hint = "Scalar Field function based on time",
            booleanValues = {@StarBeanProperty.BooleanValue(key = "scalars", value = true)
            })
    public FieldFunction getZCoordFunction() {
        return (FieldFunction) getClientServerObject("ZCoordFunction");
    }

    public void setZCoordFunction(FieldFunction v) {
        set("ZCoordFunction", v);
    }
}
