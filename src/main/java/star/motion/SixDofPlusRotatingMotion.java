/*
 * Client-side handle for a body-driven motion with an extra rotation superposed on it. The axis
 * direction, axis origin and rotation rate are separate server-side quantity objects, each fetched
 * by key. Each bean getter reads the quantity's input, and each setter writes the input and then
 * fires a change under the bean property name. journalChild maps these quantity children back to
 * accessor calls for the journal.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "DFBI Superposed Rotation Motion", hint = "Body-Driven Motion with Superposed Rotation")
public class SixDofPlusRotatingMotion extends Motion
{
    public SixDofPlusRotatingMotion(ClientServerObjectKey key)
    {
        super(key);
    }

    @StarField("DFBI Superposed Rotation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public VectorPhysicalQuantity getAxisVector()
    {
        // Each call looks up the child object on the server under the "AxisVector" key. No
        // reference is kept on the client.
        return (VectorPhysicalQuantity)getClientServerObject("AxisVector");
    }

    @StarBeanProperty(display = "Direction", hint = "Direction vector with respect to the current body coordinate" +
            "system")
    public VectorPhysicalQuantityInput getAxis()
    {
        return getAxisVector().getInput();
    }

    public void setAxis(VectorPhysicalQuantityInput value)
    {
        getAxisVector().setInput(value);
        // The event name "Axis" matches the getAxis/setAxis bean pair, so editors bound to that
        // property refresh.
        firePropertyChange("Axis");
    }

    public VectorPhysicalQuantity getOriginVector()
    {
        return (VectorPhysicalQuantity)getClientServerObject("OriginVector");
    }

    @StarBeanProperty(display = "Origin", hint = "Origin position with respect to the current body coordinatesystem")
    public VectorPhysicalQuantityInput getOrigin()
    {
        return getOriginVector().getInput();
    }

    public void setOrigin(VectorPhysicalQuantityInput value)
    {
        getOriginVector().setInput(value);
        // The input is stored before the event fires, so listeners that re-read getOrigin see the
        // new value.
        firePropertyChange("Origin");
    }

    public ScalarPhysicalQuantity getRotationRate()
    {
        return (ScalarPhysicalQuantity)getClientServerObject("RotationRate");
    }

    @StarBeanProperty(display = "Rotation Rate", hint = "Rotation rate")
    public ScalarPhysicalQuantityInput getRotationRateInput()
    {
        return getRotationRate().getInput();
    }

    public void setRotationRateInput(ScalarPhysicalQuantityInput v)
    {
        getRotationRate().setInput(v);
        // "RotationRateInput" is the bean name derived from getRotationRateInput, not from
        // getRotationRate.
        firePropertyChange("RotationRateInput");
    }

    public String journalChild(ClientServerObject child)
    {
        // The prefix is kept only when a branch below matches. The fallback replaces the whole
        // string with the base class's own expression.
        String j = asJournalSymbol() + ".";
        // For the axis child this yields the motion's journal symbol followed by
        // ".getAxisVector()".
        if(child == getAxisVector())
            j += "getAxisVector()";
        else if(child == getRotationRate())
            j += "getRotationRate()";
        else if(child == getOriginVector())
            j += "getOriginVector()";
        else
            j = super.journalChild(child);
        return j;
    }
}
