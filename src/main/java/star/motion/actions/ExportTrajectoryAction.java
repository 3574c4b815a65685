/*
 * Offers a save dialog limited to one .vtk file and, once a file is chosen, exports the trajectory
 * points of the TrajectoryMotion found in this action's context to that file. createFileChooser
 * builds the chooser with a spacer accessory panel. fileSelected wraps the file in an
 * ExportTrajectoryToVtkOperation and passes its execute call to EdtUtils.runAsync, so the export
 * itself happens inside a SimulationLockOperation rather than in the file-selection callback.
 */
package star.motion.actions;

import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import star.base.neo.NeoFileChooser;
import star.base.neo.NeoGui;
import star.coremodule.SimulationProcessObject;
import star.coremodule.SimulationProcessObjectProvider;
import star.coremodule.actions.FileChooserAction;
import star.coremodule.actions.SimulationLockOperation;
import star.coremodule.ui.StarFileSaveChooser;
import star.locale.Localizer;
import star.locale.annotation.StarAction;
import star.locale.annotation.StarField;
import star.locale.annotation.StarOperation;
import star.motion.TrajectoryMotion;
import star.vis.EdtUtils;

/**
 * Action to export trajectory points to VTK file
 */
@StarAction(display = "Export Trajectory to VTK File...")
public class ExportTrajectoryAction extends FileChooserAction implements SimulationProcessObjectProvider {
  /**
   * Localized label paired with the "vtk" extension filter in the save chooser.
   */
  @StarField("VTK files (*.vtk)")
  private final static String VTK_DESC = Localizer.getField("VTK_DESC");

  /**
   * Holds only a vertical strut with a 6-pixel left border, so it adds spacing to the chooser and
   * no controls.
   */
  public JPanel makeAccessoryPanel() {
    final JPanel top = NeoGui.createVerticalPanel();
    top.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));

    top.add(NeoGui.unrelatedVerticalStrut());
    return top;
  }

  @Override
  protected NeoFileChooser createFileChooser() {
    final StarFileSaveChooser fileChooser = new StarFileSaveChooser(new String[] { "vtk" }, new String[] { VTK_DESC }, null,
                                                                    getSimulationProcessObject().getSimulation());
    fileChooser.setAccessory(makeAccessoryPanel());
    // One file only, since fileSelected receives a single File.
    fileChooser.setMultiSelectionEnabled(false);
    return fileChooser;
  }

  @Override
  protected void fileSelected(File aSelectedFile) {
    final ExportTrajectoryToVtkOperation exporter = new ExportTrajectoryToVtkOperation(getSimulationProcessObject(), aSelectedFile);
    EdtUtils.runAsync(exporter::execute);
  }

  @StarOperation(title = "Exporting Trajectory...")
  private class ExportTrajectoryToVtkOperation extends SimulationLockOperation {
    private File _selectedFile;

    public ExportTrajectoryToVtkOperation(SimulationProcessObject simObj,
                                          File selectedFile) {
      super(simObj);
      _selectedFile = selectedFile;
    }

    @Override
    protected void performAction() {
      // The motion is looked up from this action's context when the export runs, not when the
      // file was chosen.
      final TrajectoryMotion tMotion = (TrajectoryMotion) ExportTrajectoryAction.this.lookupObject(TrajectoryMotion.class);
      tMotion.exportTrajectoryToVtk(_selectedFile);
    }
  }
}
