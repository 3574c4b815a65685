/*
 * Presents a reference frame manager as a tree node whose menu offers New, Paste and Refresh, and
 * lets the user create two kinds of frame or paste a copy of an existing one. createPasteTypes
 * reads a frame from the transfer data under ReferenceFrameBaseNode's flavor and, if the frame
 * passes its checks, wraps it in a "Copy here" paste type. Pasting creates a frame of the same
 * class under a copy name, copies its properties, then copies the source's relative sub-frames
 * into the new frame's relative manager. Creating and pasting both queue the selection of the new
 * node with EdtUtils.invokeLater instead of selecting it at once.
 */
package star.motion.ui;

import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.openide.actions.PasteAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.base.neo.ui.ClientServerObjectManagerNode;
import star.coremodule.actions.NewObjectAction;
import star.coremodule.actions.RefreshAction;
import star.locale.Localizer;
import star.locale.annotation.StarAction;
import star.locale.annotation.StarField;
import star.motion.ReferenceFrameBase;
import star.motion.ReferenceFrameManager;
import star.motion.RelativeFrame;
import star.motion.UserRotatingAndTranslatingReferenceFrame;
import star.motion.UserRotatingReferenceFrame;
import star.vis.EdtUtils;

/**
 * View node for reference frame manager
 */
public class ReferenceFrameManagerNode extends ClientServerObjectManagerNode {

/**
 * The manager becomes this node's bean; getReferenceFrameManager later casts getBean back to this
 * type.
 */
public ReferenceFrameManagerNode(ReferenceFrameManager aReferenceFrameManager)
    throws IntrospectionException {
    super(aReferenceFrameManager);
}

/**
 * The cast holds because the only constructor takes a ReferenceFrameManager as the bean.
 */
public ReferenceFrameManager getReferenceFrameManager() {
       return (ReferenceFrameManager) getBean();
}

/**
 * Action for creating a new reference frame.
 */
@StarAction(display = "New")
public static class NewReferenceFrameAction extends NewObjectAction {
};

/**
 * Menu order is New, a separator (the null entry), Paste, Refresh.
 */
protected SystemAction[] createActions() {
    return new SystemAction[]
    {
            SystemAction.get(NewReferenceFrameAction.class),
            null,
            SystemAction.get(PasteAction.class),
            SystemAction.get(RefreshAction.class),
    };
}

/**
 * Override to allow template like behavior.
 */
public NewType[] getNewTypes() {
    // A fresh array on each call, with the rotating frame listed before the
    // rotating-and-translating frame.
    return new NewType[] {new RotatingReferenceFrameType(),
                          new RotatingAndTranslatingReferenceFrameType()};
}

/**
 * For copy/paste/copy here.
 */
@StarField("Copy here")
private static final String COPY_HERE = Localizer.getField("COPY_HERE");

/**
 * Each instance holds the source frame read in createPasteTypes, so a paste copies the frame that
 * was offered when the paste list was built.
 */
private class ReferenceFramePasteType extends PasteType {
    private ReferenceFrameBase _data;
    public ReferenceFramePasteType(ReferenceFrameBase data) {
        _data  = data;
    }
    public String getName() {
        return COPY_HERE;
    }
    public Transferable paste() throws IOException {
        // The manager derives the copy's display name from the source frame.
        String name = getReferenceFrameManager().formatDisplayNameForCopy(_data);

        // Creating with the source's runtime class gives the copy the same frame kind; properties
        // are copied only after the frame exists.
        final ReferenceFrameBase newReferenceFrame =
            getReferenceFrameManager().createReferenceFrame(_data.getClass(), name);
        newReferenceFrame.copyProperties(_data);

        // The node lookup and selection run when the queued runnable executes, not during paste
        // itself.
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newReferenceFrame));
            }
        });

        // For child manager.
        pasteSubSystems(_data, newReferenceFrame);
        // Returning null from a PasteType leaves the clipboard unchanged.
        return null;
    }

    /**
     * Paste the sub frames of rfSource into rfDest.
     * @param rfSource
     * @param rfDest
     */
    private void pasteSubSystems(ReferenceFrameBase rfSource, ReferenceFrameBase rfDest) {
        // Copies only one level: each direct child in the source's relative manager; nothing here
        // recurses into the children's own sub-frames.
        Iterator<RelativeFrame> it = rfSource.getRelativeReferenceFrameManager().getObjects().iterator();
        while (it.hasNext()) {
            RelativeFrame rfChild = it.next();
            String name = rfDest.getRelativeReferenceFrameManager().formatDisplayNameForCopy(rfChild);
            // Each child copy is created in the destination's relative manager, with the child's
            // class and the name formatted by that manager.
            ReferenceFrameBase newChild = rfDest.getRelativeReferenceFrameManager().createRelativeReferenceFrame(rfChild.getClass(), name);
            // The formatted name is also set as the presentation name before the child's
            // properties are copied.
            newChild.setPresentationName(name);
            newChild.copyProperties(rfChild);
        }
    }
}

/**
 * This method is called to populate the list of PasteTypes that will be
 * returned by getPasteTypes
 */
protected void createPasteTypes(Transferable t, List<PasteType> l){
    // The superclass adds its paste types first, so the frame paste type is appended after them.
    super.createPasteTypes(t,l);
    try {
        // Only transfers carrying the frame flavor are considered; other transfers keep just the
        // superclass's entries.
        if(t.isDataFlavorSupported(ReferenceFrameBaseNode.REFERENCEFRAME_FLAVOR)){
            ReferenceFrameBase rf = (ReferenceFrameBase)t.getTransferData(ReferenceFrameBaseNode.REFERENCEFRAME_FLAVOR);
            // Ensuring that the rf manager can be pasted here
            // is done in the ReferenceFrameBase.canCopy method.
            if(rf != null && rf.isConnected() && rf.canCopy()){
                // The frame is offered for pasting only if it is non-null, connected and canCopy
                // returns true.
                l.add(new ReferenceFramePasteType(rf));
            }
        }
    } catch (Exception e){
        // Any failure while reading the transfer data is printed, and the list keeps whatever the
        // superclass added.
        e.printStackTrace();
    }
}

/**
 * Offered second by getNewTypes; create builds a UserRotatingAndTranslatingReferenceFrame named
 * with that class's default name and then queues its selection.
 */
private class RotatingAndTranslatingReferenceFrameType extends NewType {
    public String getName() {
        return UserRotatingAndTranslatingReferenceFrame.DEFAULT_NAME;
    }
    public org.openide.util.HelpCtx getHelpCtx() {
        // Help is keyed by this inner class.
        return new org.openide.util.HelpCtx(this.getClass());
    }
    public void create() throws IOException  {
        final ReferenceFrameBase newReferenceFrameBase =
             getReferenceFrameManager().createReferenceFrame(UserRotatingAndTranslatingReferenceFrame.class, getName());
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newReferenceFrameBase));
            }
        });
    };
}

/**
 * Offered first by getNewTypes; works like the rotating-and-translating type, but creates a
 * UserRotatingReferenceFrame named with its default name.
 */
private class RotatingReferenceFrameType extends NewType {
    public String getName() {
        return UserRotatingReferenceFrame.DEFAULT_NAME;
    }
    public org.openide.util.HelpCtx getHelpCtx() {
        return new org.openide.util.HelpCtx(this.getClass());
    }
    public void create() throws IOException  {
        final ReferenceFrameBase newReferenceFrameBase =
             getReferenceFrameManager().createReferenceFrame(UserRotatingReferenceFrame.class, getName());
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newReferenceFrameBase));
            }
        });
    };
}

}
