/*
 * Tests the node of a superposing motion manager, which nests motions under a parent motion. It
 * checks the New menu entries offered under a rotating motion, under a trajectory motion and after
 * a solid continuum is added. It also checks parent, level and node children along an eight-deep
 * chain, with destroy taking a whole subtree. Copy here must paste a subtree with its values, and
 * pastes into the source's own subtree or of trajectory rotations outside a trajectory must be
 * refused with messages on standard error. The paste helper finds the source node under its
 * parent's manager node and takes the target's last paste type.
 */
package star.motion.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.motion.TestHost.journal;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.selected;
import static star.motion.TestHost.simulation;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.common.Simulation;
import star.common.VectorPhysicalQuantityInput;
import star.motion.MotionManager;
import star.motion.RotatingMotion;
import star.motion.SuperposingMotion;
import star.motion.SuperposingMotionManager;
import star.motion.SuperposingRotatingMotion;
import star.motion.SuperposingSolidDisplacementMotion;
import star.motion.SuperposingTranslatingMotion;
import star.motion.TangentialRotation;
import star.motion.TrajectoryMotion;

class SuperposingMotionManagerNodeTest {
  /**
   * Lists the New menu labels of the manager's node in order.
   */
  private static List<String> menu(SuperposingMotionManager manager) {
    return Arrays.stream(nodeOf(manager).getNewTypes()).map(NewType::getName).toList();
  }

  @Test
  void newMenuOffersTrajectoryRotationsUnderATrajectoryAndSolidDisplacementWhenAContinuumAcceptsIt() throws Exception {
    Simulation simulation = simulation();
    MotionManager motions = simulation.get(MotionManager.class);
    SuperposingMotionManager underRotation = motions.createMotion(RotatingMotion.class, "Rotation").getSuperposingMotionManager();
    SuperposingMotionManager underTrajectory = motions.createMotion(TrajectoryMotion.class, "Trajectory").getSuperposingMotionManager();

    assertEquals(List.of("Rotation", "Translation"), menu(underRotation));
    // A trajectory parent adds three trajectory-based rotation entries after the two common ones.
    assertEquals(List.of("Rotation", "Translation", "Tangential Rotation", "Constrained Rotation", "Vantage Point Rotation"),
                 menu(underTrajectory));
    // After a continuum named by the solid-displacement class is added, the rotation's menu gains
    // "Solid Displacement".
    simulation.addContinuum("Solid", SuperposingSolidDisplacementMotion.class.getName());
    assertEquals(List.of("Rotation", "Translation", "Solid Displacement"), menu(underRotation));

    Node expanded = nodeOf(underTrajectory);
    expanded.getChildren().getNodes(true);
    // Each entry creates a motion named by its label, which becomes the selection.
    for (NewType entry : expanded.getNewTypes()) {
      entry.create();
      assertSame(underTrajectory.getMotion(entry.getName()), selected());
    }
    assertInstanceOf(TangentialRotation.class, underTrajectory.getMotion("Tangential Rotation"));
    assertTrue(journal(simulation).contains("TangentialRotation tangentialRotation_0 = trajectoryMotion_0.getSuperposingMotionManager()"
                 + ".createSuperposingMotion(TangentialRotation.class, \"Tangential Rotation\");"));
  }

  @Test
  void nestedMotionsKnowParentAndLevelAndFromLevelSevenShowNoNestedManager() throws Exception {
    RotatingMotion top = simulation().get(MotionManager.class).createMotion(RotatingMotion.class, "Top");
    // Eight motions, each nested in the previous one's manager, so the index equals the level, 0
    // to 7.
    SuperposingMotion[] chain = new SuperposingMotion[8];
    SuperposingMotionManager manager = top.getSuperposingMotionManager();
    for (int level = 0; level < chain.length; level++) {
      // Even levels are rotations and odd levels translations.
      Class<? extends SuperposingMotion> type = level % 2 == 0 ? SuperposingRotatingMotion.class : SuperposingTranslatingMotion.class;
      chain[level] = manager.createSuperposingMotion(type, "M" + level);
      manager = chain[level].getSuperposingMotionManager();
    }

    assertSame(top, chain[0].getParentMotion());
    assertSame(chain[0], chain[1].getParentMotion());
    assertEquals(7, chain[7].getLevel());
    assertEquals("Top->M0->M1", chain[1].toString());
    // chain[6] at level 6 still shows its nested manager, chain[7] at level 7 shows none, and the
    // translation chain[5] shows only its manager.
    assertEquals(List.of("Rotation Rate", "Superposing Motions"), childNames(nodeOf(chain[6])));
    assertEquals(List.of(), childNames(nodeOf(chain[7])));
    assertEquals(List.of("Superposing Motions"), childNames(nodeOf(chain[5])));

    // The only child of chain[0]'s manager is chain[1]; destroying it disconnects the subtree down
    // to chain[7].
    Node node = nodeOf(chain[0].getSuperposingMotionManager()).getChildren().getNodes(true)[0];
    assertTrue(node.canDestroy());
    node.destroy();
    assertFalse(chain[1].isConnected());
    assertFalse(chain[7].isConnected());
    assertEquals(List.of(), List.copyOf(chain[0].getSuperposingMotionManager().getObjects()));
  }

