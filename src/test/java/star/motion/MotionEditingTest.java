/*
 * Unit tests that drive the motion classes through their setters and check, for each change, the
 * stored value, the property-change and changed-observer notifications, and the line the setter
 * appends to the server journal. Each test starts from its own simulation from TestHost. All
 * objects of one simulation share that server's journal, so a journal tail read through one object
 * also shows lines written by the others. Further tests cover swapping rotation specifications,
 * morpher parameter nodes, rigid-motion coordinate transforms at a set time, and manager
 * verbosity.
 */
package star.motion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.motion.TestHost.journal;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.simulation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.nodes.Node;

import star.base.neo.ClientServerObject;
import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.Vector3;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;

class MotionEditingTest {
  /** The property names fired on o, with "changed" for each notification of its changed observers. */
  private static List<String> events(ClientServerObject o) {
    // Listeners are attached only from this call on, so earlier changes such as the motion's
    // creation never appear. Both listener kinds append to the same list, which keeps their
    // relative order.
    List<String> events = new ArrayList<>();
    o.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
    o.getChangedObservable().addObserver((observable, arg) -> events.add("changed"));
    return events;
  }

  private static List<String> tail(ClientServerObject o, int lines) {
    List<String> journal = journal(o);
    // Returns a view of the last lines journal entries; if the journal holds fewer entries than
    // lines, subList throws IndexOutOfBoundsException.
    return journal.subList(journal.size() - lines, journal.size());
  }

  @Test
  void rotatingMotionSettersStoreFireNotifyAndJournalOnTheirChildPaths() {
    Simulation simulation = simulation();
    RotatingMotion motion = simulation.get(MotionManager.class).createMotion(RotatingMotion.class, "Rotation");
    CoordinateSystem local = simulation.addCoordinateSystem("Local");
    List<String> events = events(motion);

    motion.setAxis(new VectorPhysicalQuantityInput(0, 0, 1));
    motion.setOrigin(new VectorPhysicalQuantityInput(1, 2, 3));
    motion.setCoordinateSystem(local);
    // The selector input is fetched, its selected list is edited in place, and the same input is
    // passed back, which is how the managed coordinate systems change.
    ObjectSelectorInput managed = motion.getManagedCoordinateSystemsInput();
    managed.getSelectedInstances().add(local);
    motion.setManagedCoordinateSystemsInput(managed);

    assertEquals("[0.0, 0.0, 1.0]", motion.getAxis().toString());
    assertEquals("[1.0, 2.0, 3.0]", motion.getOrigin().toString());
    assertSame(local, motion.getCoordinateSystem());
    assertEquals(List.of(local), List.copyOf(motion.getManagedCoordinateSystemsInput().getSelectedInstances()));
    // Only the three direct setters show up, each as its property name followed by one changed
    // notice. The managed-systems setter adds nothing here, yet it still journals a setObjects
    // line below.
    assertEquals(List.of("Axis", "changed", "Origin", "changed", "CoordinateSystem", "changed"), events);
    // The coordinate system argument is journaled as a cast lookup by name through
    // CoordinateSystemManager, and the same text appears in both the setCoordinateSystem and the
    // setObjects lines.
    String localSymbol = "((CoordinateSystem) simulation_0.get(CoordinateSystemManager.class).getObject(\"Local\"))";
    // Axis and origin are journaled as setComponents on the getAxisDirection and getAxisOrigin
    // children rather than under the setter names.
    assertEquals(List.of("rotatingMotion_0.getAxisDirection().setComponents(0.0, 0.0, 1.0);",
                         "rotatingMotion_0.getAxisOrigin().setComponents(1.0, 2.0, 3.0);",
                         "rotatingMotion_0.setCoordinateSystem(" + localSymbol + ");",
                         "rotatingMotion_0.getManagedCoordinateSystems().setObjects(" + localSymbol + ");"),
                 tail(motion, 4));
  }

  @Test
  void rotationSpecificationOptionReplacesTheSpecificationAndTheRateIsSetThroughIt() {
    RotatingMotion motion = simulation().get(MotionManager.class).createMotion(RotatingMotion.class, "Rotation");
    Node node = nodeOf(motion);

    // Selecting Rotation Angle replaces the held specification object, and the node's first child
    // then shows that specification's display name.
    motion.setSelectedRotationSpecificationOption(new EnumeratedOptionInput<>(RotationSpecificationOption.Type.RotationAngle));
    assertInstanceOf(RotationAngle.class, motion.getRotationSpecification());
    assertEquals("Rotation Angle", node.getChildren().getNodes(true)[0].getDisplayName());
    assertEquals("rotatingMotion_0.getRotationSpecificationOption().setSelected(RotationSpecificationOption.Type.RotationAngle);",
                 lastJournalLine(motion));

    motion.setSelectedRotationSpecificationOption(new EnumeratedOptionInput<>(RotationSpecificationOption.Type.RotationRate));
    // After switching back, the specification is a RotationRate, and the rate set on it is what
    // motion.getRotationRate reads afterwards.
    RotationRate rate = (RotationRate) motion.getRotationSpecification();
    rate.setRotationRateInput(new ScalarPhysicalQuantityInput(2.5));

    assertEquals(RotationSpecificationOption.Type.RotationRate, motion.getSelectedRotationSpecificationOption().getSelectedElement());
    assertEquals(2.5, motion.getRotationRate().getInput().getValue());
    // The journal reaches the rate through getRotationSpecification wrapped in a RotationRate
    // cast.
    assertEquals("((RotationRate) rotatingMotion_0.getRotationSpecification()).getRotationRate().setValue(2.5);",
                 lastJournalLine(motion));
  }

