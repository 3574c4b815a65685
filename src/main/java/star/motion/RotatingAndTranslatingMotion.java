/*
 * Rigid motion that combines rotation about an axis with translation. The origin, axis, rotation
 * rate and translation velocity are each held as a physical quantity child object. Each bean
 * property reads and writes the input of its quantity, and each setter fires a property change
 * under the name of its own property. journalChild turns a child object into a journal expression
 * that calls the accessor for that child, and falls back to RigidMotion for any other child.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemEditor;
import star.common.CoordinateSystemGroup;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

/**
 * Defines a rotating and translating motion model
 */
@StarBean(display = "Rotation and Translation Motion", hint = "Rotating and Translating Motion")
public class RotatingAndTranslatingMotion
  extends RigidMotion
{
  public RotatingAndTranslatingMotion(ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Filled from the localizer when the class initializes.
   */
  @StarField("Rotation and Translation")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

  public VectorPhysicalQuantity getOriginVector()
  {
    return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
  }

  public VectorPhysicalQuantity getAxisVector()
  {
    return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
  }

  public VectorPhysicalQuantity getAxisDirection()
  {
    // Reads the same "AxisVector" key as getAxisVector, so the two methods return the same object.
    return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
  }

  @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction Vector")
  public VectorPhysicalQuantityInput getAxis()
  {
    // The property holds the input of the axis quantity, not the quantity object itself.
    return getAxisDirection().getInput();
  }

  public void setAxis(VectorPhysicalQuantityInput value)
  {
    getAxisDirection().setInput(value);
    // The event name "Axis" matches the getAxis/setAxis property name rather than the stored key
    // "AxisVector".
    firePropertyChange("Axis");
  }

  public VectorPhysicalQuantity getAxisOrigin()
  {
    // Reads the same "OriginVector" key as getOriginVector.
    return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
  }

  @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin Position")
  public VectorPhysicalQuantityInput getOrigin()
  {
    return getAxisOrigin().getInput();
  }

  public void setOrigin(VectorPhysicalQuantityInput value)
  {
    getAxisOrigin().setInput(value);
    // Fires "Origin", which is the property name rather than the key "OriginVector".
    firePropertyChange("Origin");
  }

  public ScalarPhysicalQuantity getRotationRate()
  {
    return (ScalarPhysicalQuantity) getClientServerObject("RotationRate");
  }

  @StarBeanProperty(display = "Rotation Rate", hint = "Rotation Rate")
  public ScalarPhysicalQuantityInput getRotationRateInput()
  {
    return getRotationRate().getInput();
  }

  public void setRotationRateInput(ScalarPhysicalQuantityInput v)
  {
    getRotationRate().setInput(v);
    // The event name includes the "Input" suffix so that it matches getRotationRateInput.
    firePropertyChange("RotationRateInput");
  }

  public VectorPhysicalQuantity getTranslationVelocity()
  {
    return (VectorPhysicalQuantity) getClientServerObject("TranslationVelocity");
  }

  @StarBeanProperty(display = "Translation Velocity", hint = "Translation Velocity (m/s)")
  public VectorPhysicalQuantityInput getTranslationVelocityVector()
  {
    return getTranslationVelocity().getInput();
  }

  public void setTranslationVelocityVector(VectorPhysicalQuantityInput value)
  {
    getTranslationVelocity().setInput(value);
    // Fires under the property name "TranslationVelocityVector", not "TranslationVelocity".
    firePropertyChange("TranslationVelocityVector");
  }

  /**
   * The override makes the protected base accessor public and attaches the property annotation. It
   * passes an EXCLUDE_CLASS entry naming the spherical and cylindrical coordinate systems, and
   * CoordinateSystemEditor as the editor.
   */
  @Override
  @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system the origin, axis and velocity are defined in", stringValues = @StarBeanProperty.StringValue(key = ReferenceFrameBaseEditor.EXCLUDE_CLASS, value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"), editor = CoordinateSystemEditor.class)
  public CoordinateSystem getCoordinateSystem()
  {
    return super.getCoordinateSystem();
  }

  @Override
  public void setCoordinateSystem(CoordinateSystem v)
  {
    super.setCoordinateSystem(v);
  }

  @Override
  public CoordinateSystemGroup getManagedCoordinateSystems()
  {
    return super.getManagedCoordinateSystems();
  }

  @Override
  @StarBeanProperty(display = "Managed Coordinate Systems", hint = "Coordinate systems moved by the motion model")
  public ObjectSelectorInput getManagedCoordinateSystemsInput()
  {
    // Builds a new wrapper on each call, so a selection made on the returned object reaches the
    // group only through the setter.
    return new ObjectSelectorInput(super.getManagedCoordinateSystems());
  }

  @Override
  public void setManagedCoordinateSystemsInput(ObjectSelectorInput v)
  {
    // Replaces the group's contents with the selected instances.
    super.getManagedCoordinateSystems().setObjects(v.getSelectedInstances());
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Every result starts with this object's journal symbol and a dot, for example the symbol
    // followed by ".getRotationRate()".
    String j = asJournalSymbol() + ".";
    //
    // Primary components
    //
    if (child == getTranslationVelocity()) {
      j += "getTranslationVelocity()";
    } else if (child == getAxisDirection()) {
      j += "getAxisDirection()";
    } else if (child == getAxisVector()) {
      // The axis vector is the same object as the axis direction, so it is journalled under the
      // getAxisDirection() name as well.
      j += "getAxisDirection()";
    } else if (child == getRotationRate()) {
      j += "getRotationRate()";
    } else if (child == getAxisOrigin()) {
      j += "getAxisOrigin()";
    } else if (child == getOriginVector()) {
      // The origin vector is the same object as the axis origin, so it is journalled under the
      // getAxisOrigin() name.
      j += "getAxisOrigin()";
    }
    //
    // Input property components
    //
    else {
      // Hands the child to RigidMotion, which handles the coordinate system and the managed
      // coordinate system group before deferring further up.
      j = super.journalChild(child);
    }
    return j;
  }
}
