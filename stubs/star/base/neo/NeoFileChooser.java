// Stand-in for the host program: the host's file chooser; with no display it asks for the path on standard input.
package star.base.neo;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;

public class NeoFileChooser extends JFileChooser {
  @Override
  public int showDialog(Component parent, String approveButtonText) {
    if (!GraphicsEnvironment.isHeadless()) {
      return super.showDialog(parent, approveButtonText);
    }
    System.out.print("File: ");
    try {
      String path = new BufferedReader(new InputStreamReader(System.in)).readLine();
      if (path == null || path.isBlank()) {
        return CANCEL_OPTION;
      }
      setSelectedFile(new File(path.trim()));
      return APPROVE_OPTION;
    } catch (IOException e) {
      return ERROR_OPTION;
    }
  }
}
