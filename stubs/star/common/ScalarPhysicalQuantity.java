// Stand-in for the host program: a scalar quantity, stored under "Value".
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ScalarPhysicalQuantity extends ClientServerObject {
  public ScalarPhysicalQuantity(ClientServerObjectKey key) {
    super(key);
  }

  public ScalarPhysicalQuantityInput getInput() {
    return new ScalarPhysicalQuantityInput(getDouble("Value"));
  }

  public void setInput(ScalarPhysicalQuantityInput input) {
    setValue(input.getValue());
  }

  public void setValue(double value) {
    set("Value", value);
  }
}
