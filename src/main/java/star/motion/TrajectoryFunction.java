/*
 * Base for the functions that drive motion along a trajectory, exposing displacement and velocity
 * field functions as named children; each subclass annotates and sets one of them.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;

public class TrajectoryFunction extends ClientServerObject {

  public TrajectoryFunction(ClientServerObjectKey key) {
    super(key);
  }

  public FieldFunction getDisplacementFunction() {
    return (FieldFunction) getClientServerObject("DisplacementFunction");
  }

  public FieldFunction getVelocityFunction() {
    return (FieldFunction) getClientServerObject("VelocityFunction");
  }
}
