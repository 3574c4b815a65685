// Stand-in for the host program: the folder of a region's specifications.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ConditionManager extends ClientServerObject {
  public ConditionManager(ClientServerObjectKey key) {
    super(key);
  }
}
