/*
 * Unit tests that set reference frames and frame options through their setters, then check the
 * values read back through read-only supertypes, node properties and specification getters, along
 * with the journal lines each setter writes. Frames come from the simulation's
 * ReferenceFrameManager, and boundary specifications and options are fetched from a region's
 * condition manager with TestHost.specification.
 */
package star.motion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.motion.TestHost.journal;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.simulation;
import static star.motion.TestHost.specification;

import java.util.List;

import org.junit.jupiter.api.Test;

import star.common.CoordinateSystem;
import star.common.EnumeratedOptionInput;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.StarBeanNode;

class ReferenceFrameEditingTest {
  @Test
  void userFrameSettersJournalOnTheirPathsAndTheReadOnlyGettersShowTheValues() throws Exception {
    Simulation simulation = simulation();
    ReferenceFrameManager manager = simulation.get(ReferenceFrameManager.class);
    UserRotatingAndTranslatingReferenceFrame frame =
        manager.createReferenceFrame(UserRotatingAndTranslatingReferenceFrame.class, "Rotor");
    CoordinateSystem local = simulation.addCoordinateSystem("Local");

    frame.setOrigin(new VectorPhysicalQuantityInput(1, 0, 0));
    frame.setAxis(new VectorPhysicalQuantityInput(0, 0, 1));
    frame.setRotationRateInput(new ScalarPhysicalQuantityInput(5));
    frame.setTranslationVelocityVector(new VectorPhysicalQuantityInput(0, 2, 0));
    frame.setCoordinateSystem(local);

    // The same frame, read through its RotatingAndTranslatingReferenceFrame type, shows the values
    // set through the user subtype.
    RotatingAndTranslatingReferenceFrame readOnly = frame;
    assertEquals("[1.0, 0.0, 0.0]", readOnly.getOrigin().toString());
    assertEquals(5.0, readOnly.getRotationRateInput().getValue());
    assertSame(local, readOnly.getCoordinateSystem());
    // Axis and translation velocity are read as bean properties of the frame's node, whose values
    // print in the same bracketed form as the getters.
    assertEquals("[0.0, 0.0, 1.0]", ((StarBeanNode) nodeOf(frame)).getProperty("axis").getValue().toString());
    assertEquals("[0.0, 2.0, 0.0]", ((StarBeanNode) nodeOf(frame)).getProperty("translationVelocityVector").getValue().toString());
    List<String> journal = journal(frame);
    // Five lines, one per setter in call order. Origin and axis land on getAxisOrigin and
    // getAxisDirection, and the coordinate system on a name lookup through
    // CoordinateSystemManager.
    assertEquals(List.of("userRotatingAndTranslatingReferenceFrame_0.getAxisOrigin().setComponents(1.0, 0.0, 0.0);",
                         "userRotatingAndTranslatingReferenceFrame_0.getAxisDirection().setComponents(0.0, 0.0, 1.0);",
                         "userRotatingAndTranslatingReferenceFrame_0.getRotationRate().setValue(5.0);",
                         "userRotatingAndTranslatingReferenceFrame_0.getTranslationVelocity().setComponents(0.0, 2.0, 0.0);",
                         "userRotatingAndTranslatingReferenceFrame_0.setCoordinateSystem("
                         + "((CoordinateSystem) simulation_0.get(CoordinateSystemManager.class).getObject(\"Local\")));"),
                 journal.subList(journal.size() - 5, journal.size()));

    UserRotatingReferenceFrame rotating = manager.createReferenceFrame(UserRotatingReferenceFrame.class, "Rotating");
    rotating.setAxis(new VectorPhysicalQuantityInput(1, 0, 0));
    assertEquals("[1.0, 0.0, 0.0]", ((RotatingReferenceFrame) rotating).getAxis().toString());
    // Read through frame because the journal is shared. The new frame's symbol ends in _0 like the
    // first frame's, its class having its own count.
    assertEquals("userRotatingReferenceFrame_0.getAxisDirection().setComponents(1.0, 0.0, 0.0);", lastJournalLine(frame));
    TranslatingReferenceFrame translating = manager.createReferenceFrame(TranslatingReferenceFrame.class, "Translating");
    // The translating frame is set through its velocity child's setInput and read back as a vector
    // from getTranslationVelocityVector.
    translating.getTranslationVelocity().setInput(new VectorPhysicalQuantityInput(3, 0, 0));
    assertEquals("[3.0, 0.0, 0.0]", translating.getTranslationVelocityVector().toString());
  }

  @Test
  void boundaryReferenceFrameSpecificationChoosesItsFrameOnItsJournalPath() {
    Simulation simulation = simulation();
    // The specification is the one that the Inlet region's condition manager holds, so its journal
    // path starts with a name lookup of that region.
    BoundaryReferenceFrameSpecification specification = specification(simulation.addRegion("Inlet",
        simulation.addContinuum("Physics"), BoundaryReferenceFrameSpecification.class), BoundaryReferenceFrameSpecification.class);
    UserRotatingReferenceFrame frame =
        simulation.get(ReferenceFrameManager.class).createReferenceFrame(UserRotatingReferenceFrame.class, "Rotor");

    specification.setReferenceFrame(frame);

    assertSame(frame, specification.getReferenceFrame());
    String symbol = "((Region) simulation_0.getRegions().getObject(\"Inlet\")).getConditionManager()"
                    + ".getBoundaryReferenceFrameSpecification()";
    assertEquals(symbol + ".setReferenceFrame(userRotatingReferenceFrame_0);", lastJournalLine(frame));
    // journalChild gives the path by which the chosen frame is reached from the specification,
    // here its getReferenceFrame call.
    assertEquals(symbol + ".getReferenceFrame()", specification.journalChild(frame));
  }

  @Test
  void referenceFrameOptionChoosesTheFrameTypeAndKeepsTheFlowDirectionFlagApart() {
    Simulation simulation = simulation();
    ReferenceFrameOptionWithFlowDirectionBoolean option = specification(simulation.addRegion("Inlet",
        simulation.addContinuum("Physics"), ReferenceFrameOptionWithFlowDirectionBoolean.class), ReferenceFrameOptionWithFlowDirectionBoolean.class);
    // A fresh option selects LAB_FRAME.
    assertEquals(ReferenceFrameOption.Type.LAB_FRAME, option.getSelectedElement());

    option.setSelectedInput(new EnumeratedOptionInput<>(ReferenceFrameOption.Type.LOCAL_FRAME));
    // Changing the frame type leaves the separate-flow-direction flag false; the two are set
    // independently.
    assertFalse(option.getUseSeparateFlowDirectionReferenceFrame());
    option.setUseSeparateFlowDirectionReferenceFrame(true);

    assertEquals(ReferenceFrameOption.Type.LOCAL_FRAME, option.getSelectedElement());
    // The selected input prints its display label rather than the enum constant name.
    assertEquals("Local Reference Frame", option.getSelectedInput().toString());
    assertTrue(option.getUseSeparateFlowDirectionReferenceFrame());
    // The setSelected line is second to last because the flag setter journaled after it.
    assertEquals("((Region) simulation_0.getRegions().getObject(\"Inlet\")).getConditionManager()"
                 + ".getReferenceFrameOptionWithFlowDirectionBoolean().setSelected(ReferenceFrameOption.Type.LOCAL_FRAME);",
                 journal(option).get(journal(option).size() - 2));
  }
}
