/*
 * Superposing motion that rotates about an axis given by a direction and an origin, in a chosen
 * coordinate system. Rotation can be specified as a rate or as an angle. It also moves a group of
 * managed coordinate systems. Below level 7 it holds its own superposing manager, so motions can
 * nest. Every quantity is a server-side child fetched by key on each call. Each setter stores the
 * value and then fires a bean change event.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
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

@StarBean(display = "Superposing Rotation Motion", hint = "Superposing Rotating Motion")
public class SuperposingRotatingMotion extends SuperposingMotion
{

    public SuperposingRotatingMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("Rotation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public VectorPhysicalQuantity getAxisVector()
    {
        return (VectorPhysicalQuantity)getClientServerObject("AxisVector");
    }

    /**
     * Uses the same "AxisVector" key as getAxisVector, so both accessors return the same object.
     */
    public VectorPhysicalQuantity getAxisDirection()
    {
        return (VectorPhysicalQuantity)getClientServerObject("AxisVector");
    }

    @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction vector", index = 0)
    public VectorPhysicalQuantityInput getAxis()
    {
        // The bean property reads through getAxisDirection, the name also used in the journal.
        return getAxisDirection().getInput();
    }

    public VectorPhysicalQuantity getOriginVector()
    {
        return (VectorPhysicalQuantity)getClientServerObject("OriginVector");
    }

    public VectorPhysicalQuantity getAxisOrigin()
    {
        // Shares the "OriginVector" key with getOriginVector, so both name the same child.
        return (VectorPhysicalQuantity)getClientServerObject("OriginVector");
    }

    @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin position", index = 1)
       public VectorPhysicalQuantityInput getOrigin()
    {
        return getAxisOrigin().getInput();
    }
    
    public void setOrigin(VectorPhysicalQuantityInput value)
    {
        getAxisOrigin().setInput(value);
        firePropertyChange("Origin");
    }

    public void setAxis(VectorPhysicalQuantityInput value)
    {
        getAxisDirection().setInput(value);
        firePropertyChange("Axis");
    }

    // Replaced by getRotationSpecification().
    @Deprecated
    public ScalarPhysicalQuantity getRotationRate()
    {
        // Retained for older callers. The rate now lives inside the rotation specification object.
        return getRotationSpecification().getRotationRate();
    }

    public RotationSpecification getRotationSpecification()
    {
        return (RotationSpecification)getClientServerObject("RotationSpecification");
    }

    public RotationSpecificationOption getRotationSpecificationOption()
    {
        return (RotationSpecificationOption)getClientServerObject("RotationSpecificationOption");
    }

    @StarBeanProperty(display = "Rotation Specification ", hint = "Specify rotation as rotation rate or rotation angle", index = 2)
    public EnumeratedOptionInput getSelectedRotationSpecificationOption()
    {
        // The returned input reflects whether rate or angle is currently selected.
        return (getRotationSpecificationOption().getSelectedInput());
    }

    public void setSelectedRotationSpecificationOption(EnumeratedOptionInput newValue)
    {
        getRotationSpecificationOption().setSelectedInput(newValue);
        // The change is fired under the bean property name so that editors showing the selection
        // refresh.
        firePropertyChange("SelectedRotationSpecificationOption");
    }

    @StarBeanProperty(display = "Coordinate System", hint = "Coordinate system the origin and axis are defined in", stringValues =
            @StarBeanProperty.StringValue(key =
                    "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem"), editor = LocalCoordinateSystemEditor.class)
    public CoordinateSystem getCoordinateSystem()
    {
        // The annotation keeps spherical and cylindrical systems out of the editor's choices.
        return (CoordinateSystem)getClientServerObject("CoordinateSystem");
    }

    public void setCoordinateSystem(CoordinateSystem v)
    {
        set("CoordinateSystem", v);
    }

    public CoordinateSystemGroup getManagedCoordinateSystems()
    {
        return (CoordinateSystemGroup)getClientServerObject("ManagedCoordinateSystems");
    }

    @StarBeanProperty(display = "Managed Coordinate Systems", hint = "Coordinate systems moved by the motion model")
    public ObjectSelectorInput getManagedCoordinateSystemsInput()
    {
        // A new selector input wraps the group on each call. Edits reach the group only through
        // the setter below.
        return new ObjectSelectorInput(getManagedCoordinateSystems());
    }

    public void setManagedCoordinateSystemsInput(ObjectSelectorInput v)
    {
        // Replaces the group's members with exactly the selected instances.
        getManagedCoordinateSystems().setObjects(v.getSelectedInstances());
    }

    public boolean hasSuperposingMotionManager()
    {
        // Always true, so callers may request the nested manager even at level 7 or more, where
        // getChildren omits it.
        return true;
    }

    public SuperposingMotionManager getSuperposingMotionManager()
    {
        return (SuperposingMotionManager)getClientServerObject("SuperposingMotionManager");
    }

    public String journalChild(ClientServerObject child)
    {
        // The prefix is discarded when no branch matches and the base class builds the expression
        // instead.
        String j = asJournalSymbol() + ".";

        // Both the axis accessors resolve to one object, so this first branch catches it and
        // journals it as getAxisDirection().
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
        else if (child == getCoordinateSystem())
            j += "getCoordinateSystem()";
        else if (child == getManagedCoordinateSystems())
            j += "getManagedCoordinateSystems()";
        else if (child == getRotationSpecificationOption())
            j += "getRotationSpecificationOption()";
        else if (child == getRotationSpecification())
        {
            j += "getRotationSpecification()";
            // The rotation specification is returned through its own getTypeCast. This lets the
            // journal expression carry the child's concrete type, which the other children skip.
            return child.getTypeCast(j);
        }
        else
            j =  super.journalChild(child);

        return j;
    }

    public boolean isEmpty()
    {
        // Level 7 or more counts as empty. Below that, nesting is still possible.
        if(getLevel() >= 7) return true;

        return false;
    }

    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();
        objects.add(getRotationSpecification());
        // At level 6 the children are the rotation specification and the manager. At level 7 only
        // the rotation specification is listed, so no further nesting is offered.
        if (this.getLevel() < 7)
        {
            objects.add(getSuperposingMotionManager());
        }
        return objects;
    }

    protected void firePropertyChange(String property)
    {
        super.firePropertyChange(property);
        // Observers hear of each change after the base class has processed it.
        getChangedObservable().notifyObservers();
    }
}
