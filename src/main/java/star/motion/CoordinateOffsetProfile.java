/*
 * Defines a coordinate profile whose hint describes a vertex offset per time step; it adds no
 * behaviour to CoordinateProfile.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateProfile;
import star.locale.annotation.StarBean;

@StarBean(display = "Coordinate Offset", hint = "Vertex offset per time step")
public class CoordinateOffsetProfile extends CoordinateProfile {
    public CoordinateOffsetProfile(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }
}
