// Stand-in for the host program: an object that knows its simulation.
package star.common;

public interface SimulationProvider {
  Simulation getSimulation();
}
