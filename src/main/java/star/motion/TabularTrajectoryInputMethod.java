/*
 * Base for trajectory input methods that take the path from tabular data, adding an interpolation
 * threshold angle held as a scalar quantity child looked up by name on every call. The input
 * setter replaces the quantity's input and then fires a property change, while the double setter
 * only sets the value and fires nothing itself. journalChild gives that child its own getter path
 * for the journal.
 */
package star.motion;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;

public class TabularTrajectoryInputMethod extends TrajectoryInputMethod {

  public TabularTrajectoryInputMethod(ClientServerObjectKey key) {
    super(key);
  }

  @Internal
  public ScalarPhysicalQuantity getInterpolationThresholdAngle() {
    return (ScalarPhysicalQuantity) getClientServerObject("InterpolationThresholdAngle");
  }

  @Internal
  public ScalarPhysicalQuantityInput getInterpolationThresholdAngleInput() {
    return getInterpolationThresholdAngle().getInput();
  }

  @Internal
  public void setInterpolationThresholdAngleInput(ScalarPhysicalQuantityInput value) {
    getInterpolationThresholdAngle().setInput(value);
    // Fired after setInput so listeners read the new input; the name matches the bean property of
    // getInterpolationThresholdAngleInput.
    firePropertyChange("InterpolationThresholdAngleInput");
  }

  @Internal
  public void setInterpolationThresholdAngle(double value) {
    getInterpolationThresholdAngle().setValue(value);
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    // Identity test: only this exact child journals as getInterpolationThresholdAngle(); any other
    // object takes the parent's full path, which replaces the prefix built above.
    if (obj == getInterpolationThresholdAngle()) {
      ans = ans + "getInterpolationThresholdAngle()";
    } else {
      ans = super.journalChild(obj);
    }
    return ans;
  }
}
