/*
 * Solver handle for superposed rigid-body motion. It only forwards its server key to Solver.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;

/**
 * Superposition rigid body motion solver
 */
@StarBean(display = "Superposition Rigid Body Motion", hint = "Superposition Rigid body motion solver")
public class SuperpositionRigidMotionSolver extends Solver
{

    public SuperpositionRigidMotionSolver(ClientServerObjectKey key)
    {
        super(key);
    }

}
