/*
 * Defines a rigid rotation about an axis that is given by a direction and an origin point. The
 * rotation itself is held in a separate specification object, and an enumerated option chooses
 * between rate and angle. Each setter writes a new input into the held quantity and then fires a
 * property change; the overridden firePropertyChange also notifies the changed observable, so
 * these setters reach both kinds of listener. Managed coordinate systems come from the parent, the
 * superposing motion manager comes from a named child, and journalChild turns each child back into
 * the accessor expression that reaches it.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemEditor;
import star.common.CoordinateSystemGroup;
import star.common.EnumeratedOptionInput;
import star.common.ScalarPhysicalQuantity;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Rotation Motion", hint = "Rotating Motion")
public class RotatingMotion extends RigidMotion {
    @StarField("Rotation")
    static public final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public RotatingMotion(ClientServerObjectKey key) {
        super(key);
    }

    public VectorPhysicalQuantity getAxisVector() {
        // Reads the same "AxisVector" key as getAxisDirection; the two names return one object.
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    public VectorPhysicalQuantity getAxisDirection() {
        return (VectorPhysicalQuantity) getClientServerObject("AxisVector");
    }

    @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction Vector", index = 0)
    public VectorPhysicalQuantityInput getAxis() {
        return getAxisDirection().getInput();
    }

    public void setAxis(VectorPhysicalQuantityInput value) {
        // The value is stored before the change is fired, so listeners read the new axis.
        getAxisDirection().setInput(value);
        firePropertyChange("Axis");
    }

    public VectorPhysicalQuantity getOriginVector() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    public VectorPhysicalQuantity getAxisOrigin() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin Position", index = 1)
    public VectorPhysicalQuantityInput getOrigin() {
        return getAxisOrigin().getInput();
    }

    public void setOrigin(VectorPhysicalQuantityInput value) {
        getAxisOrigin().setInput(value);
        firePropertyChange("Origin");
    }

    @Deprecated
    public ScalarPhysicalQuantity getRotationRate() {
        // Reads the rate from whichever rotation specification object is currently held, not from
        // a rate stored on this motion.
        return getRotationSpecification().getRotationRate();
    }

    /**
     * Overridden only to attach editor settings: the excludeClass list keeps spherical and
     * cylindrical coordinate systems out of the choices, and the body just defers to the parent.
     */
    @Override
    @StarBeanProperty(display = "Coordinate System",
            hint = "Coordinate system the origin, axis and velocity are defined in",
            stringValues = {@StarBeanProperty.StringValue(
                    key = "excludeClass",
                    value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"
            )},
            editor = CoordinateSystemEditor.class
    )
    public CoordinateSystem getCoordinateSystem() {
        return super.getCoordinateSystem();
    }

    @Override
    public void setCoordinateSystem(CoordinateSystem v) {
        super.setCoordinateSystem(v);
    }

    @Override
    public CoordinateSystemGroup getManagedCoordinateSystems() {
        return super.getManagedCoordinateSystems();
    }

    @Override
    @StarBeanProperty(display = "Managed Coordinate Systems",
            hint = "Coordinate systems moved by the motion model")
    public ObjectSelectorInput getManagedCoordinateSystemsInput() {
        // Wraps the managed group in a new ObjectSelectorInput on every call; nothing is cached.
        return new ObjectSelectorInput(super.getManagedCoordinateSystems());
    }

    @Override
    public void setManagedCoordinateSystemsInput(ObjectSelectorInput v) {
        // Replaces the group's members with the instances selected in the input; v is dereferenced
        // directly, so it must not be null.
        super.getManagedCoordinateSystems().setObjects(v.getSelectedInstances());
    }

    @Override
    public boolean hasSuperposingMotionManager() {
        // Always true, so callers may go straight to getSuperposingMotionManager for this motion.
        return true;
    }

    @Override
    public SuperposingMotionManager getSuperposingMotionManager() {
        return (SuperposingMotionManager) getClientServerObject("SuperposingMotionManager");
    }

    /**
     * Writes the flag through set only; no firePropertyChange follows.
     */
    public void setMotionInReferenceFrame(boolean newValue) {
        set("MotionInReferenceFrame", newValue);
    }

    public RotationSpecification getRotationSpecification() {
        return (RotationSpecification) getClientServerObject("RotationSpecification");
    }

    public RotationSpecificationOption getRotationSpecificationOption() {
        return (RotationSpecificationOption) getClientServerObject("RotationSpecificationOption");
    }

    @StarBeanProperty(display = "Rotation Specification ",
            hint = "Specify rotation as rotation rate or rotation angle", index = 2)
    public EnumeratedOptionInput getSelectedRotationSpecificationOption() {
        return getRotationSpecificationOption().getSelectedInput();
    }

    public void setSelectedRotationSpecificationOption(EnumeratedOptionInput newValue) {
        // After the option changes, "SelectedRotationSpecificationOption" is fired, and the
        // override below also notifies the changed observable.
        getRotationSpecificationOption().setSelectedInput(newValue);
        firePropertyChange("SelectedRotationSpecificationOption");
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public String journalChild(ClientServerObject child) {
        // The prefix is this motion's journal symbol and a dot, and children are matched by
        // identity; the alias accessors journal under getAxisDirection() and getAxisOrigin().
        String j = this.asJournalSymbol() + ".";

        if (child == getAxisDirection())
            j += "getAxisDirection()";
        else if (child == getAxisVector())
            j += "getAxisDirection()";
        else if (child == getOriginVector())
            j += "getAxisOrigin()";
        else if (child == getAxisOrigin())
            j += "getAxisOrigin()";
        else if (child == getSuperposingMotionManager())
            j += "getSuperposingMotionManager()";
        else if (child == getRotationSpecificationOption())
            j += "getRotationSpecificationOption()";
        else if (child == getRotationSpecification())
            j = child.getTypeCast(j + "getRotationSpecification()");
        else
            j = super.journalChild(child);

        return j;
    }

    public boolean isEmpty() {
        // Always false, so this motion is never reported as empty, whatever children it holds.
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        // Holds exactly two entries in a fixed order: the rotation specification first, then the
        // superposing motion manager.
        Vector<Object> objects = new Vector<Object>();
        objects.add(this.getRotationSpecification());
        objects.add(this.getSuperposingMotionManager());
        return objects;
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        // Runs after the parent's notification, so every property change fired here also reaches
        // observers of the changed observable.
        this.getChangedObservable().notifyObservers();
    }
}
