// Stand-in for the host program: the simulation's coordinate systems, the laboratory one first.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class CoordinateSystemManager extends SimulationObjectManager<CoordinateSystem> {
  public CoordinateSystemManager(ClientServerObjectKey key) {
    super(key);
  }
}
