// Stand-in for the host program: base of reference frames.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class AbstractReferenceFrame extends NamedObject {
  public AbstractReferenceFrame(ClientServerObjectKey key) {
    super(key);
  }
}
