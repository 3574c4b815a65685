// Stand-in for the host program: a coordinate-valued profile.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class CoordinateProfile extends ClientServerObject {
  public CoordinateProfile(ClientServerObjectKey key) {
    super(key);
  }
}
