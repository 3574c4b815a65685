// Stand-in for the host program: an operation that runs while it holds its simulation's lock.
package star.coremodule.actions;

import star.coremodule.SimulationProcessObject;

public abstract class SimulationLockOperation {
  private final SimulationProcessObject _simulationProcessObject;

  public SimulationLockOperation(SimulationProcessObject simulationProcessObject) {
    _simulationProcessObject = simulationProcessObject;
  }

  protected abstract void performAction();

  public void execute() {
    synchronized (_simulationProcessObject.getSimulation()) {
      performAction();
    }
  }
}
