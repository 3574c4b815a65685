/*
 * Presents a relative reference frame manager as a tree node whose menu offers New, Paste and
 * Refresh. New offers only a rotating relative frame; its creation goes through the abstract
 * NewFrameType.create(Class), which the concrete type calls with its own class. createPasteTypes
 * accepts a frame under RelativeFrameNode's flavor when the frame is connected. Pasting creates a
 * frame of the same class under a copy name, copies its properties and queues the selection of the
 * new node.
 */
package star.motion.ui;

import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.ArrayList;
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
import star.motion.RelativeFrame;
import star.motion.RelativeReferenceFrameManager;
import star.motion.RotatingRelativeFrame;
import star.vis.EdtUtils;

/**
 * View node for relative reference frame manager
 */
public class RelativeReferenceFrameManagerNode extends ClientServerObjectManagerNode {

/**
 * The manager becomes the bean, which getRelativeReferenceFrameManager casts back.
 */
public RelativeReferenceFrameManagerNode(RelativeReferenceFrameManager aRelativeRFM)
    throws IntrospectionException {
    super(aRelativeRFM);
}

/**
 * The cast holds because the only constructor takes a RelativeReferenceFrameManager.
 */
public RelativeReferenceFrameManager getRelativeReferenceFrameManager() {
       return (RelativeReferenceFrameManager) getBean();
}

/**
 * Action for creating a new reference frame.
 */
@StarAction(display = "New")
public static class NewFrameAction extends NewObjectAction {
};

/**
 * Menu order is New, a separator, Paste, Refresh.
 */
protected SystemAction[] createActions() {
    return new SystemAction[]
    {
            SystemAction.get(NewFrameAction.class),
            null,
            SystemAction.get(PasteAction.class),
            SystemAction.get(RefreshAction.class),
    };
}

/**
 * Override to allow template like behavior.
 */
public NewType[] getNewTypes() {
    // The list is built with a single entry, so New offers only RotatingRelativeFrameType.
    ArrayList<NewType> nt = new ArrayList<NewType>();
    nt.add(new RotatingRelativeFrameType());
    return nt.toArray(new NewType[nt.size()]);
}

/**
 * For copy/paste/copy here.
 */
@StarField("Copy here")
private static final String COPY_HERE = Localizer.getField("COPY_HERE");

/**
 * Holds the source frame captured when the paste list was built.
 */
private class RelativeFramePasteType extends PasteType {
    private RelativeFrame _data;
    public RelativeFramePasteType(RelativeFrame data) {
        _data  = data;
    }
    public String getName() {
        return COPY_HERE;
    }
    public Transferable paste() throws IOException {
        // The copy name comes from this manager, based on the source frame.
        String name = getRelativeReferenceFrameManager().formatDisplayNameForCopy(_data);

        // Using the source's runtime class keeps the frame kind; properties are copied onto the
        // new frame afterwards.
        final RelativeFrame newReferenceFrame =
            getRelativeReferenceFrameManager().createRelativeReferenceFrame(_data.getClass(), name);
        newReferenceFrame.copyProperties(_data);

        // The node lookup and selection happen when the queued runnable runs.
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newReferenceFrame));
            }
        });

        // A null return leaves the clipboard unchanged.
        return null;
    }
}

/**
 * This method is called to populate the list of PasteTypes that will be
 * returned by getPasteTypes
 */
protected void createPasteTypes(Transferable t, List l){
    super.createPasteTypes(t,l);
    try {
        // Unlike the top-level manager node, there is no canCopy test here; non-null and connected
        // are the only filters.
        if(t.isDataFlavorSupported(RelativeFrameNode.REFERENCEFRAME_FLAVOR)){
            RelativeFrame rf = (RelativeFrame)t.getTransferData(RelativeFrameNode.REFERENCEFRAME_FLAVOR);
            if(rf != null && rf.isConnected()){
                l.add(new RelativeFramePasteType(rf));
            }
        }
    } catch (Exception e){
        // Failures are printed, and the list keeps the superclass's entries.
        e.printStackTrace();
    }
}

/**
 * Subclasses supply getName and call create(Class) from create(); help is keyed by the subclass.
 */
private abstract class NewFrameType extends NewType {
    public HelpCtx getHelpCtx() {
        return new HelpCtx(this.getClass());
    }

    /**
     * The new frame is named by getName, so each subclass's default name is used.
     */
    public void create(Class clazz) throws IOException  {
        final RelativeFrame newRelativeFrame =
             getRelativeReferenceFrameManager().createRelativeReferenceFrame(clazz, getName());
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newRelativeFrame));
            }
        });
    };
}

/**
 * Creates a RotatingRelativeFrame named with its default name.
 */
private class RotatingRelativeFrameType extends NewFrameType {
    public String getName() {
        return RotatingRelativeFrame.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(RotatingRelativeFrame.class);
    };
}
}
