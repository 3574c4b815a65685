// Stand-in for the host program: a continuum and the model names it accepts.
package star.common;

import java.util.Arrays;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Continuum extends NamedObject {
  public Continuum(ClientServerObjectKey key) {
    super(key);
  }

  public boolean isModelCompatible(String modelName) {
    return getString("Models") != null && Arrays.asList(getString("Models").split(",")).contains(modelName);
  }
}
