/*
 * Vector profile type for an initial vertex displacement applied once; besides display metadata it
 * only passes its key to the parent constructor.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.VectorProfile;
import star.locale.annotation.StarBean;

/**
 * Initial vertex displacement applied once
 */
@StarBean(
        display = "Initial Displacement",
        hint = "Initial vertex displacement applied once")
public class VertexInitialDisplacementProfile extends VectorProfile {
    public VertexInitialDisplacementProfile(ClientServerObjectKey key) {
        super(key);
    }
}
