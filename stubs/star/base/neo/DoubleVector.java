// Stand-in for the host program: a vector of doubles sent to and from the server.
package star.base.neo;

public class DoubleVector {
  private final double[] _values;

  public DoubleVector(double[] values) {
    _values = values.clone();
  }

  public double[] toDoubleArray() {
    return _values.clone();
  }
}
