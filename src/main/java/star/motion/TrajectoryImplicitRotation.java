/*
 * Superposing motion that holds a parent coordinate system, a group of managed coordinate systems
 * and its own superposing motion manager, all as named server-side children. The managed group is
 * edited through an ObjectSelectorInput: the getter wraps the current group anew on each call and
 * the setter hands the selected instances back to the group. journalChild maps each of the three
 * children to its getter call, and getChildren lists the motion manager alone.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemGroup;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.annotation.StarBeanProperty;

public class TrajectoryImplicitRotation extends SuperposingMotion {

  public TrajectoryImplicitRotation(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * The excludeClass value keeps spherical and cylindrical coordinate systems out of the choices.
   */
  @StarBeanProperty(display = "Coordinate System", hint = "Parent Coordinate System for the Managed Coordinate Systems", stringValues = @StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"))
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
    // A new wrapper is built around the current group on each call.
    return new ObjectSelectorInput(getManagedCoordinateSystems());
  }

  public void setManagedCoordinateSystemsInput(ObjectSelectorInput inp) {
    getManagedCoordinateSystems().setObjects(inp.getSelectedInstances());
  }

  @Override
  public boolean hasSuperposingMotionManager() {
    // Always true, so callers can rely on getSuperposingMotionManager for this type.
    return true;
  }

  @Override
  public SuperposingMotionManager getSuperposingMotionManager() {
    return (SuperposingMotionManager) getClientServerObject("SuperposingMotionManager");
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    // Tested in this order; an object matching none of the three takes the parent's full journal
    // path.
    if (obj == getManagedCoordinateSystems()) {
      ans = ans + "getManagedCoordinateSystems()";
    } else if (obj == getSuperposingMotionManager()) {
      ans = ans + "getSuperposingMotionManager()";
    } else if (obj == getCoordinateSystem()) {
      ans = ans + "getCoordinateSystem()";
    } else {
      ans = super.journalChild(obj);
    }
    return ans;
  }

  public boolean isEmpty() {
    // Non-empty unconditionally, even when the managed group has no members.
    return false;
  }

  public Collection<Object> getChildren() {
    // Only the motion manager is listed; the coordinate system and managed group are not.
    Vector<Object> c = new Vector<Object>();
    c.add(getSuperposingMotionManager());
    return c;
  }
}
