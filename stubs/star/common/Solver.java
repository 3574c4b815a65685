// Stand-in for the host program: a solver and its settings.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class Solver extends ClientServerObject {
  public Solver(ClientServerObjectKey key) {
    super(key);
  }
}
