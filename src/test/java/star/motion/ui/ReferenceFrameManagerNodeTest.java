/*
 * Tests the tree nodes of the reference frame manager and of nested relative frame managers. It
 * covers the New menu with its journal line and selection, and the Copy here paste with rate
 * values and direct relative frames. It also covers destroy, with the lab frame protected, and how
 * relative frames nest, report their parent and level, and are pasted and destroyed. The copyHere
 * helper serializes a node through clipboardCopy and takes the last paste type the target offers.
 */
package star.motion.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.selected;
import static star.motion.TestHost.simulation;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.common.ScalarPhysicalQuantityInput;
import star.motion.ReferenceFrameBase;
import star.motion.ReferenceFrameManager;
import star.motion.RelativeFrame;
import star.motion.RelativeReferenceFrameManager;
import star.motion.RotatingRelativeFrame;
import star.motion.UserRotatingAndTranslatingReferenceFrame;
import star.motion.UserRotatingReferenceFrame;

class ReferenceFrameManagerNodeTest {
  /**
   * Returns the last paste type, or null when the target offers none; callers rely on Copy here
   * being last when it is offered.
   */
  private static PasteType copyHere(Node target, Node source) throws Exception {
    PasteType[] types = target.getPasteTypes(source.clipboardCopy());
    return types.length == 0 ? null : types[types.length - 1];
  }

  @Test
  void newMenuCreatesRotatingFramesJournalsThemAndSelectsTheirNodes() throws Exception {
    ReferenceFrameManager manager = simulation().get(ReferenceFrameManager.class);
    NewType[] menu = nodeOf(manager).getNewTypes();

    // Exactly two entries, in this order, so index 1 is the rotating-and-translating frame.
    assertEquals(List.of("Rotating", "Rotating And Translating"), Arrays.stream(menu).map(NewType::getName).toList());
    menu[1].create();
    ReferenceFrameBase created = manager.getReferenceFrameBase("Rotating And Translating");
    assertInstanceOf(UserRotatingAndTranslatingReferenceFrame.class, created);
    assertSame(created, selected());
    // The variable ends in _0 because this is the first frame of that type.
    assertEquals("UserRotatingAndTranslatingReferenceFrame userRotatingAndTranslatingReferenceFrame_0 = "
                 + "simulation_0.get(ReferenceFrameManager.class).createReferenceFrame("
                 + "UserRotatingAndTranslatingReferenceFrame.class, \"Rotating And Translating\");", lastJournalLine(manager));
    // Index 0 creates a user rotating frame, which becomes the new selection.
    menu[0].create();
    assertInstanceOf(UserRotatingReferenceFrame.class, selected());
  }

  @Test
  void copyHereIsOfferedForCopyableFramesAndCopiesPropertiesAndDirectRelativeFrames() throws Exception {
    ReferenceFrameManager manager = simulation().get(ReferenceFrameManager.class);
    UserRotatingReferenceFrame frame = manager.createReferenceFrame(UserRotatingReferenceFrame.class, "Rotor");
    // Distinct rates, 7 here and 3 on the child, let each copied value be traced to its source.
    frame.setRotationRateInput(new ScalarPhysicalQuantityInput(7));
    RotatingRelativeFrame child = frame.getRelativeReferenceFrameManager().createRelativeReferenceFrame(RotatingRelativeFrame.class, "Blade");
    child.setRotationRateInput(new ScalarPhysicalQuantityInput(3));
    ReferenceFrameManagerNode managerNode = (ReferenceFrameManagerNode) nodeOf(manager);

    copyHere(managerNode, managerNode.getChildrenNodes().getNode(frame)).paste();

    UserRotatingReferenceFrame copy = (UserRotatingReferenceFrame) manager.getReferenceFrameBase("Copy of Rotor");
    assertEquals(7.0, copy.getRotationRateInput().getValue());
    RotatingRelativeFrame copiedChild = (RotatingRelativeFrame) copy.getRelativeReferenceFrameManager().getRelativeFrame("Copy of Blade");
    assertEquals(3.0, copiedChild.getRotationRateInput().getValue());
    // The copied child hangs under the copy, not under the original frame.
    assertSame(copy, copiedChild.getParentFrame());
    assertSame(copy, selected());
    Node lab = managerNode.getChildrenNodes().getNode(manager.getReferenceFrameBase("Lab Reference Frame"));
    PasteType labPaste = copyHere(managerNode, lab);
    // The lab frame either offers no paste type at all or a last one other than Copy here, so it
    // cannot be copied.
    assertTrue(labPaste == null || !labPaste.getName().equals("Copy here"));
  }

