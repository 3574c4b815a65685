// Stand-in for the host program: runs work on Swing's event thread or on another thread.
package star.vis;

import javax.swing.SwingUtilities;

public class EdtUtils {
  public static void invokeLater(Runnable r) {
    SwingUtilities.invokeLater(r);
  }

  public static void runAsync(Runnable r) {
    new Thread(r, "EdtUtils.runAsync").start();
  }
}
