// Stand-in for the host program: the root of an object tree.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class RootObject extends NamedObject {
  public RootObject(ClientServerObjectKey key) {
    super(key);
  }

  public static RootObject getInstance(ClientServerObject o) {
    while (o.getParent() != null) {
      o = o.getParent();
    }
    return (RootObject) o;
  }
}
