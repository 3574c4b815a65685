/*
 * Shows a single relative reference frame as a named tree node with copy, paste, delete and rename
 * actions. Copying puts the frame itself on the clipboard under REFERENCEFRAME_FLAVOR, in addition
 * to whatever the base node provides. RelativeReferenceFrameManagerNode reads that same flavor
 * when it builds its paste types. Deleting asks the frame's own relative frame manager to remove
 * it.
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
import star.motion.RelativeFrame;

/**
 * A ClientServerObjectNode representing a Relative reference frame
 * object
 */
public class RelativeFrameNode extends NamedObjectNode {
/**
 * Kept as a typed reference so that destroy and clipboardCopy can use it without casting the bean.
 */
private RelativeFrame _relativeFrame;

public RelativeFrameNode(RelativeFrame aRelativeFrame) throws IntrospectionException {
    // The frame is passed as both arguments to the superclass.
    super(aRelativeFrame, aRelativeFrame);
    _relativeFrame = aRelativeFrame;
}

/**
 * For subclasses that pass a different object as the second superclass argument.
 */
protected RelativeFrameNode(RelativeFrame aRelativeFrame, RelativeFrame manager) throws IntrospectionException {
    super(aRelativeFrame, manager);
    _relativeFrame = aRelativeFrame;
}

protected SystemAction[] createActions() {
    // The leading null puts a separator above Copy.
    return new SystemAction[]
    {
            null,
            SystemAction.get(CopyAction.class),
            SystemAction.get(PasteAction.class),
            SystemAction.get(DeleteAction.class),
            SystemAction.get(RenameObjectAction.class),
    };
}
public RelativeFrame getRelativeReferenceFrame() {
    return _relativeFrame;
}

protected boolean canPaste(ClientServerObject other) {
    boolean cp = super.canPaste(other);
    if (cp) {
        // Pasting needs the superclass's approval and also requires both this node's object and
        // the other object to be RelativeFrame instances.
        return (getClientServerObject() instanceof RelativeFrame && other instanceof RelativeFrame);
    }
    else return false;
}

/**
 * Always deletable; destroy does the removal.
 */
public boolean canDestroy() {
    return true;
}

public void destroy() throws IOException {
    _relativeFrame.getRelativeReferenceFrameManager().remove(_relativeFrame);
}

/**
 * DataFlavor defining the Reference Frame object copy/paste
 * or dragging.
 */
public static final DataFlavor REFERENCEFRAME_FLAVOR =
    new DataFlavor(RelativeFrame.class, "star.motion.RelativeFrame");

/**
 * Required to customize clipboardCopy() action.
 */
public Transferable clipboardCopy() throws IOException {
    // Wrapping the superclass transferable keeps its flavors and adds the frame flavor to them.
    ExTransferable et = ExTransferable.create(super.clipboardCopy());
    et.put(new ExTransferable.Single(REFERENCEFRAME_FLAVOR) {
        protected Object getData() {
            // The clipboard data is the frame object this node holds.
            return _relativeFrame;
        }
    });
    return et;
}

public HelpCtx getHelpCtx() {

    // Help is keyed by the bean's runtime class, so each kind of frame can get its own help.
    return new org.openide.util.HelpCtx(getBean().getClass());
}

}
