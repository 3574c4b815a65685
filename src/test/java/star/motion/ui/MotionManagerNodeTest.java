/*
 * Tests the tree node of the motion manager as the UI drives it. It checks that the New menu
 * creates each motion type, that repeated names from a macro are made unique, and that Copy here
 * pastes a motion with its values and superposing tree. It also checks that destroy removes a
 * motion but not the stationary one, and that unlicensed motions show a suffix on their display
 * names. Each test starts from the host's simulation and checks model state, the last journal line
 * and the selected object.
 */
package star.motion.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.selected;
import static star.motion.TestHost.simulation;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.common.EnumeratedOptionInput;
import star.common.Simulation;
import star.common.VectorPhysicalQuantityInput;
import star.motion.HarmonicBalanceFlutterMotion;
import star.motion.MorphingMotion;
import star.motion.Motion;
import star.motion.MotionManager;
import star.motion.RotatingAndTranslatingMotion;
import star.motion.RotatingMotion;
import star.motion.RotationAngle;
import star.motion.RotationSpecificationOption;
import star.motion.SixDofEmbeddedMotion;
import star.motion.SixDofMorphingMotion;
import star.motion.SixDofMotion;
import star.motion.SolidDisplacementMotion;
import star.motion.SuperposingMotion;
import star.motion.SuperposingMotionManager;
import star.motion.SuperposingRotatingMotion;
import star.motion.SuperposingTranslatingMotion;
import star.motion.TrajectoryMotion;
import star.motion.TranslatingMotion;
import star.motion.UserDefinedVertexMotion;

