/*
 * Solver subtype that only passes its key to Solver.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;

public class MovingReferenceFrameSolver extends Solver
{
  public MovingReferenceFrameSolver(ClientServerObjectKey key)
  {
    super(key);
  }

}
