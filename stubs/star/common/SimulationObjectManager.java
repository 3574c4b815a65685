// Stand-in for the host program: a manager that belongs to a simulation.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;

public class SimulationObjectManager<T extends ClientServerObject> extends ClientServerObjectManager<T> {
  public SimulationObjectManager(ClientServerObjectKey key) {
    super(key);
  }

  public Simulation getSimulation() {
    return Simulation.getInstance(this);
  }
}
