/*
 * Gives a rotation as an angle taken from a field function; the property annotation describes it
 * as a scalar function of time and sets the "scalars" flag.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Rotation Angle", hint = "Specify rotation as angle ")
public class RotationAngle extends RotationSpecification {
    public RotationAngle(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    @StarBeanProperty(display = "Scalar Function",
            hint = "Specify rotation angle as scalar function of time",
            booleanValues = @StarBeanProperty.BooleanValue(key = "scalars", value = true)
    )
    public FieldFunction getRotationAngleFunction() {
        return super.getRotationAngleFunction();
    }

    public void setRotationAngleFunction(FieldFunction v) {
        // Stores the function reference through set; no change event is fired here.
        this.set("RotationAngleFunction", v);
    }
}
