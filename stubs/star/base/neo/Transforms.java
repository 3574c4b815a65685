// Stand-in for the host program: the server's geometry, a rigid motion at a time and the enclosed angle.
package star.base.neo;

final class Transforms {
  private Transforms() {
  }

  /**
   * Applies (or undoes) the rotation by rate times time about the axis through the origin, then the
   * translation by velocity times time; identity for motions that neither rotate nor translate rigidly.
   */
  static double[] rigidMotion(ClientServerObject motion, double time, double[] x, boolean apply) {
    boolean both = Server.isA(motion, "star.motion.RotatingAndTranslatingMotion");
    boolean rotates = both || Server.isA(motion, "star.motion.RotatingMotion");
    boolean translates = both || Server.isA(motion, "star.motion.TranslatingMotion");
    double[] axis = vector(motion, "AxisVector");
    double[] origin = vector(motion, "OriginVector");
    double angle = rotates ? rate(motion) * time : 0;
    double[] shift = new double[3];
    for (int i = 0; translates && i < 3; i++) {
      shift[i] = vector(motion, "TranslationVelocity")[i] * time;
    }
    double[] y = new double[3];
    if (apply) {
      double[] r = rotate(minus(x, origin), axis, angle);
      for (int i = 0; i < 3; i++) {
        y[i] = r[i] + origin[i] + shift[i];
      }
    } else {
      double[] r = rotate(minus(minus(x, shift), origin), axis, -angle);
      for (int i = 0; i < 3; i++) {
        y[i] = r[i] + origin[i];
      }
    }
    return y;
  }

  /** The angle in degrees between Direction1 and Direction2, plus Offset. */
  static double enclosedAngle(ClientServerObject report) {
    double[] a = vector(report, "Direction1");
    double[] b = vector(report, "Direction2");
    double cos = dot(a, b) / Math.sqrt(dot(a, a) * dot(b, b));
    return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) + report.children.get("Offset").getDouble("Value");
  }

  private static double rate(ClientServerObject motion) {
    ClientServerObject rate = motion.children.get("RotationRate");
    ClientServerObject specification = motion.children.get("RotationSpecification");
    if (rate == null && specification != null) {
      rate = specification.children.get("RotationRate");
    }
    return rate == null ? 0 : rate.getDouble("Value");
  }

  private static double[] vector(ClientServerObject o, String key) {
    ClientServerObject q = o.children.get(key);
    return q == null ? new double[3] : new double[] {q.getDouble("X"), q.getDouble("Y"), q.getDouble("Z")};
  }

  private static double[] minus(double[] a, double[] b) {
    return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
  }

  private static double dot(double[] a, double[] b) {
    return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
  }

  /** Rodrigues' rotation of v about the unit axis k by angle. */
  private static double[] rotate(double[] v, double[] axis, double angle) {
    double norm = Math.sqrt(dot(axis, axis));
    if (norm == 0 || angle == 0) {
      return v;
    }
    double[] k = {axis[0] / norm, axis[1] / norm, axis[2] / norm};
    double[] kxv = {k[1] * v[2] - k[2] * v[1], k[2] * v[0] - k[0] * v[2], k[0] * v[1] - k[1] * v[0]};
    double c = Math.cos(angle);
    double s = Math.sin(angle);
    double kv = dot(k, v) * (1 - c);
    return new double[] {v[0] * c + kxv[0] * s + k[0] * kv, v[1] * c + kxv[1] * s + k[1] * kv,
                         v[2] * c + kxv[2] * s + k[2] * kv};
  }
}
