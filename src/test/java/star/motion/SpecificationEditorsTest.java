/*
 * Unit tests for the combo property editors handed out by the nodes of motion specifications,
 * superposing motions and related objects. Each test builds a simulation, reaches a specification
 * through a region's condition manager, gets the property editor from the node and reads its tags.
 * It then picks a tag with TestHost.choose, which sets the text on the editor and writes the
 * editor's value back through the node property. The tags depend on what the continuum accepts, on
 * the excludeClass attribute and on the node the editor is attached to.
 */
package star.motion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static star.motion.TestHost.choose;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.simulation;
import static star.motion.TestHost.specification;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.common.Continuum;
import star.common.CoordinateSystem;
import star.common.Region;
import star.common.Simulation;
import star.coremodule.StarBeanNode;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.coremodule.objectselector.ObjectSelectorInput;

class SpecificationEditorsTest {
  /** The editor of a node's property as the host reaches it, attached to the property and the node. */
  private static NodeComboPropertyEditor editor(Node node, String property, String excludeClass) {
    Node.Property<?> p = ((StarBeanNode) node).getProperty(property);
    // The excludeClass attribute is set on the property before the editor is fetched; passing null
    // sets no attribute.
    if (excludeClass != null) {
      p.setValue("excludeClass", excludeClass);
    }
    NodeComboPropertyEditor editor = (NodeComboPropertyEditor) p.getPropertyEditor();
    // The tags come from the node given here: the last test re-attaches the same editor to another
    // node and gets an empty list.
    editor.attachEnv(PropertyEnv.create(p, node));
    return editor;
  }

  @Test
  void motionSpecificationOffersWhatTheContinuumAcceptsLessExcludedClassesAndSetsThem() throws Exception {
    Simulation simulation = simulation();
    MotionManager motions = simulation.get(MotionManager.class);
    RotatingMotion rotation = motions.createMotion(RotatingMotion.class, "Rotation");
    motions.createMotion(TranslatingMotion.class, "Translation");
    motions.createMotion(MorphingMotion.class, "Morphing");
    motions.createMotion(SixDofMotion.class, "Body");
    // The continuum accepts stationary, rotating, translating and morphing motions plus two model
    // class names. The six-DOF motion named Body is created but not accepted, so it is never
    // offered.
    Continuum continuum = simulation.addContinuum("Physics", StationaryMotion.class.getName(), RotatingMotion.class.getName(),
        TranslatingMotion.class.getName(), MorphingMotion.class.getName(), "star.motion.StationaryModel",
        "star.motion.MovingReferenceFrameModel");
    MotionSpecification specification = specification(
        simulation.addRegion("Fluid", continuum, MotionSpecification.class), MotionSpecification.class);
    UserRotatingReferenceFrame frame =
        simulation.get(ReferenceFrameManager.class).createReferenceFrame(UserRotatingReferenceFrame.class, "Rotor");
    Node node = nodeOf(specification);

    NodeComboPropertyEditor motionEditor = editor(node, "motion", null);
    assertInstanceOf(MotionEditor.class, motionEditor);
    // Stationary is present from the start and listed first, followed by the created motions the
    // continuum accepts.
    assertArrayEquals(new String[] {"Stationary", "Rotation", "Translation", "Morphing"}, motionEditor.getTags());
    // Excluded classes are given as a comma-separated list, and both a simple name and a fully
    // qualified one are honoured here.
    NodeComboPropertyEditor excluding = editor(node, "motion", "TranslatingMotion,star.motion.MorphingMotion");
    assertArrayEquals(new String[] {"Stationary", "Rotation"}, excluding.getTags());
    // An excluded tag cannot be chosen by text either; setAsText throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> excluding.setAsText("Translation"));
    NodeComboPropertyEditor frameEditor = editor(node, "referenceFrame", null);
    assertInstanceOf(ReferenceFrameBaseEditor.class, frameEditor);
    // The frame editor offers the lab frame first, then the user frames.
    assertArrayEquals(new String[] {"Lab Reference Frame", "Rotor"}, frameEditor.getTags());

    choose(node, "motion", motionEditor, "Rotation");
    choose(node, "referenceFrame", frameEditor, "Rotor");

    assertSame(rotation, specification.getMotion());
    assertSame(frame, specification.getReferenceFrame());
    // The reference frame was chosen second, so its setter line is last. The frame is journaled by
    // its symbol, not by a name lookup.
    assertEquals("((Region) simulation_0.getRegions().getObject(\"Fluid\")).getConditionManager().getMotionSpecification()"
                 + ".setReferenceFrame(userRotatingReferenceFrame_0);", lastJournalLine(specification));
    assertTrue(specification.isMotionCompatible(rotation));
    // Compatibility follows the continuum: the six-DOF motion that the editor left out is also
    // reported incompatible.
    assertFalse(specification.isMotionCompatible(motions.getMotion("Body")));
    assertTrue(specification.isReferenceFrameCompatible(frame));
  }