class MotionManagerNodeTest {
  @Test
  void eachNewMenuEntryCreatesItsMotionJournalsItAndSelectsItsNode() throws Exception {
    Simulation simulation = simulation();
    MotionManager manager = simulation.get(MotionManager.class);
    // The order must match the menu order, since entry i is checked against class i.
    List<Class<? extends Motion>> classes = List.of(
        RotatingMotion.class, TranslatingMotion.class, RotatingAndTranslatingMotion.class, MorphingMotion.class,
        SixDofMotion.class, SixDofEmbeddedMotion.class, SixDofMorphingMotion.class,
        HarmonicBalanceFlutterMotion.class, SolidDisplacementMotion.class, TrajectoryMotion.class,
        UserDefinedVertexMotion.class);

    NewType[] menu = nodeOf(manager).getNewTypes();

    assertEquals(classes.size(), menu.length);
    for (int i = 0; i < menu.length; i++) {
      Class<? extends Motion> type = classes.get(i);
      // DEFAULT_NAME is a public static field read by reflection, hence get(null). It is both the
      // menu label and the name the new motion receives.
      String name = (String) type.getField("DEFAULT_NAME").get(null);
      assertEquals(name, menu[i].getName());
      menu[i].create();
      // Lookup by the default name works because each type is created once, so no suffix is added.
      Motion created = manager.getMotion(name);
      assertEquals(type, created.getClass());
      // The journal variable is the simple name with a lower-case first letter plus "_0", e.g.
      // RotatingMotion gives rotatingMotion_0. The suffix is 0 because each type appears once.
      String variable = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1) + "_0";
      assertEquals(type.getSimpleName() + " " + variable + " = simulation_0.get(MotionManager.class).createMotion("
                   + type.getSimpleName() + ".class, \"" + name + "\");", lastJournalLine(simulation));
      assertSame(created, selected());
    }
    assertInstanceOf(MotionManagerNode.class, nodeOf(manager));
  }

  @Test
  void createMotionFromAMacroMakesTakenNamesUnique() {
    MotionManager manager = simulation().get(MotionManager.class);

    RotatingMotion first = manager.createMotion(RotatingMotion.class, "Rotation");
    // The second motion asks for the same name and receives "Rotation 2", while the first keeps
    // "Rotation".
    RotatingMotion second = manager.createMotion(RotatingMotion.class, "Rotation");

    assertEquals("Rotation 2", second.getPresentationName());
    assertSame(first, manager.getMotion("Rotation"));
    assertSame(second, manager.getMotion("Rotation 2"));
    // The journal keeps the requested name "Rotation", not the unique one. The variable ends in _1
    // because this is the second RotatingMotion.
    assertEquals("RotatingMotion rotatingMotion_1 = simulation_0.get(MotionManager.class)"
                 + ".createMotion(RotatingMotion.class, \"Rotation\");", lastJournalLine(manager));
  }

  @Test
  void copyHereCopiesTheMotionItsValuesAndItsWholeSuperposingTree() throws Exception {
    MotionManager manager = simulation().get(MotionManager.class);
    RotatingMotion source = manager.createMotion(RotatingMotion.class, "Rotation");
    // The axis and rotation-angle option are set so the copy can be checked for values, and the
    // next two lines build a two-level superposing tree, Spin above Shift.
    source.setAxis(new VectorPhysicalQuantityInput(0, 0, 1));
    source.setSelectedRotationSpecificationOption(new EnumeratedOptionInput<>(RotationSpecificationOption.Type.RotationAngle));
    SuperposingRotatingMotion child = source.getSuperposingMotionManager().createSuperposingMotion(SuperposingRotatingMotion.class, "Spin");
    child.getSuperposingMotionManager().createSuperposingMotion(SuperposingTranslatingMotion.class, "Shift");
    MotionManagerNode managerNode = (MotionManagerNode) nodeOf(manager);

    // The copied node's transferable is offered to the manager node, whose last paste type is the
    // Copy here entry.
    PasteType[] pasteTypes = managerNode.getPasteTypes(managerNode.getChildrenNodes().getNode(source).clipboardCopy());
    assertEquals("Copy here", pasteTypes[pasteTypes.length - 1].getName());
    pasteTypes[pasteTypes.length - 1].paste();

    // The copy and each nested copy get the "Copy of " prefix.
    RotatingMotion copy = (RotatingMotion) manager.getMotion("Copy of Rotation");
    assertEquals("[0.0, 0.0, 1.0]", copy.getAxis().toString());
    assertInstanceOf(RotationAngle.class, copy.getRotationSpecification());
    SuperposingMotion copiedChild = (SuperposingMotion) copy.getSuperposingMotionManager().getMotion("Copy of Spin");
    assertEquals(SuperposingRotatingMotion.class, copiedChild.getClass());
    assertSame(copy, copiedChild.getParentMotion());
    // toString joins the chain from the top motion with "->".
    assertEquals("Copy of Rotation->Copy of Spin->Copy of Shift",
                 copiedChild.getSuperposingMotionManager().getMotion("Copy of Shift").toString());
    assertSame(copy, selected());

    // Each manager holds a "Stationary" motion, and pasting its copy never offers Copy here.
    Node stationary = managerNode.getChildrenNodes().getNode(manager.getMotion("Stationary"));
    for (PasteType type : managerNode.getPasteTypes(stationary.clipboardCopy())) {
      assertNotEquals("Copy here", type.getName());
    }
  }

  @Test
  void destroyRemovesAMotionButAStationaryMotionCannotBeDestroyed() throws Exception {
    MotionManager manager = simulation().get(MotionManager.class);
    TranslatingMotion motion = manager.createMotion(TranslatingMotion.class, "Translation");
    MotionManagerNode managerNode = (MotionManagerNode) nodeOf(manager);
    Node node = managerNode.getChildrenNodes().getNode(motion);

    assertTrue(node.canDestroy());
    node.destroy();

    assertFalse(motion.isConnected());
    assertNull(manager.getMotion("Translation"));
    assertNull(managerNode.getChildrenNodes().getNode(motion));
    // The stationary motion's node refuses destruction even though other motion nodes allow it.
    assertFalse(managerNode.getChildrenNodes().getNode(manager.getMotion("Stationary")).canDestroy());
  }

  @Test
  void unlicensedMotionsAndTheirSuperposingMotionsCarryTheUnlicensedMessage() {
    MotionManager manager = simulation().get(MotionManager.class);
    RotatingMotion motion = manager.createMotion(RotatingMotion.class, "Rotation");
    SuperposingMotionManager superposing = motion.getSuperposingMotionManager();
    SuperposingMotion child = superposing.createSuperposingMotion(SuperposingTranslatingMotion.class, "Translation");

    String message = motion.unlicensedMessage();
    // The message starts with a space so it can be appended directly after a name.
    assertEquals(" [Requires a Simulation license]", message);
    assertEquals("Rotation" + message, nodeOf(motion).getDisplayName());
    assertEquals("Translation" + message, nodeOf(child).getDisplayName());
    assertFalse(child.isLicensed());
    assertFalse(superposing.isLicensed());
    // The superposing motion and its manager take the parent motion's permission rank and licence
    // state, while the manager itself stays licensed.
    assertEquals(motion.permissionRank(), child.permissionRank());
    assertEquals(motion.permissionRank(), superposing.permissionRank());
    assertTrue(manager.isLicensed());
  }
}
