/*
 * Presents a superposing motion manager as a tree node whose menu offers New, Paste and Refresh.
 * The kinds of motion offered by New depend on two availability flags that the manager reports on
 * each call. Before pasting, two rules are checked: the source must not be an ancestor of this
 * manager when both share a server, and a trajectory-implicit rotation may only go under a
 * TrajectoryMotion parent. A failed rule is reported as a UserException through NeoErrorManager,
 * and nothing is created. A successful paste copies the motion and then, recursively, all of its
 * nested motions.
 */
package star.motion.ui;

import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.actions.PasteAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoErrorManager;
import star.base.neo.UserException;
import star.base.neo.ui.ClientServerObjectManagerNode;
import star.common.RootObject;
import star.coremodule.actions.NewObjectAction;
import star.coremodule.actions.RefreshAction;
import star.locale.Localizer;
import star.locale.annotation.StarAction;
import star.locale.annotation.StarField;
import star.motion.ConstrainedRotation;
import star.motion.SuperposingMotion;
import star.motion.SuperposingMotionManager;
import star.motion.SuperposingRotatingMotion;
import star.motion.SuperposingSolidDisplacementMotion;
import star.motion.SuperposingTranslatingMotion;
import star.motion.TangentialRotation;
import star.motion.TrajectoryImplicitRotation;
import star.motion.TrajectoryMotion;
import star.motion.VantagePointRotation;
import star.vis.EdtUtils;

/**
 * View node for motion manager
 */
public class SuperposingMotionManagerNode extends ClientServerObjectManagerNode {

/**
 * The manager becomes the bean, which getMotionManager casts back.
 */
public SuperposingMotionManagerNode(SuperposingMotionManager aMotionManager)
    throws IntrospectionException {
    super(aMotionManager);
}

public SuperposingMotionManager getMotionManager() {
       return (SuperposingMotionManager) getBean();
}

/**
 * Action for creating a new motion.
 */
@StarAction(display = "New")
public static class NewMotionAction extends NewObjectAction {
};

/**
 * Menu order is New, a separator, Paste, Refresh.
 */
protected SystemAction[] createActions() {
    return new SystemAction[]
    {
            SystemAction.get(NewMotionAction.class),
            null,
            SystemAction.get(PasteAction.class),
            SystemAction.get(RefreshAction.class),
    };
}

/**
 * Example: with both flags true the list holds six types (rotating, translating, tangential,
 * constrained, vantage point, solid displacement); with both false it holds only the first two.
 */
public NewType[] getNewTypes() {
    ArrayList<NewType> nt = new ArrayList<NewType>();
    // Both flags are queried on every call, so the list follows the manager's current state.
    boolean addSuperSolidMotion = getMotionManager().isSolidDisplacementAvailable();
    boolean addTrajectoryImplicitRotations = getMotionManager().areTrajectoryImplicitRotationsAvailable();

    nt.add(new SuperposingRotatingMotionType());
    nt.add(new SuperposingTranslatingMotionType());
    if(addTrajectoryImplicitRotations) {
        nt.add(new TangentialRotationType());
        nt.add(new ConstrainedRotationType());
        nt.add(new VantagePointRotationType());
    }
    if(addSuperSolidMotion) {
        nt.add(new SuperposingSolidDisplacementMotionType());
    }

    return nt.toArray(new NewType[nt.size()]);
}

/**
 * For copy/paste/copy here.
 */
@StarField("Copy here")
private static final String COPY_HERE = Localizer.getField("COPY_HERE");
/**
 * Reported when a trajectory-implicit rotation is pasted into a manager whose parent is not a
 * TrajectoryMotion.
 */
@StarField("Trajectory Motion is not the Parent Motion.\n Unable to paste Trajectory based rotations")
private static final String TRAJECTORY_IMPLICIT_ROTATION_PASTE_ERROR = Localizer.getField("TRAJECTORY_IMPLICIT_ROTATION_PASTE_ERROR");
/**
 * Reported when the pasted motion is this manager's parent or a further ancestor.
 */
@StarField("Unable to paste parent \"Motion\" to its \nchild \"Superposing Motion Manager\".")
private static final String PARENT_CHILD_PASTE_ERROR = Localizer.getField("PARENT_CHILD_PASTE_ERROR");

/**
 * Holds the source motion captured in createPasteTypes.
 */
private class MotionPasteType extends PasteType {
    private SuperposingMotion _data;
    public MotionPasteType(SuperposingMotion data) {
        _data  = data;
    }
    public String getName() {
        return COPY_HERE;
    }
    public Transferable paste() throws IOException {
        // Check for parent-child pasting. The trick here is to ensure that
        // the source SuperposingMotion object is not being pasted in to
        // one of its children (i.e. in to one of Superposing Motion manager's
        // offsprings). This is invalid because it forms a closed loop.
        if(getMotionManager().getServer() == _data.getServer()) {
            // Only checking in the case where the user is trying to paste
            // the movement to it's parent hierarchy.
            ClientServerObject parent = getMotionManager().getParent();
            // The walk up the parent chain stops at the root or at the source. Example: if this
            // manager's parent is motion A and A is the source, the loop ends at once with parent
            // == _data, and the paste is refused.
            RootObject root = RootObject.getInstance(parent);
            while(parent != root && parent != _data) {
                parent = parent.getParent();
            }
            // Reaching the root instead means the source is not an ancestor, so pasting goes on.
            if(parent == _data) {
                NeoErrorManager.getSingleton().notify(new UserException(String.format(PARENT_CHILD_PASTE_ERROR)));
                return null;
            }
        }
        // Checked separately from the ancestor test, and regardless of server.
        if(_data instanceof TrajectoryImplicitRotation) {
            ClientServerObject parent = getMotionManager().getParent();
            if(!(parent instanceof TrajectoryMotion)){
                NeoErrorManager.getSingleton().notify(new UserException(String.format(TRAJECTORY_IMPLICIT_ROTATION_PASTE_ERROR)));
                return null;
            }
        }

        // The copy name is formatted by this manager from the source.
        String name = getMotionManager().formatDisplayNameForCopy(_data);

        // Using the source's runtime class keeps the motion kind; properties are copied
        // afterwards.
        final SuperposingMotion newMotion =
            getMotionManager().createSuperposingMotion(_data.getClass(), name);
        newMotion.copyProperties(_data);

        // Selection is queued, so the child node is looked up when the runnable runs.
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newMotion));
            }
        });

        // Sub-motions are copied only if the source has its own superposing motion manager.
        if(_data.hasSuperposingMotionManager()) {
            pasteSubMotions(_data, newMotion);
        }
        return null;
    }
}

