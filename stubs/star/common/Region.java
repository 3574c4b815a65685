// Stand-in for the host program: a region of the mesh, in a continuum, with its condition manager.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Region extends NamedObject {
  public Region(ClientServerObjectKey key) {
    super(key);
  }
}
