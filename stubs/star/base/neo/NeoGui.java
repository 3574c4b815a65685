// Stand-in for the host program: small Swing layout helpers.
package star.base.neo;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class NeoGui {
  public static JPanel createVerticalPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    return panel;
  }

  public static Component unrelatedVerticalStrut() {
    return Box.createVerticalStrut(12);
  }
}
