package star.motion.ui;

import java.beans.IntrospectionException;
import java.util.LinkedList;

import javax.swing.Action;

import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.util.actions.SystemAction;

import star.coremodule.actions.RenameObjectAction;
import star.motion.Motion;
import star.motion.TrajectoryMotion;
import star.motion.actions.ExportTrajectoryAction;

/**
 * The trajectory motion node.
 * 
 */
public class TrajectoryMotionNode extends MotionNode {
  
  private TrajectoryMotion _trajectoryMotion;
  
  /**
   * Constructor.
   * 
   * @param trajectoryMotion
   *          trajectory motion.
   * @exception IntrospectionException
   *              Thrown when the properties cannot be discovered.
   */ 
  public TrajectoryMotionNode(TrajectoryMotion trajectoryMotion) 
  throws IntrospectionException {
    super(trajectoryMotion, trajectoryMotion);
    _trajectoryMotion = trajectoryMotion;
  }
  
  /**
   * Constructs a trajectory motion node in the context of a given manager.
   * 
   * @param aTrajectoryMotion
   *          Trajectory motion.
   * @param manager
   *          Some manager for this object.
   * @throws java.beans.IntrospectionException
   *           If the node's properties cannot be discovered.
   */
  protected TrajectoryMotionNode(TrajectoryMotion aTrajectoryMotion, TrajectoryMotion manager)
    throws IntrospectionException {
    super(aTrajectoryMotion, manager);
    this._trajectoryMotion = aTrajectoryMotion;
  } 
  
  
  /**
   * Returns the motion.
   * 
   * @return The motion.
   */
  public Motion getTrajectoryMotion() {
    // The value is returned as Motion, so callers need a cast to use trajectory-specific members.
    return this._trajectoryMotion;
  }
  
  /**
   * Acquires the actions for the trajectory motion, dependent on whether trajectory export is available.
   * @param context Whether the actions are requested for a context menu.
   * @return An array of actions for this object.
   */
  public javax.swing.Action[] getActions(boolean context) {        
    // The context flag is ignored, so context and non-context requests get the same list.
    LinkedList<javax.swing.Action> actions = getSpecificActions();
    // The array is typed SystemAction, so every element in the list must be a SystemAction or
    // null; any other Action would make toArray throw ArrayStoreException.
    return actions.toArray(new SystemAction[actions.size()]);
  }
  
  /**
   * Acquires the actions for the trajectory motion.
   * @return The list of actions pertaining to the trajectory motion.
   */
  private LinkedList<Action> getSpecificActions() {
    // When trajectory export is available, the list gains Export and a separator. Otherwise only
    // the four edit actions are offered.
    if (_trajectoryMotion.isTrajectoryExportAvailable())
      return getActionsForTabularTIM();
    return getActionsForFieldFunctionTIM();
  }

  /**
   * Get display actions for the field function trajectory input method.
   * @return the actions.
   */
  private LinkedList<Action> getActionsForFieldFunctionTIM() {     
    // There is no separator and no export entry here, so the menu starts directly with Copy.
    LinkedList<javax.swing.Action> actions = new LinkedList<javax.swing.Action>();
    actions.add(SystemAction.get(CopyAction.class));
    actions.add(SystemAction.get(PasteAction.class));
    actions.add(SystemAction.get(DeleteAction.class));
    actions.add(SystemAction.get(RenameObjectAction.class));
    return actions;
  }
  
    /**
   * Get display actions for the tabular trajectory input method.
   * @return the actions.
   */
  private LinkedList<Action> getActionsForTabularTIM() {     
    LinkedList<javax.swing.Action> actions = new LinkedList<javax.swing.Action>();
    
    actions.add(SystemAction.get(ExportTrajectoryAction.class));
    // A null entry becomes a menu separator between Export and the edit actions.
    actions.add(null);
    actions.add(SystemAction.get(CopyAction.class));
    actions.add(SystemAction.get(PasteAction.class));
    actions.add(SystemAction.get(DeleteAction.class));
    actions.add(SystemAction.get(RenameObjectAction.class));
    return actions;
  }
}
