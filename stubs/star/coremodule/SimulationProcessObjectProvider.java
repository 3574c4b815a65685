// Stand-in for the host program: an object that knows the simulation it works on.
package star.coremodule;

public interface SimulationProcessObjectProvider {
  SimulationProcessObject getSimulationProcessObject();
}
