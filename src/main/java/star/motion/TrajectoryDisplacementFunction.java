/*
 * Trajectory function in which displacement along the curve is given as a scalar field function of
 * time. The getter is overridden only to carry the bean annotation, whose scalars flag limits
 * choices to scalar functions, and the setter writes the same DisplacementFunction child the base
 * getter reads.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Displacement Function", hint = "Specify scalar displacement function along the curve")
public class TrajectoryDisplacementFunction extends TrajectoryFunction {

  public TrajectoryDisplacementFunction(ClientServerObjectKey key) {
    super(key);
  }

  @StarBeanProperty(display = "Scalar Function", hint = "Specify displacement along curve as scalar function of time", booleanValues = @StarBeanProperty.BooleanValue(key = "scalars", value = true))
  @Override
  public FieldFunction getDisplacementFunction() {
    return super.getDisplacementFunction();
  }

  public void setDisplacementFunction(FieldFunction function) {
    set("DisplacementFunction", function);
  }
}
