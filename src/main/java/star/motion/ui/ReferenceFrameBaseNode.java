/*
 * Tree node for a reference frame, offering copy, paste, delete and rename. clipboardCopy adds the
 * frame object under REFERENCEFRAME_FLAVOR next to the superclass's flavors. Pasting is allowed
 * only between ReferenceFrameBase objects and only when the superclass allows it. Lab reference
 * frames can't be deleted; other frames are removed through their reference frame manager.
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
import star.motion.LabReferenceFrame;
import star.motion.ReferenceFrameBase;

public class ReferenceFrameBaseNode extends NamedObjectNode {
  private ReferenceFrameBase _referenceFrameBase;

  public ReferenceFrameBaseNode(ReferenceFrameBase aReferenceFrameBase) throws IntrospectionException {
    super(aReferenceFrameBase, aReferenceFrameBase);
    _referenceFrameBase = aReferenceFrameBase;
  }

  protected ReferenceFrameBaseNode(ReferenceFrameBase aReferenceFrameBase, ReferenceFrameBase manager)
      throws IntrospectionException {
    super(aReferenceFrameBase, manager);
    _referenceFrameBase = aReferenceFrameBase;
  }

  @Override
  protected SystemAction[] createActions() {
    // The leading null entry puts a separator before the clipboard actions.
    return new SystemAction[] { null,
                                SystemAction.get(CopyAction.class),
                                SystemAction.get(PasteAction.class),
                                SystemAction.get(DeleteAction.class),
                                SystemAction.get(RenameObjectAction.class)
    };
  }

  public ReferenceFrameBase getReferenceFrameBase() {
    return _referenceFrameBase;
  }

  @Override
  public boolean canCopy() {
    return true;
  }

  @Override
  protected boolean canPaste(ClientServerObject other) {
    final boolean cp = super.canPaste(other);
    // Both this node's object and the pasted object must be ReferenceFrameBase instances, in
    // addition to the superclass's check.
    return cp ? (getClientServerObject() instanceof ReferenceFrameBase && other instanceof ReferenceFrameBase) : false;
  }

  @Override
  public boolean canDestroy() {
    // A LabReferenceFrame is never deletable through this node.
    return !(_referenceFrameBase instanceof LabReferenceFrame);
  }

  @Override
  public void destroy() throws IOException {
    // Deletion goes through the owning reference frame manager rather than the node.
    _referenceFrameBase.getReferenceFrameManager().remove(_referenceFrameBase);
  }

  /**
   * Flavor whose representation class is ReferenceFrameBase; clipboardCopy puts the frame object
   * itself under it.
   */
  public static final DataFlavor REFERENCEFRAME_FLAVOR = new DataFlavor(ReferenceFrameBase.class,
                                                                        "star.motion.ReferenceFrameBase");

  @Override
  public Transferable clipboardCopy() throws IOException {
    // Wrapping the superclass transferable keeps its existing flavors alongside the reference
    // frame flavor.
    ExTransferable et = ExTransferable.create(super.clipboardCopy());
    et.put(new ExTransferable.Single(REFERENCEFRAME_FLAVOR) {
      @Override
      protected Object getData() {
        return _referenceFrameBase;
      }
    });
    return et;
  }

  @Override
  public HelpCtx getHelpCtx() {
    // Uses the bean's runtime class, so each frame subclass gets its own help context.
    return new HelpCtx(getBean().getClass());
  }
}
