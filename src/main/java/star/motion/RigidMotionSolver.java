package star.motion;

import star.annotation.Internal;
import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;

/**
 * RigidMotionSolver just carries off the parameters and BoolValues that may be considered
 * common to any rigid mesh motion solver. These are kept here for storage only
 */
@StarBean(display = "Rigid Body Motion", hint = "Rigid body motion solver")
public class RigidMotionSolver extends Solver
{
  public RigidMotionSolver(ClientServerObjectKey key)
  {
    super(key);
  }

  @Internal
  public boolean getLegacyGridFluxToBeRemoved()
  {
    // The stored key is "LegacyGridFlux", not the method name, so renaming these accessors must
    // keep this key.
    return getBoolean("LegacyGridFlux");
  }

  @Internal
  public void setLegacyGridFluxToBeRemoved(boolean newValue)
  {
    set("LegacyGridFlux", newValue);
  }
}
