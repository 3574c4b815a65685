// Stand-in for the host program: base of adjoint solvers.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class AdjointSolverBase extends Solver {
  public AdjointSolverBase(ClientServerObjectKey key) {
    super(key);
  }
}
