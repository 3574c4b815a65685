/*
 * Registers an adjoint solver shown as Adjoint Grid Flux; all of its behaviour comes from the base
 * class it extends.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.AdjointSolverBase;
import star.locale.annotation.StarBean;

@StarBean(display = "Adjoint Grid Flux", hint = "Adjoint Grid Flux solver")
public class AdjointGridFluxSolver extends AdjointSolverBase {
    public AdjointGridFluxSolver(ClientServerObjectKey key) {
        super(key);
    }
}
