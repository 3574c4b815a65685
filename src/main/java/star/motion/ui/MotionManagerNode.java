/*
 * Tree node for the motion manager that lets users create new motions and paste copies of existing
 * ones. getNewTypes returns one NewType per offered motion class; each creates the motion under
 * that class's default name and then queues selection of the new child node. For pasting,
 * createPasteTypes accepts clipboard data in MotionNode.MOTION_FLAVOR only when it is a connected,
 * non-stationary Motion. MotionPasteType then creates a motion of the same class, copies its
 * properties, and pasteSubMotions recursively rebuilds any superposing sub-motions under the copy.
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
import star.motion.EventsMotion;
import star.motion.HarmonicBalanceFlutterMotion;
import star.motion.MorphingMotion;
import star.motion.Motion;
import star.motion.MotionManager;
import star.motion.RotatingAndTranslatingMotion;
import star.motion.RotatingMotion;
import star.motion.SixDofEmbeddedMotion;
import star.motion.SixDofMorphingMotion;
import star.motion.SixDofMotion;
import star.motion.SolidDisplacementMotion;
import star.motion.StationaryMotion;
import star.motion.SuperposingMotion;
import star.motion.TrajectoryMotion;
import star.motion.TranslatingMotion;
import star.motion.UserDefinedVertexMotion;
import star.vis.EdtUtils;

public class MotionManagerNode extends ClientServerObjectManagerNode {
  public MotionManagerNode(MotionManager aMotionManager) throws IntrospectionException {
    super(aMotionManager);
  }

  public MotionManager getMotionManager() {
    return (MotionManager) getBean();
  }

  @StarAction(display = "New")
  public static class NewMotionAction extends NewObjectAction {
  }

  @Override
  protected SystemAction[] createActions() {
    // The null entry separates New from the clipboard and refresh actions.
    return new SystemAction[] { SystemAction.get(NewMotionAction.class),
                                null,
                                SystemAction.get(PasteAction.class),
                                SystemAction.get(RefreshAction.class) };
  }

  @Override
  public NewType[] getNewTypes() {
    // The order of these additions is the order in which the types are returned.
    ArrayList<NewType> nt = new ArrayList<>();

    nt.add(new RotatingMotionType());
    nt.add(new TranslatingMotionType());
    nt.add(new RotatingAndTranslatingMotionType());
    nt.add(new MorphingMotionType());
    nt.add(new SixDofMotionType());
    nt.add(new SixDofEmbeddedMotionType());
    nt.add(new SixDofMorphingMotionType());
    nt.add(new HarmonicBalanceFlutterMotionType());
    nt.add(new SolidDisplacementMotionType());
    nt.add(new TrajectoryMotionType());
    nt.add(new UserDefinedVertexMotionType());

    return nt.toArray(new NewType[nt.size()]);
  }

  @StarField("Copy here")
  private final static String COPY_HERE = Localizer.getField("COPY_HERE");

  /**
   * Holds the source motion read from the clipboard; the copy is built only when paste is invoked.
   */
  private class MotionPasteType extends PasteType {
    private Motion _data;

    public MotionPasteType(Motion data) {
      _data = data;
    }

    @Override
    public String getName() {
      return COPY_HERE;
    }

    @Override
    public Transferable paste() throws IOException {
      // The name is formatted by the manager before creation, so the copy gets a copy-style
      // display name rather than the source's own name.
      final String name = getMotionManager().formatDisplayNameForCopy(_data);
      // Uses the source's runtime class, so the copy is the same concrete motion type as the
      // original.
      final Motion newMotion = getMotionManager().createMotion(_data.getClass(), name);
      // Properties are copied after creation and replace the values the new motion was created
      // with.
      newMotion.copyProperties(_data);
      // Selection is queued with EdtUtils.invokeLater, so paste continues to the sub-motion copy
      // below before the node is selected.
      EdtUtils.invokeLater(new Runnable() {
        public void run() {
          getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newMotion));
        }
      });
      // Sub-motions are copied only when the source has a superposing motion manager.
      if (_data.hasSuperposingMotionManager()) {
        pasteSubMotions(_data, newMotion);
      }
      return null;
    }
  }

  /**
   * Copies depth-first: each child of the source is created under the destination's superposing
   * manager, then its own children follow before the next sibling. Example: source A with children
   * B (which has child C) and D gives copy A' with B', then C' under B', then D'. Recursion stops
   * at children without a superposing manager.
   */
  private void pasteSubMotions(Motion mSource, Motion mDest) {
    for (final SuperposingMotion mChild : mSource.getSuperposingMotionManager().getObjects()) {
      final String name = mDest.getSuperposingMotionManager().formatDisplayNameForCopy(mChild);
      final SuperposingMotion newChild = mDest.getSuperposingMotionManager().createSuperposingMotion(mChild.getClass(),
                                                                                                     name);
      // The formatted name is set as the presentation name in addition to being passed at
      // creation.
      newChild.setPresentationName(name);
      newChild.copyProperties(mChild);
      if (mChild.hasSuperposingMotionManager()) {
        pasteSubMotions(mChild, newChild);
      }
    }
  }

  @Override
  protected void createPasteTypes(Transferable t,
                                  List<PasteType> l) {
    // Keeps the paste types from the superclass; a motion copy is added on top of them.
    super.createPasteTypes(t, l);

    try {
      if (t.isDataFlavorSupported(MotionNode.MOTION_FLAVOR)) {
        final Motion cs = (Motion) t.getTransferData(MotionNode.MOTION_FLAVOR);
        // Null, disconnected or StationaryMotion data adds no motion paste type.
        if (cs != null && cs.isConnected() && !(cs instanceof StationaryMotion)) {
          l.add(new MotionPasteType(cs));
        }
      }
    } catch (Exception e) {
      // Any failure while reading the clipboard data is only printed; the list keeps what the
      // superclass added.
      e.printStackTrace();
    }
  }

  /**
   * Shared base for the new-motion types: subclasses supply getName and the class passed to
   * create(Class).
   */
  private abstract class NewMotionType extends NewType {
    @Override
    public HelpCtx getHelpCtx() {
      // Keyed on the concrete subclass, so each motion type has its own help context.
      return new HelpCtx(getClass());
    }

    public void create(Class clazz) throws IOException {
      // getName here resolves to the subclass's default name, e.g. RotatingMotionType passes
      // RotatingMotion.DEFAULT_NAME with RotatingMotion.class.
      final Motion newMotion = getMotionManager().createMotion(clazz, getName());

      EdtUtils.invokeLater(new Runnable() {
        public void run() {
          getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newMotion));
        }
      });
    }
  }

  /**
   * Each type class below pairs a motion class's DEFAULT_NAME with create on that same class; a
   * new type is offered only once it is also added in getNewTypes.
   */
  private class RotatingAndTranslatingMotionType extends NewMotionType {
    @Override
    public String getName() {
      return RotatingAndTranslatingMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(RotatingAndTranslatingMotion.class);
    }
  }

  private class RotatingMotionType extends NewMotionType {
    @Override
    public String getName() {
      return RotatingMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(RotatingMotion.class);
    }
  }

  private class TranslatingMotionType extends NewMotionType {
    @Override
    public String getName() {
      return TranslatingMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(TranslatingMotion.class);
    }
  }

  private class MorphingMotionType extends NewMotionType {
    @Override
    public String getName() {
      return MorphingMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(MorphingMotion.class);
    }
  }

  private class SixDofMotionType extends NewMotionType {
    @Override
    public String getName() {
      return SixDofMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(SixDofMotion.class);
    }
  }

  private class SixDofEmbeddedMotionType extends NewMotionType {
    @Override
    public String getName() {
      return SixDofEmbeddedMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(SixDofEmbeddedMotion.class);
    }
  }

  private class SixDofMorphingMotionType extends NewMotionType {
    @Override
    public String getName() {
      return SixDofMorphingMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(SixDofMorphingMotion.class);
    }
  }

  private class HarmonicBalanceFlutterMotionType extends NewMotionType {
    @Override
    public String getName() {
      return HarmonicBalanceFlutterMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(HarmonicBalanceFlutterMotion.class);
    }
  }

  private class SolidDisplacementMotionType extends NewMotionType {
    @Override
    public String getName() {
      return SolidDisplacementMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(SolidDisplacementMotion.class);
    }
  }

  private class TrajectoryMotionType extends NewMotionType {
    @Override
    public String getName() {
      return TrajectoryMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(TrajectoryMotion.class);
    }
  }

  private class UserDefinedVertexMotionType extends NewMotionType {
    @Override
    public String getName() {
      return UserDefinedVertexMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(UserDefinedVertexMotion.class);
    }
  }

  private class EventsMotionType extends NewMotionType {
    @Override
    public String getName() {
      return EventsMotion.DEFAULT_NAME;
    }

    @Override
    public void create() throws IOException {
      create(EventsMotion.class);
    }
  }
}
