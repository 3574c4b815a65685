// Stand-in for the host program: a vector quantity, stored under "X", "Y" and "Z".
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoJournableArgument;

public class VectorPhysicalQuantity extends ClientServerObject {
  public VectorPhysicalQuantity(ClientServerObjectKey key) {
    super(key);
  }

  public VectorPhysicalQuantityInput getInput() {
    return new VectorPhysicalQuantityInput(getDouble("X"), getDouble("Y"), getDouble("Z"));
  }

  /** Journals {@code <symbol>.setComponents(x, y, z);}. */
  public void setInput(VectorPhysicalQuantityInput input) {
    double[] c = input.toArray();
    setSilently("X", c[0]);
    setSilently("Y", c[1]);
    setSilently("Z", c[2]);
    methodToJournal("setComponents", new NeoJournableArgument[] {() -> c[0] + ", " + c[1] + ", " + c[2]});
    firePropertyChange("Components");
  }

  @Override
  public String toString() {
    return getInput().toString();
  }
}
