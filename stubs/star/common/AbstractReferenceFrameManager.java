// Stand-in for the host program: base of the reference frame manager.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class AbstractReferenceFrameManager extends SimulationObjectManager<AbstractReferenceFrame> {
  public AbstractReferenceFrameManager(ClientServerObjectKey key) {
    super(key);
  }
}