  @Test
  void translatingAndBodyDrivenMotionSettersJournalOnTheirChildPaths() {
    MotionManager manager = simulation().get(MotionManager.class);
    TranslatingMotion translation = manager.createMotion(TranslatingMotion.class, "Translation");
    RotatingAndTranslatingMotion both = manager.createMotion(RotatingAndTranslatingMotion.class, "Both");
    SixDofPlusRotatingMotion body = manager.createMotion(SixDofPlusRotatingMotion.class, "Body");
    // Only translation is observed, so the setters on both and body add nothing to this list,
    // although all of them write to the shared journal.
    List<String> events = events(translation);

    translation.setTranslationVelocityVector(new VectorPhysicalQuantityInput(1, 0, 0));
    both.setAxis(new VectorPhysicalQuantityInput(0, 1, 0));
    both.setOrigin(new VectorPhysicalQuantityInput(0, 0, 1));
    both.setRotationRateInput(new ScalarPhysicalQuantityInput(3));
    both.setTranslationVelocityVector(new VectorPhysicalQuantityInput(0, 0, 2));
    body.setAxis(new VectorPhysicalQuantityInput(1, 1, 0));
    body.setOrigin(new VectorPhysicalQuantityInput(2, 0, 0));
    body.setRotationRateInput(new ScalarPhysicalQuantityInput(4));

    assertEquals(List.of("TranslationVelocityVector", "changed"), events);
    assertEquals("[1.0, 0.0, 0.0]", translation.getTranslationVelocityVector().toString());
    assertEquals("[0.0, 0.0, 2.0]", both.getTranslationVelocityVector().toString());
    assertEquals(3.0, both.getRotationRateInput().getValue());
    assertEquals("[2.0, 0.0, 0.0]", body.getOrigin().toString());
    // Eight lines, one per setter call in call order, read through translation although most were
    // written by the other two motions. The six-DOF-plus-rotating motion journals its axis and
    // origin on getAxisVector and getOriginVector, where the others use getAxisDirection and
    // getAxisOrigin.
    assertEquals(List.of("translatingMotion_0.getTranslationVelocity().setComponents(1.0, 0.0, 0.0);",
                         "rotatingAndTranslatingMotion_0.getAxisDirection().setComponents(0.0, 1.0, 0.0);",
                         "rotatingAndTranslatingMotion_0.getAxisOrigin().setComponents(0.0, 0.0, 1.0);",
                         "rotatingAndTranslatingMotion_0.getRotationRate().setValue(3.0);",
                         "rotatingAndTranslatingMotion_0.getTranslationVelocity().setComponents(0.0, 0.0, 2.0);",
                         "sixDofPlusRotatingMotion_0.getAxisVector().setComponents(1.0, 1.0, 0.0);",
                         "sixDofPlusRotatingMotion_0.getOriginVector().setComponents(2.0, 0.0, 0.0);",
                         "sixDofPlusRotatingMotion_0.getRotationRate().setValue(4.0);"),
                 tail(translation, 8));
  }

