package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.TrajectoryInputMethod;

/**
 * This is a representation of the TrajectoryInputMethod as a node object.
 * 
 */

public class TrajectoryInputMethodNode extends ClientServerObjectNode{
  /**
   * The typed reference lets getTrajectoryInputMethod return the object without casting.
   */
  TrajectoryInputMethod _tim;
  
  
  /**
   *  Constructs the node for the Trajectory Input Method object.
   */
  public TrajectoryInputMethodNode(TrajectoryInputMethod tim)
  throws IntrospectionException {
    super(tim, false);
    this._tim = tim;
  }
  
  public TrajectoryInputMethod getTrajectoryInputMethod(){
    return this._tim;
  }
  
 
  

}
