/*
 * Tests the action that exports a trajectory motion's table points to an ASCII VTK polyline file.
 * One helper builds a trajectory motion whose active XYZ table method reads a CSV written into the
 * JUnit temp directory. Another runs the action with standard input supplying the save path and
 * with standard output and error captured. It waits for the exporting thread and the Swing event
 * queue before restoring the streams. The tests cover the file written on success, the error
 * message for an unwritable path and for an empty table, an export while the event thread is busy,
 * and whether the node offers the action for each input method.
 */
package star.motion.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static star.motion.TestHost.flushEventThread;
import static star.motion.TestHost.journal;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.simulation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

import star.common.Simulation;
import star.motion.FieldFunctionTrajectoryInputMethod;
import star.motion.MotionManager;
import star.motion.TrajectoryMotion;
import star.motion.XyzTrajectoryInputMethod;

class ExportTrajectoryActionTest {
  /**
   * JUnit gives each test a fresh directory, which holds both the CSV input and the exported
   * files.
   */
  @TempDir
  Path dir;

  /** A trajectory motion whose table method reads the given CSV rows under the header x,y,z. */
  private TrajectoryMotion trajectory(String rows) throws Exception {
    Simulation simulation = simulation();
    TrajectoryMotion motion = simulation.get(MotionManager.class).createMotion(TrajectoryMotion.class, "Trajectory");
    XyzTrajectoryInputMethod method = (XyzTrajectoryInputMethod) motion.getActiveInputMethod();
    // The header x,y,z is prepended so the column names match the ones set just below. With empty
    // rows the table has a header and no point.
    method.setTable(simulation.addTable("Path", Files.writeString(dir.resolve("path.csv"), "x,y,z\n" + rows).toFile()));
    method.setPositionX("x");
    method.setPositionY("y");
    method.setPositionZ("z");
    return motion;
  }

  /** Runs the action on the motion's node, the user picking path in the save dialog; gives stdout and stderr. */
  private static String[] export(TrajectoryMotion motion, String path) throws Exception {
    InputStream in = System.in;
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    // The trailing newline ends the line that is read as the chosen path.
    System.setIn(new ByteArrayInputStream((path + "\n").getBytes()));
    // Autoflush is on so each printed message reaches the buffer before it is read back.
    System.setOut(new PrintStream(printed, true));
    System.setErr(new PrintStream(errors, true));
    try {
      SystemAction.get(ExportTrajectoryAction.class).performAction(new Node[] {nodeOf(motion)});
      // The write runs on a thread named "EdtUtils.runAsync", so joining every live thread of that
      // name makes the file and messages exist before the assertions. A thread that has already
      // finished simply drops out of the snapshot.
      for (Thread exporter : Thread.getAllStackTraces().keySet()) {
        if (exporter.getName().equals("EdtUtils.runAsync")) {
          exporter.join();
        }
      }
      // Drains work that the export posted back to the event thread, so messages sent from there
      // are captured too.
      flushEventThread();
    } finally {
      System.setIn(in);
      System.setOut(out);
      System.setErr(err);
    }
    // Index 0 holds standard output and index 1 holds standard error.
    return new String[] {printed.toString(), errors.toString()};
  }

  @Test
  void exportWritesTheTablePointsAsOnePolylineAndReportsTheFile() throws Exception {
    TrajectoryMotion motion = trajectory("0,0,0\n1,2,3\n2,4,5\n");
    Path file = dir.resolve("trajectory.vtk");

    String[] output = export(motion, file.toString());

    assertTrue(output[0].contains("Exported \"Trajectory\" to file " + file), output[0]);
    assertEquals(List.of("# vtk DataFile Version 3.0", "Trajectory", "ASCII", "DATASET POLYDATA", "POINTS 3 double",
                         "0.0 0.0 0.0", "1.0 2.0 3.0", "2.0 4.0 5.0", "LINES 1 4", "3 0 1 2"), Files.readAllLines(file));
  }

  @Test
  void anUnwritablePathAndATableWithNoPointReportTheirOwnErrors() throws Exception {
    // The "missing" subdirectory is never created, so the file cannot be opened.
    String unwritable = dir.resolve("missing").resolve("trajectory.vtk").toString();
    assertEquals("Could not write \"Trajectory\" to file " + unwritable + " (unknown error).  Please check that you have "
                 + "write permissions and that the disk is not full.",
                 export(trajectory("0,0,0\n"), unwritable)[1].trim());
    // A header-only CSV yields no point, so the export is refused and no file is created, as the
    // next line checks.
    assertEquals("Export failed, \"Trajectory\" is empty.",
                 export(trajectory(""), dir.resolve("empty.vtk").toString())[1].trim());
    assertFalse(Files.exists(dir.resolve("empty.vtk")));
  }

  @Test
  void theExportRunsOffTheEventThreadSoABusyInterfaceDoesNotHoldItBack() throws Exception {
    TrajectoryMotion motion = trajectory("0,0,0\n");
    String path = dir.resolve("busy.vtk").toString();
    AtomicBoolean exportedWhileBusy = new AtomicBoolean();
    // Queued before the export, this task holds the event thread for up to 500 polls of 10 ms each
    // (about 5 s). It stops early once the exportToVTK journal line appears, which can only happen
    // if the export runs off the event thread.
    SwingUtilities.invokeLater(() -> {
      for (int i = 0; i < 500 && !exportedWhileBusy.get(); i++) {
        exportedWhileBusy.set(journal(motion).contains("trajectoryMotion_0.exportToVTK(\"" + path + "\");"));
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          // An interrupt ends the polling and leaves the flag false.
          return;
        }
      }
    });

    export(motion, path);

    assertTrue(exportedWhileBusy.get());
  }

  @Test
  void theNodeOffersExportOnlyWhileTheActiveMethodIsTabular() throws Exception {
    TrajectoryMotion motion = trajectory("0,0,0\n");
    SystemAction export = SystemAction.get(ExportTrajectoryAction.class);
    assertTrue(Arrays.asList(nodeOf(motion).getActions(true)).contains(export));

    // After switching to the field-function method, the node no longer lists the export action.
    motion.setActiveInputMethod(FieldFunctionTrajectoryInputMethod.class);

    assertFalse(Arrays.asList(nodeOf(motion).getActions(true)).contains(export));
  }
}
