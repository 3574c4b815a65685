// Stand-in for the host program: the value a vector quantity's editor reads and writes.
package star.common;

import java.util.Arrays;

public class VectorPhysicalQuantityInput {
  private final double[] _components;

  public VectorPhysicalQuantityInput(double x, double y, double z) {
    _components = new double[] {x, y, z};
  }

  public double[] toArray() {
    return _components.clone();
  }

  @Override
  public String toString() {
    return Arrays.toString(_components);
  }
}
