/*
 * Models an editable rotating frame placed relative to another frame. Its axis origin, axis
 * direction, rotation rate and coordinate system are named child objects. The input setters write
 * into those objects and then fire a property change, which the override at the end also sends to
 * the changed observable. Unlike the read-only rotating frame, it owns a relative reference frame
 * manager. Its tree children and its emptiness both depend on getLevel(): at level 0 it shows that
 * manager, and at level 1 or deeper it shows nothing and counts as empty.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Rotating Relative Frame", hint = "Rotating Relative Reference Frame")
public class RotatingRelativeFrame extends RelativeFrame {
    @StarField("Rotating Relative Frame")
    static public final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public RotatingRelativeFrame(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public Simulation getSimulation() {
        return this.getReferenceFrameManager().getSimulation();
    }

    /**
     * getAxisOrigin and getOriginVector both read "OriginVector", and getAxisDirection and
     * getAxisVector both read "AxisVector", so each pair returns one object.
     */
    public VectorPhysicalQuantity getAxisOrigin() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    public VectorPhysicalQuantity getAxisDirection() {
        return (VectorPhysicalQuantity) this.getClientServerObject("AxisVector");
    }

    public ScalarPhysicalQuantity getRotationRate() {
        return (ScalarPhysicalQuantity) this.getClientServerObject("RotationRate");
    }

    public VectorPhysicalQuantity getOriginVector() {
        return (VectorPhysicalQuantity) getClientServerObject("OriginVector");
    }

    public VectorPhysicalQuantity getAxisVector() {
        return (VectorPhysicalQuantity) this.getClientServerObject("AxisVector");
    }

    @StarBeanProperty(display = "Axis Origin", hint = "Axis Origin position")
    public VectorPhysicalQuantityInput getOrigin() {
        return getAxisOrigin().getInput();
    }

    @StarBeanProperty(display = "Axis Direction", hint = "Axis Direction vector")
    public VectorPhysicalQuantityInput getAxis() {
        return getAxisDirection().getInput();
    }

    @StarBeanProperty(display = "Rotation Rate", hint = "Rotation rate")
    public ScalarPhysicalQuantityInput getRotationRateInput() {
        return getRotationRate().getInput();
    }

    @StarBeanProperty(display = "Coordinate System",
            hint = "Coordinate system the origin, axis and velocity are defined in")
    public CoordinateSystem getCoordinateSystem() {
        return (CoordinateSystem) this.getClientServerObject("CoordinateSystem");
    }

    public void setOrigin(VectorPhysicalQuantityInput value) {
        // The input is stored first and "Origin" is fired afterwards, so listeners see the new
        // value.
        this.getAxisOrigin().setInput(value);
        this.firePropertyChange("Origin");
    }

    public void setAxis(VectorPhysicalQuantityInput value) {
        this.getAxisDirection().setInput(value);
        this.firePropertyChange("Axis");
    }

    public void setRotationRateInput(ScalarPhysicalQuantityInput v) {
        this.getRotationRate().setInput(v);
        this.firePropertyChange("RotationRateInput");
    }

    public void setCoordinateSystem(CoordinateSystem v) {
        // Stores the reference directly through set; unlike the input setters above, no
        // firePropertyChange call follows here.
        this.set("CoordinateSystem", v);
    }

    @Override
    public RelativeReferenceFrameManager getRelativeReferenceFrameManager() {
        return (RelativeReferenceFrameManager) this.getClientServerObject("RelativeReferenceFrameManager");
    }

    @Override
    public boolean hasRelativeReferenceFrameManager() {
        // Always true, which matches getRelativeReferenceFrameManager returning the stored manager
        // rather than null.
        return true;
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public String journalChild(ClientServerObject child) {
        // Identity checks append the matching accessor to the symbol plus a dot. The relative
        // frame manager journals as getRelativeReferenceFrameManager(), and other unknown children
        // go to the parent.
        String j = this.asJournalSymbol() + ".";

        if (child == getRotationRate())
            j += "getRotationRate()";
        else if (child == getCoordinateSystem())
            j += "getCoordinateSystem()";
        else if (child == getAxisDirection())
            j += "getAxisDirection()";
        else if (child == getAxisOrigin())
            j += "getAxisOrigin()";
        else if (child == getAxisVector())
            j += "getAxisDirection()";
        else if (child == getOriginVector())
            j += "getAxisOrigin()";
        else if (child == getRelativeReferenceFrameManager())
            j += "getRelativeReferenceFrameManager()";
        else
            j = super.journalChild(child);

        return j;
    }

    public boolean isEmpty() {
        // Level 0 gives false and any level of 1 or more gives true, the same cut that getChildren
        // uses, so an empty frame also lists no children.
        if (getLevel() >= 1) {
            return true;
        }
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        Vector<Object> objects = new Vector<Object>();
        // Only a level-0 frame lists its relative frame manager; for example, level 0 yields one
        // child and level 2 yields an empty vector.
        if (getLevel() < 1)
            objects.add(getRelativeReferenceFrameManager());
        return objects;
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        // Notifies the changed observable's observers after the parent's change event, so every
        // setter here reaches both kinds of listener.
        this.getChangedObservable().notifyObservers();
    }
}
