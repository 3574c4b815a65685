/*
 * Tree node for a single Motion, offering copy, paste, delete and rename. Unlicensed motions get a
 * message appended to their display name at construction. clipboardCopy adds the Motion under
 * MOTION_FLAVOR, which is the flavor MotionManagerNode reads when building its paste type.
 * Stationary motions cannot be deleted; other motions are removed from their motion manager on
 * destroy.
 */
package star.motion.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;

import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ExTransferable;

import star.base.neo.ClientServerObject;
import star.base.neo.ui.NamedObjectNode;
import star.coremodule.actions.RenameObjectAction;
import star.motion.Motion;
import star.motion.StationaryMotion;

public class MotionNode extends NamedObjectNode {
  private Motion _motion;

  public MotionNode(Motion aMotion) throws IntrospectionException {
    super(aMotion, aMotion);
    _motion = aMotion;
    updateLicenseState();
  }

  protected MotionNode(Motion aMotion, Motion manager) throws IntrospectionException {
    super(aMotion, manager);
    _motion = aMotion;
    updateLicenseState();
  }

  /**
   * Only an unlicensed motion changes the name; the message is appended to whatever display name
   * is current.
   */
  public void updateLicenseState() {
    if (!_motion.isLicensed()) {
      setDisplayName(getDisplayName() + _motion.unlicensedMessage());
    }
  }

  @Override
  protected SystemAction[] createActions() {
    return new SystemAction[] { null,
                                SystemAction.get(CopyAction.class),
                                SystemAction.get(PasteAction.class),
                                SystemAction.get(DeleteAction.class),
                                SystemAction.get(RenameObjectAction.class)
    };
  }

  @Override
  public boolean autoExpand() {
    return true;
  }

  public Motion getMotion() {
    return _motion;
  }

  @Override
  protected boolean canPaste(ClientServerObject other) {
    final boolean cp = super.canPaste(other);
    // Pasting needs the superclass's approval and both this node's object and the other object to
    // be Motions.
    return cp ? (getClientServerObject() instanceof Motion && other instanceof Motion) : false;
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  public boolean canDestroy() {
    // The stationary motion can't be deleted, matching MotionManagerNode, which also refuses to
    // paste it.
    return !(_motion instanceof StationaryMotion);
  }

  @Override
  public void destroy() throws IOException {
    _motion.getMotionManager().remove(_motion);
  }

  public static final DataFlavor MOTION_FLAVOR = new DataFlavor(Motion.class, "star.motion.Motion");

  @Override
  public Transferable clipboardCopy() throws IOException {
    // Wraps the superclass transferable so its flavors stay available, then adds MOTION_FLAVOR
    // whose data is this node's Motion object itself; the copy is made only when MotionPasteType
    // pastes it.
    ExTransferable et = ExTransferable.create(super.clipboardCopy());
    et.put(new ExTransferable.Single(MOTION_FLAVOR) {
      @Override
      protected Object getData() {
        return _motion;
      }
    });

    return et;
  }

  @Override
  public HelpCtx getHelpCtx() {
    // Help context comes from the bean's runtime class, so each motion subclass resolves its own
    // help.
    return new HelpCtx(getBean().getClass());
  }
}
