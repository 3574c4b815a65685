// Stand-in for the host program: a position in three dimensions.
package star.common;

public class Vector3 {
  private final double[] _xyz;

  public Vector3(double[] xyz) {
    _xyz = xyz.clone();
  }

  public double[] toArray() {
    return _xyz.clone();
  }
}
