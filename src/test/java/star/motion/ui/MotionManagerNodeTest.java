package star.motion.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static star.motion.TestHost.lastJournalLine;
import static star.motion.TestHost.nodeOf;
import static star.motion.TestHost.selected;
import static star.motion.TestHost.simulation;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.util.datatransfer.NewType;

import star.common.Simulation;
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
import star.motion.TrajectoryMotion;
import star.motion.TranslatingMotion;
import star.motion.UserDefinedVertexMotion;

class MotionManagerNodeTest {
  @Test
  void eachNewMenuEntryCreatesItsMotionJournalsItAndSelectsItsNode() throws Exception {
    Simulation simulation = simulation();
    MotionManager manager = simulation.get(MotionManager.class);
    List<Class<? extends Motion>> classes = List.of(
        RotatingMotion.class, TranslatingMotion.class, RotatingAndTranslatingMotion.class, MorphingMotion.class,
        SixDofMotion.class, SixDofEmbeddedMotion.class, SixDofMorphingMotion.class,
        HarmonicBalanceFlutterMotion.class, SolidDisplacementMotion.class, TrajectoryMotion.class,
        UserDefinedVertexMotion.class);

    NewType[] menu = nodeOf(manager).getNewTypes();

    assertEquals(classes.size(), menu.length);
    for (int i = 0; i < menu.length; i++) {
      Class<? extends Motion> type = classes.get(i);
      String name = (String) type.getField("DEFAULT_NAME").get(null);
      assertEquals(name, menu[i].getName());
      menu[i].create();
      Motion created = manager.getMotion(name);
      assertEquals(type, created.getClass());
      String variable = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1) + "_0";
      assertEquals(type.getSimpleName() + " " + variable + " = simulation_0.get(MotionManager.class).createMotion("
                   + type.getSimpleName() + ".class, \"" + name + "\");", lastJournalLine(simulation));
      assertSame(created, selected());
    }
    assertInstanceOf(MotionManagerNode.class, nodeOf(manager));
  }
}
