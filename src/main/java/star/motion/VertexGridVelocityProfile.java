/*
 * Vector profile type for vertex grid velocity; it adds nothing beyond its display metadata and
 * the key-taking constructor.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.VectorProfile;
import star.locale.annotation.StarBean;

/**
 * Grid velocity profile
 */
@StarBean(
        display = "Grid Velocity",
        hint = "Grid velocity profile")
public class VertexGridVelocityProfile extends VectorProfile {
    public VertexGridVelocityProfile(ClientServerObjectKey key) {
        super(key);
    }
}
