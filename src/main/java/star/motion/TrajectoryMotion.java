/*
 * Motion that moves managed coordinate systems along a trajectory defined in a chosen coordinate
 * system. It holds a list of input methods and an active one; setActiveInputMethod maps any
 * instance to the stored method of the same class, so the active method is always one of the
 * motion's own list entries. Every property change also notifies the changed observable. VTK
 * export is split into a journaling wrapper and a worker that sends an ExportToVTK request and
 * reports the returned status; isTrajectoryExportAvailable asks the server whether export can run.
 */
package star.motion;

import java.io.File;
import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoClassArgument;
import star.base.neo.NeoErrorManager;
import star.base.neo.NeoException;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoPathArg;
import star.base.neo.NeoProperty;
import star.base.neo.UserException;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemGroup;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * Motion about a trajectory.
 */
@StarBean(display = "Trajectory Motion", hint = "Motion defined by trajectory and displacement or velocity along trajectory")
public class TrajectoryMotion extends Motion {

  public TrajectoryMotion(ClientServerObjectKey key) {
    super(key);
  }

  @StarField("Trajectory")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

  /**
   * Spherical and cylindrical systems are excluded from the choices by the excludeClass value.
   */
  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system the trajectory is defined in", stringValues = @StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"))
  public CoordinateSystem getCoordinateSystem() {
    return (CoordinateSystem) getClientServerObject("CoordinateSystem");
  }

  public void setCoordinateSystem(CoordinateSystem coSys) {
    set("CoordinateSystem", coSys);
  }

  public CoordinateSystemGroup getManagedCoordinateSystems() {
    return (CoordinateSystemGroup) getClientServerObject("ManagedCoordinateSystems");
  }

  @StarBeanProperty(display = "Managed Coordinate Systems", hint = "Coordinate systems moved by the motion model", stringValues = @StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"))
  public ObjectSelectorInput getManagedCoordinateSystemsInput() {
    // Wraps the managed group in a new selector input on each call.
    return new ObjectSelectorInput(getManagedCoordinateSystems());
  }

  public void setManagedCoordinateSystemsInput(ObjectSelectorInput inp) {
    getManagedCoordinateSystems().setObjects(inp.getSelectedInstances());
  }

  @Override
  public boolean hasSuperposingMotionManager() {
    return true;
  }

  @Override
  public SuperposingMotionManager getSuperposingMotionManager() {
    return (SuperposingMotionManager) getClientServerObject("SuperposingMotionManager");
  }

  /**
   * Edited with TrajectoryInputMethodEditor, which offers the entries of getInputMethods as
   * choices.
   */
  @StarBeanProperty(display = "Method", hint = "Input method for trajectory", editor = TrajectoryInputMethodEditor.class)
  public TrajectoryInputMethod getActiveInputMethod() {
    return (TrajectoryInputMethod) getClientServerObject("ActiveInputMethod");
  }

  /**
   * The argument only selects a class: passing an editor-made TimeXyzTrajectoryInputMethod stores
   * this motion's own TimeXyzTrajectoryInputMethod entry. The value is set silently and one event
   * then fires carrying the class, so listeners learn which type was chosen. Throws NeoException
   * when no entry has that class.
   */
  public void setActiveInputMethod(TrajectoryInputMethod transientIM) {
    TrajectoryInputMethod im = getMethodOfType(transientIM.getClass());
    setSilently("ActiveInputMethod", im);
    firePropertyChange("ActiveInputMethod", new NeoClassArgument(transientIM.getClass()));
  }

  /**
   * Linear search by exact class, so a subclass never matches its parent class, and the first
   * match wins. With no match it throws NeoException carrying the class name and this motion.
   */
  private <T extends TrajectoryInputMethod> T getMethodOfType(Class<T> imClass) {
    for (TrajectoryInputMethod trajectoryInputMethod : getInputMethods()) {
      if (trajectoryInputMethod.getClass().equals(imClass)) {
        return (T) trajectoryInputMethod;
      }
    }
    NeoProperty props = new NeoProperty();
    props.put("Class", imClass.toString());
    props.put("ActiveInputMethod", this);
    throw new NeoException("InputMethod not found in InflowSpecification", props);
  }

  public <T extends TrajectoryInputMethod> void setActiveInputMethod(Class<T> imClass) {
    // The lookup runs here and again inside the instance overload; both return the same entry.
    setActiveInputMethod(getMethodOfType(imClass));
  }

  public Vector<TrajectoryInputMethod> getInputMethods() {
    // Input method children stored under InputMethods; this list is also the option set shown by
    // the editor.
    return getObjectVector("InputMethods");
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    if (obj == getCoordinateSystem()) {
      ans = ans + "getCoordinateSystem()";
    } else if (obj == getManagedCoordinateSystems()) {
      ans = ans + "getManagedCoordinateSystems()";
    } else if (obj == getSuperposingMotionManager()) {
      ans = ans + "getSuperposingMotionManager()";
    } else if (obj == getActiveInputMethod()) {
      // Wrapped by getTypeCast because getActiveInputMethod is declared to return the base class
      // while the active object is a concrete subclass.
      ans = obj.getTypeCast(ans + "getActiveInputMethod()");
    } else {
      ans = super.journalChild(obj);
    }
    return ans;
  }

  public boolean isEmpty() {
    return false;
  }

  public Collection<Object> getChildren() {
    // Only the active input method and the motion manager are listed; inactive input methods are
    // not.
    Vector<Object> c = new Vector<Object>();
    c.add(getActiveInputMethod());
    c.add(getSuperposingMotionManager());
    return c;
  }

  @Override
  protected void firePropertyChange(String name) {
    super.firePropertyChange(name);
    // After the normal event, observers of the changed observable are notified too, for every
    // property name.
    getChangedObservable().notifyObservers();
  }

  /**
   * Journals and exports the trajectory to the given file in VTK format.
   */
  public void exportTrajectoryToVtk(File arg) {
    // A null file does nothing: nothing is journaled or exported.
    if (arg != null) {
      String fname = arg.getAbsolutePath();
      NeoJournableArgument[] args = new NeoJournableArgument[1];
      args[0] = new NeoPathArg(fname);
      // Journaled before the export runs, recording the absolute path rather than the path as
      // given.
      methodToJournal("exportToVTK", args);
      exportToVTK(fname);
    }
  }

  /**
   * In these templates %1$s takes this motion's toString and %2$s the file name.
   */
  @StarField("Export failed, \"%1$s\" is empty.")
  private static final String PART_EMPTY = Localizer.getField("PART_EMPTY");

  @StarField("Could not write \"%1$s\" to file %2$s (unknown error).  Please " +
    "check that you have write permissions and that the disk is not full.")
  private static final String WRITE_FAILED = Localizer.getField("WRITE_FAILED");

  @StarField("Exported \"%1$s\" to file %2$s")
  private static final String WROTE_FILE = Localizer.getField("WROTE_FILE");

  /**
   * Export the trajectory of this motion to fname in VTK format
   */
  public void exportToVTK(String fname) {
    NeoProperty args = new NeoProperty();
    args.put("TrajectoryMotion", this);
    args.put("FileName", fname);
    NeoProperty response = execute("ExportToVTK", args);
    // Status 1 means written and 0 means the write failed; any other value is reported as an empty
    // export.
    int code = response.getInt("ReturnStatus");
    if (code == 1) {
      getSimulation().println(String.format(WROTE_FILE, toString(), fname));
    } else if (code == 0) {
      NeoErrorManager.getSingleton().notify(new UserException(String.format(WRITE_FAILED, toString(), fname)));
    } else {
      NeoErrorManager.getSingleton().notify(new UserException(String.format(PART_EMPTY, toString())));
    }
  }

  /**
   * Returns true if trajactory export of VTK is available
   */
  public boolean isTrajectoryExportAvailable() {
    // Answers false without a server request when not connected.
    if(!isConnected()) {
      return false;
    }
    NeoProperty args = new NeoProperty();
    args.put("TrajectoryMotion", this);
    NeoProperty response = execute("IsTrajectoryExportAvailable", args);
    return response.getBoolean("IsTrajectoryExportAvailable");
  }

}
