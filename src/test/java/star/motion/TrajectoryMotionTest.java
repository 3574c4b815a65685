/*
 * Unit tests for trajectory motions, their three input methods and the enclosed-angle report. A
 * trajectory motion holds one instance of each input method, and setting the active method by
 * instance or by class selects this motion's own instance of that class. The input-method editor
 * offers the same three as tags. Further tests set tables, column names, field functions and the
 * speed specification on the methods, and capture what the report prints to standard output.
 */
package star.motion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static star.motion.TestHost.choose;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.simulation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.base.neo.NeoException;
import star.common.CoordinateSystemManager;
import star.common.EnumeratedOptionInput;
import star.common.FieldFunction;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.Table;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.StarBeanNode;
import star.coremodule.beaninfo.NodeComboPropertyEditor;

class TrajectoryMotionTest {
  @Test
  void activeInputMethodIsTheHeldInstanceOfTheChosenClassAndIsJournaledByClass() throws Exception {
    MotionManager motions = simulation().get(MotionManager.class);
    TrajectoryMotion motion = motions.createMotion(TrajectoryMotion.class, "Trajectory");
    TrajectoryMotion other = motions.createMotion(TrajectoryMotion.class, "Other");
    List<TrajectoryInputMethod> methods = motion.getInputMethods();
    // Each motion holds the three methods in this order, and a new motion's active method is the
    // first.
    assertEquals(List.of("Table(x,y,z)", "Table(time,x,y,z)", "FieldFunction(x,y,z)"), methods.stream().map(Object::toString).toList());
    assertSame(methods.get(0), motion.getActiveInputMethod());

    // Passing another motion's TimeXyzTrajectoryInputMethod makes this motion's own instance of
    // that class active. The journal records the class rather than the instance.
    motion.setActiveInputMethod(other.getInputMethods().get(1));
    assertSame(methods.get(1), motion.getActiveInputMethod());
    assertEquals("trajectoryMotion_0.setActiveInputMethod(TimeXyzTrajectoryInputMethod.class);", lastJournalLine(motion));
    motion.setActiveInputMethod(FieldFunctionTrajectoryInputMethod.class);
    assertSame(methods.get(2), motion.getActiveInputMethod());
    // TabularTrajectoryInputMethod is rejected with NeoException, and the failed call leaves the
    // field-function method active.
    assertThrows(NeoException.class, () -> motion.setActiveInputMethod(TabularTrajectoryInputMethod.class));
    assertSame(methods.get(2), motion.getActiveInputMethod());

    Node node = nodeOf(motion);
    Node.Property<?> property = ((StarBeanNode) node).getProperty("activeInputMethod");
    NodeComboPropertyEditor editor = (NodeComboPropertyEditor) property.getPropertyEditor();
    editor.attachEnv(PropertyEnv.create(property, node));
    assertInstanceOf(TrajectoryInputMethodEditor.class, editor);
    assertArrayEquals(new String[] {"Table(x,y,z)", "Table(time,x,y,z)", "FieldFunction(x,y,z)"}, editor.getTags());
    // Choosing by tag text makes the held time-x-y-z method active, the same instance reached
    // through getInputMethods.
    choose(node, "activeInputMethod", editor, "Table(time,x,y,z)");
    assertSame(methods.get(1), motion.getActiveInputMethod());
  }

