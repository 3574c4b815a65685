/*
 * Solver type registered for trajectory motion; it adds nothing to the base Solver beyond its bean
 * display name and hint.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;

@StarBean(display = "Trajectory Motion", hint = "Trajectory motion solver")
public class TrajectoryMotionSolver extends Solver {

  public TrajectoryMotionSolver(ClientServerObjectKey key) {
    super(key);
  }
}