/**
 * Depth-first copy: each child is created in the destination's manager with its class and a
 * formatted name, given that name as its presentation name, filled with the child's properties,
 * and then recursed into if it has its own manager.
 */
private void pasteSubMotions(SuperposingMotion mSource, SuperposingMotion mDest) {
    Iterator<SuperposingMotion> it = mSource.getSuperposingMotionManager().getObjects().iterator();
    while (it.hasNext()) {
        SuperposingMotion mChild = it.next();
        String name = mDest.getSuperposingMotionManager().formatDisplayNameForCopy(mChild);
        SuperposingMotion newChild = mDest.getSuperposingMotionManager().createSuperposingMotion(mChild.getClass(), name);
        // The formatted name is also set as the presentation name before the properties are
        // copied.
        newChild.setPresentationName(name);
        newChild.copyProperties(mChild);
        // The recursion stops at motions without a superposing motion manager.
        if(mChild.hasSuperposingMotionManager()) {
            pasteSubMotions(mChild, newChild);
        }
    }
}

/**
 * This method is called to populate the list of PasteTypes that will be
 * returned by getPasteTypes
 */
protected void createPasteTypes(Transferable t, List l){
    // The superclass's paste types come first; the motion paste type is appended after them.
    super.createPasteTypes(t,l);
    try {
        // Only transfers carrying SuperposingMotionNode's flavor are considered.
        if(t.isDataFlavorSupported(SuperposingMotionNode.SUPERPOSINGMOTION_FLAVOR)){
            SuperposingMotion cs = (SuperposingMotion)t.getTransferData(SuperposingMotionNode.SUPERPOSINGMOTION_FLAVOR);
            // Only non-null, connected motions are offered; the parent and trajectory rules are
            // checked later, at paste time.
            if(cs != null && cs.isConnected()){
                l.add(new MotionPasteType(cs));
            }
        }
    } catch (Exception e){
        // Failures are printed, and the list keeps the superclass's entries.
        e.printStackTrace();
    }
}

/**
 * Subclasses supply getName and call create(Class); help is keyed by the subclass.
 */
private abstract class NewMotionType extends NewType {
    public HelpCtx getHelpCtx() {
        return new HelpCtx(this.getClass());
    }

    /**
     * The new motion is named by getName, which gives the subclass's default name.
     */
    public void create(Class clazz) throws IOException  {
        final SuperposingMotion newMotion =
             getMotionManager().createSuperposingMotion(clazz, getName());
        EdtUtils.invokeLater(new Runnable() {
            public void run() {
                getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newMotion));
            }
        });
    };
}

private class SuperposingRotatingMotionType extends NewMotionType {
    public String getName() {
        return SuperposingRotatingMotion.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(SuperposingRotatingMotion.class);
    };
}

private class SuperposingTranslatingMotionType extends NewMotionType {
    public String getName() {
        return SuperposingTranslatingMotion.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(SuperposingTranslatingMotion.class);
    };
}

/**
 * Offered only when isSolidDisplacementAvailable was true.
 */
private class SuperposingSolidDisplacementMotionType extends NewMotionType {
    public String getName() {
        return SuperposingSolidDisplacementMotion.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(SuperposingSolidDisplacementMotion.class);
    };
}

/**
 * This type and the two below it are offered only when areTrajectoryImplicitRotationsAvailable was
 * true.
 */
private class TangentialRotationType extends NewMotionType {
    public String getName() {
        return TangentialRotation.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(TangentialRotation.class);
    };
}

private class ConstrainedRotationType extends NewMotionType {
    public String getName() {
        return ConstrainedRotation.DEFAULT_NAME;
    }
    public void create() throws IOException  {
        create(ConstrainedRotation.class);
    };
}

private class VantagePointRotationType extends NewMotionType {
    public String getName() {
        return VantagePointRotation.DEFAULT_NAME;
    }

    public void create() throws IOException  {
        create(VantagePointRotation.class);
    };
}

}
