// Stand-in for the host program: a coordinate system (all are aligned with the laboratory one here).
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class CoordinateSystem extends NamedObject {
  public CoordinateSystem(ClientServerObjectKey key) {
    super(key);
  }
}