  @Test
  void referenceFrameEditorElsewhereListsNestedFramesAndLeavesExcludedOnesOutWithTheirNesting() throws Exception {
    Simulation simulation = simulation();
    ReferenceFrameManager frames = simulation.get(ReferenceFrameManager.class);
    UserRotatingReferenceFrame rotor = frames.createReferenceFrame(UserRotatingReferenceFrame.class, "Rotor");
    // Blade nests in Rotor, and Tip in Blade, through each frame's relative reference frame
    // manager.
    RotatingRelativeFrame blade = rotor.getRelativeReferenceFrameManager().createRelativeReferenceFrame(RotatingRelativeFrame.class, "Blade");
    RotatingRelativeFrame tip = blade.getRelativeReferenceFrameManager().createRelativeReferenceFrame(RotatingRelativeFrame.class, "Tip");
    frames.createReferenceFrame(UserRotatingAndTranslatingReferenceFrame.class, "Stator");
    BoundaryReferenceFrameSpecification specification = specification(simulation.addRegion("Wall", simulation.addContinuum("Physics"),
        BoundaryReferenceFrameSpecification.class), BoundaryReferenceFrameSpecification.class);
    Node node = nodeOf(specification);

    NodeComboPropertyEditor editor = editor(node, "referenceFrame", null);
    // Nested frames are listed depth first after their parent, each labelled with the chain of
    // names joined by ->.
    assertArrayEquals(new String[] {"Lab Reference Frame", "Rotor", "Rotor->Blade", "Rotor->Blade->Tip", "Stator"}, editor.getTags());
    choose(node, "referenceFrame", editor, "Rotor->Blade->Tip");
    assertSame(tip, specification.getReferenceFrame());
    // Excluding UserRotatingReferenceFrame removes Rotor and, with it, Blade and Tip, although
    // those two are RotatingRelativeFrame instances.
    assertArrayEquals(new String[] {"Lab Reference Frame", "Stator"},
                      editor(node, "referenceFrame", "UserRotatingReferenceFrame").getTags());
  }

  @Test
  void pointSetMotionEditorOffersOnlyStationaryAndMorphingMotionsTheContinuumAccepts() throws Exception {
    Simulation simulation = simulation();
    MotionManager motions = simulation.get(MotionManager.class);
    // Each motion is named after its simple class name, and those names become the tags.
    for (Class<? extends Motion> type : List.of(RotatingMotion.class, MorphingMotion.class, SixDofMorphingMotion.class,
                                                HarmonicBalanceFlutterMotion.class)) {
      motions.createMotion(type, type.getSimpleName());
    }
    // HarmonicBalanceFlutterMotion is created but not accepted by the continuum. RotatingMotion is
    // accepted but is still left out by this editor.
    Continuum continuum = simulation.addContinuum("Physics", StationaryMotion.class.getName(), RotatingMotion.class.getName(),
        MorphingMotion.class.getName(), SixDofMorphingMotion.class.getName());
    PointSetMotionSpecification specification = specification(
        simulation.addRegion("Points", continuum, PointSetMotionSpecification.class), PointSetMotionSpecification.class);
    Node node = nodeOf(specification);

    NodeComboPropertyEditor editor = editor(node, "motion", null);

    assertInstanceOf(MorpherMotionEditor.class, editor);
    assertArrayEquals(new String[] {"Stationary", "MorphingMotion", "SixDofMorphingMotion"}, editor.getTags());
    choose(node, "motion", editor, "SixDofMorphingMotion");
    assertSame(motions.getMotion("SixDofMorphingMotion"), specification.getMotion());
  }

