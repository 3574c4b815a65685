/*
 * Solver handle that adds nothing beyond forwarding its server key to Solver.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;

/**
 * Stationary Motion solver
 */
public class StationarySolver extends Solver
{
    public StationarySolver(ClientServerObjectKey key)
    {
        super(key);
    }

}
