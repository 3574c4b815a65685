// Stand-in for the host program: a save dialog offering the given file extensions.
package star.coremodule.ui;

import java.io.File;

import javax.swing.filechooser.FileNameExtensionFilter;

import star.base.neo.NeoFileChooser;
import star.common.Simulation;

public class StarFileSaveChooser extends NeoFileChooser {
  public StarFileSaveChooser(String[] extensions, String[] descriptions, File directory, Simulation simulation) {
    setDialogType(SAVE_DIALOG);
    for (int i = 0; i < extensions.length; i++) {
      setFileFilter(new FileNameExtensionFilter(descriptions[i], extensions[i]));
    }
    if (directory != null) {
      setCurrentDirectory(directory);
    }
  }
}
