/*
 * Holds a point and the coordinate system it is expressed in, for use as a vantage point. The
 * point is a child VectorPhysicalQuantity whose input is read and replaced through the PointInput
 * property, and journalChild gives each child an accessor string for journaling.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Vantage point
 */
@StarBean(
        display = "Vantage Point",
        hint = "Specify vantage point and coordinate system")
public class VantagePoint extends ClientServerObject {
    public VantagePoint(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Point
     *
     * @return vector <code>VectorPhysicalQuantity</code>
     */
    public VectorPhysicalQuantity getPoint() {
        return (VectorPhysicalQuantity) this.getClientServerObject("Point");
    }

    @StarBeanProperty(
            display = "Point",
            hint = "Vantage point",
            index = 0)
    public VectorPhysicalQuantityInput getPointInput() {
        // Delegates to the child quantity, so the input belongs to the Point object rather than to
        // this one.
        return getPoint().getInput();
    }

    public void setPointInput(VectorPhysicalQuantityInput v) {
        // The input is stored on the child first, then the PointInput change is announced so
        // listeners see the new value.
        getPoint().setInput(v);
        firePropertyChange("PointInput");
    }

    /**
     * @return coordinate system
     *
     */
    @StarBeanProperty(
            display = "Coordinate System",
            hint = "Coordinate system the direction is defined in",
            stringValues = {
            @StarBeanProperty.StringValue(
                    key = "excludeClass",
                    value = "SphericalCoordinateSystem,CylindricalCoordinateSystem")
    })
    public CoordinateSystem getCoordinateSystem() {
        // The excludeClass entry on the annotation names spherical and cylindrical coordinate
        // systems as ones the property editor should not offer.
        return (CoordinateSystem) getClientServerObject("CoordinateSystem");
    }

    public void setCoordinateSystem(CoordinateSystem v) {
        set("CoordinateSystem", v);
    }

    public String journalChild(ClientServerObject child) {
        String j = this.asJournalSymbol() + ".";
        if (child == this.getPoint()) {
            j += "getPoint()";
        } else if (child == this.getCoordinateSystem()) {
            j += "getCoordinateSystem()";
        } else {
            j = super.journalChild(child);
        }
        return j;
    }
}
