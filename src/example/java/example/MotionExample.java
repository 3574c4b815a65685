/*
 * Builds a simulation whose continuum accepts stationary and rotating motions, wraps the motion
 * and reference-frame managers in nodes, and invokes the New type of the Motions node whose name
 * matches the rotating motion's default name. It then prints both node trees and the journal. The
 * empty invokeAndWait runs after any work already queued on the Swing event thread, so the printed
 * trees include what that work adds.
 */
package example;

import javax.swing.SwingUtilities;

import org.openide.nodes.Node;
import org.openide.util.datatransfer.NewType;

import star.base.neo.ui.ClientServerObjectNode;
import star.common.Continuum;
import star.common.Simulation;
import star.motion.MotionManager;
import star.motion.MotionSpecification;
import star.motion.ReferenceFrameManager;
import star.motion.RotatingMotion;
import star.motion.StationaryMotion;

/**
 * Does the host's part for the motion module: opens a simulation on the stand-in server, builds
 * the Motions and Reference Frames nodes, takes New -> Rotation and prints the tree and journal.
 */
public class MotionExample {
  public static void main(String[] args) throws Exception {
    Simulation simulation = Simulation.create("Simulation");
    Continuum fluid = simulation.addContinuum("Physics 1", StationaryMotion.class.getName(), RotatingMotion.class.getName());
    simulation.addRegion("Region", fluid, MotionSpecification.class);

    Node motions = ClientServerObjectNode.createNode(simulation.get(MotionManager.class));
    Node frames = ClientServerObjectNode.createNode(simulation.get(ReferenceFrameManager.class));
    for (NewType type : motions.getNewTypes()) {
      if (type.getName().equals(RotatingMotion.DEFAULT_NAME)) {
        type.create();
      }
    }
    SwingUtilities.invokeAndWait(() -> { });

    print(motions, 0);
    print(frames, 0);
    System.out.println();
    simulation.getServer().getJournal().forEach(System.out::println);
  }

  private static void print(Node node, int depth) {
    // Indents two spaces per level, so a motion under the Motions node prints with two leading
    // spaces.
    System.out.println("  ".repeat(depth) + node.getDisplayName());
    for (Node child : node.getChildren().getNodes(true)) {
      print(child, depth + 1);
    }
  }
}
