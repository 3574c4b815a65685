// Stand-in for the host program: the client's handle on a running simulation.
package star.coremodule;

import star.common.Simulation;

public class SimulationProcessObject {
  private final Simulation _simulation;

  public SimulationProcessObject(Simulation simulation) {
    _simulation = simulation;
  }

  public Simulation getSimulation() {
    return _simulation;
  }
}