  @Test
  void destroyRemovesAFrameButTheLabFrameCannotBeDestroyed() throws Exception {
    ReferenceFrameManager manager = simulation().get(ReferenceFrameManager.class);
    UserRotatingReferenceFrame frame = manager.createReferenceFrame(UserRotatingReferenceFrame.class, "Rotor");
    ReferenceFrameManagerNode managerNode = (ReferenceFrameManagerNode) nodeOf(manager);

    managerNode.getChildrenNodes().getNode(frame).destroy();

    assertFalse(frame.isConnected());
    assertNull(manager.getReferenceFrameBase("Rotor"));
    // The lab frame's node refuses destruction, unlike the user frame just removed.
    assertFalse(managerNode.getChildrenNodes().getNode(manager.getReferenceFrameBase("Lab Reference Frame")).canDestroy());
  }

  @Test
  void relativeFramesNestUnderTheirParentFramesAndArePastedAndDestroyed() throws Exception {
    ReferenceFrameManager manager = simulation().get(ReferenceFrameManager.class);
    UserRotatingReferenceFrame top = manager.createReferenceFrame(UserRotatingReferenceFrame.class, "Top");
    RelativeReferenceFrameManager topRelatives = top.getRelativeReferenceFrameManager();

    Node expanded = nodeOf(topRelatives);
    // Fetching the children with true builds them, as when the user expands the node, before the
    // New menu is used.
    expanded.getChildren().getNodes(true);
    // The first new type creates a rotating relative frame under its default name.
    expanded.getNewTypes()[0].create();
    RotatingRelativeFrame child = (RotatingRelativeFrame) topRelatives.getRelativeFrame("Rotating Relative Frame");
    assertSame(child, selected());
    // The journal reaches the manager through the parent's variable, userRotatingReferenceFrame_0.
    assertEquals("RotatingRelativeFrame rotatingRelativeFrame_0 = userRotatingReferenceFrame_0.getRelativeReferenceFrameManager()"
                 + ".createRelativeReferenceFrame(RotatingRelativeFrame.class, \"Rotating Relative Frame\");", lastJournalLine(top));
    RotatingRelativeFrame grandchild = child.getRelativeReferenceFrameManager().createRelativeReferenceFrame(RotatingRelativeFrame.class, "Grandchild");

    assertSame(top, child.getParentFrame());
    assertSame(child, grandchild.getParentFrame());
    // Levels count from 0 for a frame directly under a top-level frame, so the grandchild is at 1.
    assertEquals(0, child.getLevel());
    assertEquals(1, grandchild.getLevel());
    assertEquals("Top->Rotating Relative Frame->Grandchild", grandchild.toString());
    // At level 0 the child node shows one folder for its own relative frames; at level 1 the
    // grandchild shows none.
    assertEquals(List.of("Relative Reference Frames"), Arrays.stream(nodeOf(child).getChildren().getNodes(true)).map(Node::getDisplayName).toList());
    assertEquals(0, nodeOf(grandchild).getChildren().getNodes(true).length);

    RelativeReferenceFrameManagerNode childRelatives = (RelativeReferenceFrameManagerNode) nodeOf(child.getRelativeReferenceFrameManager());
    Node grandchildNode = childRelatives.getChildrenNodes().getNode(grandchild);
    assertInstanceOf(RelativeFrameNode.class, grandchildNode);
    // Pasting the grandchild into the top frame's manager re-parents the copy, so its level drops
    // from 1 to 0.
    copyHere(expanded, grandchildNode).paste();
    RelativeFrame pasted = topRelatives.getRelativeFrame("Copy of Grandchild");
    assertSame(pasted, selected());
    assertSame(top, pasted.getParentFrame());
    assertEquals(0, pasted.getLevel());

    grandchildNode.destroy();
    assertFalse(grandchild.isConnected());
    // Destroying the node disconnects the grandchild and leaves the child's manager empty.
    assertEquals(List.of(), List.copyOf(child.getRelativeReferenceFrameManager().getObjects()));
  }
}
