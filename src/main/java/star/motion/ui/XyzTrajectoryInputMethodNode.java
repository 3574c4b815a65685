package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.XyzTrajectoryInputMethod;

/**
 * This is a representation of the XyzTrajectoryInputMethod as a node object.
 * 
 */

public class XyzTrajectoryInputMethodNode extends ClientServerObjectNode{
 
  
  /**
   *  Constructs the node for the XyzTrajectoryInputMethod Object.
   */
  public XyzTrajectoryInputMethodNode(XyzTrajectoryInputMethod tim)
  throws IntrospectionException {
    super(tim, tim);
  }
  /**
   * Always expanded.
   */
  public boolean autoExpand() {
    // Returning true makes this node open expanded in the tree every time.
    return true;
  }
  
}
