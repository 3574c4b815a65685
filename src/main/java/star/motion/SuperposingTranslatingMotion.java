/*
 * Superposing motion that translates at a velocity vector in a chosen coordinate system. It moves
 * a group of managed coordinate systems. Below level 7 it holds its own superposing manager for
 * further nesting. Quantities are server-side children fetched by key. The velocity setter fires a
 * change event, and journalChild maps each child back to its accessor call.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemGroup;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.coremodule.objectselector.ObjectSelectorInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Superposing Translation Motion", hint = "Superposing Translating Motion")
public class SuperposingTranslatingMotion extends SuperposingMotion
{
    public SuperposingTranslatingMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("Translation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public VectorPhysicalQuantity getTranslationVelocity()
    {
        // Each call fetches the velocity quantity from the server under "TranslationVelocity".
        return (VectorPhysicalQuantity)getClientServerObject("TranslationVelocity");
    }

    @StarBeanProperty(display = "Translation Velocity", hint = "Translation Velocity (m/s)")
    public VectorPhysicalQuantityInput getTranslationVelocityVector()
    {
        // The bean property exposes the quantity's input, not the quantity itself.
        return getTranslationVelocity().getInput();
    }

    public void setTranslationVelocityVector(VectorPhysicalQuantityInput value)
    {
        getTranslationVelocity().setInput(value);
        // The event name matches the getTranslationVelocityVector/setTranslationVelocityVector
        // pair.
        firePropertyChange("TranslationVelocityVector");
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
        // A new selector wraps the group on each call.
        return new ObjectSelectorInput(getManagedCoordinateSystems());
    }

    public void setManagedCoordinateSystemsInput(ObjectSelectorInput v)
    {
        // The group's contents become exactly the selected instances.
        getManagedCoordinateSystems().setObjects(v.getSelectedInstances());
    }

    public boolean hasSuperposingMotionManager()
    {
        // Reports a manager regardless of level, while getChildren hides it at level 7 or more.
        return true;
    }

    public SuperposingMotionManager getSuperposingMotionManager()
    {
        return (SuperposingMotionManager)getClientServerObject("SuperposingMotionManager");
    }

    public String journalChild(ClientServerObject child)
    {
        String j = asJournalSymbol() + ".";
        // For the velocity child this yields the journal symbol followed by
        // ".getTranslationVelocity()".
        if (child == getTranslationVelocity())
            j += "getTranslationVelocity()";
        else if (child == getSuperposingMotionManager())
            j += "getSuperposingMotionManager()";
        else if (child == getCoordinateSystem())
            j += "getCoordinateSystem()";
        else if (child == getManagedCoordinateSystems())
            j += "getManagedCoordinateSystems()";
        else
            j = super.journalChild(child);
        return j;
    }

    public boolean isEmpty()
    {
        // Level 7 or more counts as empty, matching the empty child list at that depth.
        if(getLevel() >= 7) return true;

        return false;
    }

    public Collection<Object> getChildren()
    {
        Vector<Object> objects = new Vector<Object>();

        // At level 6 the only child is the manager. At level 7 the list is empty.
        if (this.getLevel() < 7)
        {
            objects.add(getSuperposingMotionManager());
        }

        return objects;
    }

    protected void firePropertyChange(String property)
    {
        super.firePropertyChange(property);
        // Observers are notified after the base class has handled the change.
        getChangedObservable().notifyObservers();
    }
}
