// Stand-in for the host program: the value a scalar quantity's editor reads and writes.
package star.common;

public class ScalarPhysicalQuantityInput {
  private final double _value;

  public ScalarPhysicalQuantityInput(double value) {
    _value = value;
  }

  public double getValue() {
    return _value;
  }
}