  @Test
  void leadRegionEditorOffersTheOtherRegionsAndTheLeadRegionIsSet() throws Exception {
    Simulation simulation = simulation();
    Continuum continuum = simulation.addContinuum("Physics");
    Region fluid = simulation.addRegion("Fluid", continuum);
    simulation.addRegion("Solid", continuum);
    ShellMotionSpecification specification = specification(
        simulation.addRegion("Shell", continuum, ShellMotionSpecification.class), ShellMotionSpecification.class);
    Node node = nodeOf(specification);

    // The tags are read after choosing and are the two other regions; Shell, the region that owns
    // the specification, is left out.
    NodeComboPropertyEditor editor = editor(node, "leadRegion", null);
    choose(node, "leadRegion", editor, "Fluid");

    assertInstanceOf(LeadRegionEditor.class, editor);
    assertArrayEquals(new String[] {"Fluid", "Solid"}, editor.getTags());
    assertSame(fluid, specification.getLeadRegion());
  }

  @Test
  void coordinateSystemsOfferedToASuperposingMotionLeaveOutThoseItManages() throws Exception {
    Simulation simulation = simulation();
    MotionManager motions = simulation.get(MotionManager.class);
    CoordinateSystem moved = simulation.addCoordinateSystem("Moved");
    CoordinateSystem other = simulation.addCoordinateSystem("Other");
    RotatingMotion rotation = motions.createMotion(RotatingMotion.class, "Rotation");
    SuperposingRotatingMotion spin =
        rotation.getSuperposingMotionManager().createSuperposingMotion(SuperposingRotatingMotion.class, "Spin");
    ObjectSelectorInput selection = spin.getManagedCoordinateSystemsInput();
    selection.getSelectedInstances().add(moved);
    // Spin now manages Moved, which the editor below must leave out.
    spin.setManagedCoordinateSystemsInput(selection);
    Node spinNode = nodeOf(spin);

    NodeComboPropertyEditor editor = editor(spinNode, "coordinateSystem", null);
    assertInstanceOf(LocalCoordinateSystemEditor.class, editor);
    // Laboratory and Other remain; Moved is managed by the motion whose node the editor is
    // attached to.
    assertArrayEquals(new String[] {"Laboratory", "Other"}, editor.getTags());
    choose(spinNode, "coordinateSystem", editor, "Other");
    assertSame(other, spin.getCoordinateSystem());
    // The same editor, attached with the parent rotation's node as the environment, offers no tags
    // at all.
    editor.attachEnv(PropertyEnv.create(((StarBeanNode) spinNode).getProperty("coordinateSystem"), nodeOf(rotation)));
    assertArrayEquals(new String[0], editor.getTags());

    selection = rotation.getManagedCoordinateSystemsInput();
    selection.getSelectedInstances().add(other);
    rotation.setManagedCoordinateSystemsInput(selection);
    MotionSpecification specification = specification(
        simulation.addRegion("Fluid", simulation.addContinuum("Physics"), MotionSpecification.class), MotionSpecification.class);
    specification.setMotion(rotation);
    // Once the region's specification uses rotation and rotation manages Other, the manager
    // reports just Other for that region. Moved, managed by the nested spin, is not in the result.
    assertEquals(List.of(other), List.copyOf(motions.getCoordinateSystemsManagedByMotionOfRegionOrLocal(specification.getRegion())));
  }
}
