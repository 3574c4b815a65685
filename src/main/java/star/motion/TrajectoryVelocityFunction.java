/*
 * Trajectory function in which velocity along the curve is given as a scalar field function of
 * time. The getter override only carries the bean annotation that limits choices to scalar
 * functions, and the setter writes the same VelocityFunction child the base getter reads.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Velocity Function", hint = "Specify scalar velocity function along the curve")
public class TrajectoryVelocityFunction extends TrajectoryFunction {

  public TrajectoryVelocityFunction(ClientServerObjectKey key) {
    super(key);
  }

  @StarBeanProperty(display = "Scalar Function", hint = "Specify velocity along curve as scalar function of time", booleanValues = @StarBeanProperty.BooleanValue(key = "scalars", value = true))
  @Override
  public FieldFunction getVelocityFunction() {
    return super.getVelocityFunction();
  }

  public void setVelocityFunction(FieldFunction function) {
    set("VelocityFunction", function);
  }
}