  private static List<String> childNames(Node node) {
    return Arrays.stream(node.getChildren().getNodes(true)).map(Node::getDisplayName).toList();
  }

  @Test
  void copyHerePastesASuperposingMotionWithItsSubTreeUnderAnotherMotion() throws Exception {
    MotionManager motions = simulation().get(MotionManager.class);
    RotatingMotion first = motions.createMotion(RotatingMotion.class, "First");
    RotatingMotion second = motions.createMotion(RotatingMotion.class, "Second");
    SuperposingRotatingMotion spin = first.getSuperposingMotionManager().createSuperposingMotion(SuperposingRotatingMotion.class, "Spin");
    spin.setAxis(new VectorPhysicalQuantityInput(1, 0, 0));
    spin.getSuperposingMotionManager().createSuperposingMotion(SuperposingTranslatingMotion.class, "Shift");

    paste(spin, second.getSuperposingMotionManager()).paste();

    SuperposingRotatingMotion copy = (SuperposingRotatingMotion) second.getSuperposingMotionManager().getMotion("Copy of Spin");
    assertSame(second, copy.getParentMotion());
    assertEquals("[1.0, 0.0, 0.0]", copy.getAxis().toString());
    SuperposingMotion copiedShift = (SuperposingMotion) copy.getSuperposingMotionManager().getMotion("Copy of Shift");
    // The copy sits at level 0 under Second, so its copied child is at level 1.
    assertEquals(1, copiedShift.getLevel());
    assertSame(copy, selected());
  }

  @Test
  void pasteRefusesAMotionIntoItsOwnSubTreeAndATrajectoryRotationOutsideATrajectory() throws Exception {
    MotionManager motions = simulation().get(MotionManager.class);
    RotatingMotion rotation = motions.createMotion(RotatingMotion.class, "Rotation");
    SuperposingRotatingMotion spin = rotation.getSuperposingMotionManager().createSuperposingMotion(SuperposingRotatingMotion.class, "Spin");
    SuperposingMotionManager insideSpin = spin.getSuperposingMotionManager();
    TrajectoryMotion trajectory = motions.createMotion(TrajectoryMotion.class, "Trajectory");
    TangentialRotation tangential = trajectory.getSuperposingMotionManager().createSuperposingMotion(TangentialRotation.class, "Tangential");
    SuperposingMotionManager elsewhere =
        simulation().get(MotionManager.class).createMotion(RotatingMotion.class, "Rotation").getSuperposingMotionManager();

    // Refused pastes report on standard error, so it is captured and restored in finally.
    PrintStream err = System.err;
    ByteArrayOutputStream messages = new ByteArrayOutputStream();
    System.setErr(new PrintStream(messages, true));
    try {
      // Three refusals: Spin into its own subtree, and the tangential rotation into two managers
      // of non-trajectory motions.
      paste(spin, insideSpin).paste();
      paste(tangential, rotation.getSuperposingMotionManager()).paste();
      paste(tangential, elsewhere).paste();
    } finally {
      System.setErr(err);
    }

    assertEquals(List.of(), List.copyOf(insideSpin.getObjects()));
    assertEquals(List.of(spin), List.copyOf(rotation.getSuperposingMotionManager().getObjects()));
    assertEquals(List.of(), List.copyOf(elsewhere.getObjects()));
    // repeat(2) applies only to the second literal, so the expected text is one subtree message
    // then two trajectory messages. Line separators are normalized to "\n" so the comparison holds
    // on any platform.
    assertEquals("Unable to paste parent \"Motion\" to its \nchild \"Superposing Motion Manager\".\n"
                 + "Trajectory Motion is not the Parent Motion.\n Unable to paste Trajectory based rotations\n".repeat(2),
                 messages.toString().replace(System.lineSeparator(), "\n"));
  }

  /**
   * The source node is found through its parent motion's manager node, its copy offered to the
   * target, and the last paste type returned.
   */
  private static PasteType paste(SuperposingMotion source, SuperposingMotionManager target) throws Exception {
    SuperposingMotionManagerNode sourceManager = (SuperposingMotionManagerNode) nodeOf(source.getParentMotion().getSuperposingMotionManager());
    PasteType[] types = nodeOf(target).getPasteTypes(sourceManager.getChildrenNodes().getNode(source).clipboardCopy());
    return types[types.length - 1];
  }
}