  @Test
  void tablesColumnsSpeedSpecificationAndFieldFunctionsAreSetOnTheMethods(@TempDir Path dir) throws Exception {
    Simulation simulation = simulation();
    // A two-row CSV with columns t, x, y and z; the position and time setters below take these
    // column names as text.
    File csv = Files.writeString(dir.resolve("path.csv"), "t,x,y,z\n0,0,0,0\n1,1,2,3\n").toFile();
    Table table = simulation.addTable("Path", csv);
    FieldFunction f = simulation.addFieldFunction("f");
    TrajectoryMotion motion = simulation.get(MotionManager.class).createMotion(TrajectoryMotion.class, "Trajectory");
    XyzTrajectoryInputMethod xyz = (XyzTrajectoryInputMethod) motion.getInputMethods().get(0);
    TimeXyzTrajectoryInputMethod timeXyz = (TimeXyzTrajectoryInputMethod) motion.getInputMethods().get(1);
    FieldFunctionTrajectoryInputMethod functions = (FieldFunctionTrajectoryInputMethod) motion.getInputMethods().get(2);

    xyz.setTable(table);
    xyz.setPositionX("x");
    timeXyz.setTable(table);
    timeXyz.setTime("t");
    timeXyz.setPositionZ("z");
    functions.setYCoordFunction(f);
    // Choosing VELOCITY gives the xyz method a TrajectoryVelocityFunction; choosing DISPLACEMENT
    // later swaps it for a TrajectoryDisplacementFunction.
    xyz.setSelectedSpeedSpecification(new EnumeratedOptionInput<>(SpeedSpecificationOption.Type.VELOCITY));
    TrajectoryVelocityFunction velocity = (TrajectoryVelocityFunction) xyz.getTrajectoryFunction();
    velocity.setVelocityFunction(f);

    assertSame(table, xyz.getTable());
    assertEquals("x", xyz.getPositionX());
    assertSame(table, timeXyz.getTable());
    assertEquals("t", timeXyz.getTime());
    assertEquals("z", timeXyz.getPositionZ());
    assertSame(f, functions.getYCoordFunction());
    assertSame(f, velocity.getVelocityFunction());
    // The xyz method is the default active one, so the journal reaches its trajectory function
    // through getActiveInputMethod with casts, not through getInputMethods.
    assertEquals("((TrajectoryVelocityFunction) ((XyzTrajectoryInputMethod) trajectoryMotion_0.getActiveInputMethod())"
                 + ".getTrajectoryFunction()).setVelocityFunction(((FieldFunction) simulation_0.getFieldFunctions().getObject(\"f\")));",
                 lastJournalLine(motion));
    xyz.setSelectedSpeedSpecification(new EnumeratedOptionInput<>(SpeedSpecificationOption.Type.DISPLACEMENT));
    assertInstanceOf(TrajectoryDisplacementFunction.class, xyz.getTrajectoryFunction());
  }

  @Test
  void enclosedAngleReportPrintsDirectionsSystemsAndTheAnglePlusOffset() {
    Simulation simulation = simulation();
    EnclosedAngleReport report = simulation.addReport(EnclosedAngleReport.class, "Angle");
    report.setDirection1Input(new VectorPhysicalQuantityInput(1, 0, 0));
    // The directions are unit x and a length-2 y vector. The angle between them is 90 degrees
    // whatever their lengths.
    report.setDirection2Input(new VectorPhysicalQuantityInput(0, 2, 0));
    report.setCoordinateSystem1(simulation.get(CoordinateSystemManager.class).getObject("Laboratory"));
    report.setCoordinateSystem2(simulation.addCoordinateSystem("Local"));
    report.setOffsetInput(new ScalarPhysicalQuantityInput(12.5));

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Standard output is redirected to a buffer and restored in finally, so a failing printReport
    // does not leave it redirected.
    System.setOut(new PrintStream(printed, true));
    try {
      report.printReport();
    } finally {
      System.setOut(out);
    }

    // 90 degrees plus the 12.5 offset gives 102.5.
    assertEquals(102.5, report.getValue(), 1e-12);
    // Expected output is a blank line, the title, one line per direction with its coordinate
    // system, the angle to six decimals, and a final blank line. Platform line separators are
    // normalised to newline characters before the comparison.
    assertEquals(String.join("\n", "", "Enclosed Angle",
                             "Direction 1: [1.0, 0.0, 0.0], Coordinate System 1: Laboratory",
                             "Direction 2: [0.0, 2.0, 0.0], Coordinate System 2: Local",
                             "Enclosed angle: 102.500000 deg", "", ""),
                 printed.toString().replace(System.lineSeparator(), "\n"));
  }
}