  @Test
  void morpherMethodChangesTheParameterSetShownAndParametersRoundTrip() {
    MorphingMotion motion = simulation().get(MotionManager.class).createMotion(MorphingMotion.class, "Morphing");
    Node node = nodeOf(motion);
    // A new morphing motion shows the RBF parameter node as its only child.
    assertEquals(List.of("RBF Parameters"), names(node));

    // Switching to BSPLINE changes which parameter child the node shows, while the RBF parameters
    // stay reachable and editable through their getter.
    motion.setMorpherMethod(new EnumeratedOptionInput<>(MorpherMethodOption.Type.BSPLINE));
    motion.setMorphOrder(new EnumeratedOptionInput<>(MorphOrderOption.Type.MOTIONWISE));
    motion.getBsplineMorpherParameters().setLinearFit(true);
    RbfMorpherParameters rbf = motion.getRbfMorpherParameters();
    rbf.setAutomaticThinout(true);
    rbf.setAutomaticThinoutCl(0.5);
    rbf.setAutomaticThinoutMinCV(12);
    rbf.setExtensionKey("key");

    assertEquals(List.of("BSpline Parameters"), names(node));
    assertEquals(MorpherMethodOption.Type.BSPLINE, motion.getMorpherMethod().getSelectedElement());
    assertEquals(MorphOrderOption.Type.MOTIONWISE, motion.getMorphOrder().getSelectedElement());
    assertTrue(motion.getBsplineMorpherParameters().getLinearFit());
    assertTrue(rbf.getAutomaticThinout());
    assertEquals(0.5, rbf.getAutomaticThinoutCl());
    assertEquals(12, rbf.getAutomaticThinoutMinCV());
    // The extension key was the last setter called, so its line is last; the morpher-method line
    // came earlier and is found with contains.
    assertEquals("morphingMotion_0.getRbfMorpherParameters().setExtensionKey(\"key\");", lastJournalLine(motion));
    assertTrue(journal(motion).contains("morphingMotion_0.getMorpherMethodOption().setSelected(MorpherMethodOption.Type.BSPLINE);"));
  }

  private static List<String> names(Node node) {
    // getNodes(true) asks for the full child list instead of only what has been computed so far.
    return Arrays.stream(node.getChildren().getNodes(true)).map(Node::getDisplayName).toList();
  }

  @Test
  void rigidMotionsTransformCoordinatesAtTheSimulationTimeAndBack() {
    Simulation simulation = simulation();
    MotionManager manager = simulation.get(MotionManager.class);
    RotatingMotion rotation = manager.createMotion(RotatingMotion.class, "Rotation");
    rotation.setAxis(new VectorPhysicalQuantityInput(0, 0, 1));
    rotation.setOrigin(new VectorPhysicalQuantityInput(1, 0, 0));
    ((RotationRate) rotation.getRotationSpecification()).setRotationRateInput(new ScalarPhysicalQuantityInput(Math.PI / 4));
    TranslatingMotion translation = manager.createMotion(TranslatingMotion.class, "Translation");
    translation.setTranslationVelocityVector(new VectorPhysicalQuantityInput(1, 2, 3));
    // At time 2 the rotation angle is pi/4 times 2, a quarter turn about z through (1, 0, 0), and
    // the translation is (1, 2, 3) times 2.
    simulation.setTime(2);

    Vector3 initial = new Vector3(new double[] {2, 0, 0});
    // Worked case: (2, 0, 0) lies at (1, 0, 0) from the origin; a quarter turn about z takes that
    // to (0, 1, 0), and adding the origin back gives (1, 1, 0).
    assertArrayEquals(new double[] {1, 1, 0}, rotation.transformInitialCoordinate(initial).toArray(), 1e-12);
    assertArrayEquals(new double[] {2, 0, 0}, rotation.transformCoordinateToInitial(new Vector3(new double[] {1, 1, 0})).toArray(), 1e-12);
    // Translation adds velocity times time: (2, 0, 0) plus (2, 4, 6) is (4, 4, 6). Each inverse
    // call takes the moved point back to (2, 0, 0).
    assertArrayEquals(new double[] {4, 4, 6}, translation.transformInitialCoordinate(initial).toArray(), 1e-12);
    assertArrayEquals(new double[] {2, 0, 0}, translation.transformCoordinateToInitial(new Vector3(new double[] {4, 4, 6})).toArray(), 1e-12);
    // The Stationary motion exists without being created here, and it leaves the point unchanged,
    // checked exactly with no tolerance.
    assertArrayEquals(new double[] {2, 0, 0}, manager.getMotion("Stationary").transformInitialCoordinate(initial).toArray());
  }

  @Test
  void verbosityOfTheMotionAndReferenceFrameManagersIsSetAndReadBack() {
    Simulation simulation = simulation();
    MotionManager motions = simulation.get(MotionManager.class);
    ReferenceFrameManager frames = simulation.get(ReferenceFrameManager.class);
    // A new simulation's motion manager starts at NONE verbosity.
    assertEquals(MotionManagerVerbosity.NONE, motions.getVerbosityEnum());

    motions.setVerbosity(MotionManagerVerbosity.HIGH);
    frames.setVerbosity(MotionManagerVerbosity.DIAGNOSTICS);

    assertEquals(MotionManagerVerbosity.HIGH, motions.getVerbosityEnum());
    assertEquals(MotionManagerVerbosity.DIAGNOSTICS, frames.getVerbosityEnum());
    // Both managers take the same MotionManagerVerbosity values. The frame manager was set second,
    // so its line, reached through simulation_0.get, is last.
    assertEquals("simulation_0.get(ReferenceFrameManager.class).setVerbosity(MotionManagerVerbosity.DIAGNOSTICS);",
                 lastJournalLine(simulation));
  }
}
