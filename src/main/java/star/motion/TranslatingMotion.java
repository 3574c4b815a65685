/*
 * Rigid motion driven by a translation velocity held as a vector physical quantity child. The
 * coordinate system and managed group come from RigidMotion; the overrides here only add bean
 * annotations, and the selector-input pair wraps the inherited group. The motion always reports
 * its own superposing motion manager, journalChild maps the velocity and the manager to getter
 * calls, and every property change also notifies the changed observable.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemEditor;
import star.common.CoordinateSystemGroup;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * A rigid motion imposed by a translation.
 */
@StarBean(display = "Translation Motion", hint = "Translating Motion")
public class TranslatingMotion extends RigidMotion {

  public TranslatingMotion(ClientServerObjectKey key) {
    super(key);
  }

  @StarField("Translation")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

  public VectorPhysicalQuantity getTranslationVelocity() {
    return (VectorPhysicalQuantity) getClientServerObject("TranslationVelocity");
  }

  @StarBeanProperty(display = "Translation Velocity", hint = "Translation Velocity (m/s)")
  public VectorPhysicalQuantityInput getTranslationVelocityVector() {
    return getTranslationVelocity().getInput();
  }

  public void setTranslationVelocityVector(VectorPhysicalQuantityInput coOrds) {
    // The input is stored first, then the change fires under the bean property name of
    // getTranslationVelocityVector, so listeners read the new value.
    getTranslationVelocity().setInput(coOrds);
    firePropertyChange("TranslationVelocityVector");
  }

  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system the origin, axis and velocity are defined in", stringValues = @StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"), editor = CoordinateSystemEditor.class)
  public CoordinateSystem getCoordinateSystem() {
    // Delegates to RigidMotion; the override exists to attach the excludeClass filter and
    // CoordinateSystemEditor.
    return super.getCoordinateSystem();
  }

  @Override
  public void setCoordinateSystem(CoordinateSystem coSys) {
    super.setCoordinateSystem(coSys);
  }

  @Override
  public CoordinateSystemGroup getManagedCoordinateSystems() {
    return super.getManagedCoordinateSystems();
  }

  @StarBeanProperty(display = "Managed Coordinate Systems", hint = "Coordinate systems moved by the motion model")
  public ObjectSelectorInput getManagedCoordinateSystemsInput() {
    // A new selector input around the inherited group on each call.
    return new ObjectSelectorInput(super.getManagedCoordinateSystems());
  }

  public void setManagedCoordinateSystemsInput(ObjectSelectorInput inp) {
    super.getManagedCoordinateSystems().setObjects(inp.getSelectedInstances());
  }

  @Override
  public boolean hasSuperposingMotionManager() {
    // Always true, so getSuperposingMotionManager is always meant to be used for this type.
    return true;
  }

  @Override
  public SuperposingMotionManager getSuperposingMotionManager() {
    return (SuperposingMotionManager) getClientServerObject("SuperposingMotionManager");
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    if (obj == getTranslationVelocity()) {
      ans = ans + "getTranslationVelocity()";
    } else if (obj == getSuperposingMotionManager()) {
      ans = ans + "getSuperposingMotionManager()";
    } else {
      // Anything else, including the coordinate system and managed group, takes the parent's full
      // journal path.
      ans = super.journalChild(obj);
    }
    return ans;
  }

  public boolean isEmpty() {
    // Non-empty unconditionally.
    return false;
  }

  public Collection<Object> getChildren() {
    // Only the motion manager is listed; the velocity quantity is not.
    Vector<Object> c = new Vector<Object>();
    c.add(getSuperposingMotionManager());
    return c;
  }

  @Override
  protected void firePropertyChange(String name) {
    super.firePropertyChange(name);
    // Runs for every property change, including the velocity change fired above.
    getChangedObservable().notifyObservers();
  }
}
