/*
 * Tree node for a FieldFunctionTrajectoryInputMethod that passes the object as both node object
 * and manager, and always asks to be auto-expanded.
 */
package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.FieldFunctionTrajectoryInputMethod;

public class FieldFunctionTrajectoryInputMethodNode extends ClientServerObjectNode {
  public FieldFunctionTrajectoryInputMethodNode(FieldFunctionTrajectoryInputMethod tim) throws IntrospectionException {
    super(tim, tim);
  }

  public boolean autoExpand() {
    return true;
  }
}
