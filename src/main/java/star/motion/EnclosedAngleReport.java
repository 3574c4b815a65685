/*
 * Reports the angle between two directions, each held as a vector quantity with the coordinate
 * system it is given in, plus a scalar offset. The numeric value comes from the report monitor
 * through getValue. An inner printer writes the title, both directions with their coordinate
 * system names, and the value with its units. Each direction and offset setter writes the input
 * into its stored quantity and fires a property change, and journalChild maps those children back
 * to their getters.
 */
package star.motion;

import java.util.Locale;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.report.Report;
import star.common.CoordinateSystem;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.VectorPhysicalQuantity;
import star.common.VectorPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Enclosed Angle", hint = "Enclosed angle report")
public class EnclosedAngleReport extends Report {
    @StarField("Enclosed Angle")
    private static final String REPORT_TITLE = Localizer.getField("REPORT_TITLE");

    @StarField("Direction 1: ")
    private static final String DIRECTION1 = Localizer.getField("DIRECTION1");

    @StarField("Direction 2: ")
    private static final String DIRECTION2 = Localizer.getField("DIRECTION2");

    @StarField(", Coordinate System 1: %1$s")
    private static final String COORDINATE_SYSTEM1_FMT = Localizer.getField("COORDINATE_SYSTEM1_FMT");

    @StarField(", Coordinate System 2: %1$s")
    private static final String COORDINATE_SYSTEM2_FMT = Localizer.getField("COORDINATE_SYSTEM2_FMT");

    /**
     * The first argument is the value formatted with %f, so 30.5 prints as 30.500000; the second
     * is the unit string.
     */
    @StarField("Enclosed angle: %1$f %2$s")
    private static final String VALUE_FMT = Localizer.getField("VALUE_FMT");

    public EnclosedAngleReport(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    protected String getReportTitle() {
        return REPORT_TITLE;
    }

    /**
     * Creates a new printer on each call; the printer reads the report's current fields only when
     * it prints.
     */
    protected ReportPrinter getReportPrinter() {
        return new EnclosedAngleReportPrinter();
    }

    private class EnclosedAngleReportPrinter extends ReportPrinter {
        protected void reportSpecificInfo() {
            // The direction text comes from the quantity's toString, and the coordinate system's
            // presentation name fills %1$s in the localized format.
            println(DIRECTION1 + getDirection1().toString() + String.format(COORDINATE_SYSTEM1_FMT, getCoordinateSystem1().getPresentationName()));
            println(DIRECTION2 + getDirection2().toString() + String.format(COORDINATE_SYSTEM2_FMT, getCoordinateSystem2().getPresentationName()));
            // Formats with Locale.US so the value always uses a dot as the decimal separator,
            // whatever the default locale; the two direction lines use the default locale.
            println(String.format(Locale.US, VALUE_FMT, EnclosedAngleReport.this.getValue(), getUnitsString()));
        }

        /**
         * Prints the title before the report-specific lines, with a skip call on each side.
         */
        public void print() {
            skip();
            println(EnclosedAngleReport.this.getReportTitle());
            reportSpecificInfo();
            skip();
        }

        /**
         * Binds the printer to the enclosing report instance by passing it to the base printer.
         */
        private EnclosedAngleReportPrinter() {
            super(EnclosedAngleReport.this);
        }
    }

    /**
     * Returns the latest report monitor value; the angle is not computed here.
     */
    public double getValue() {
        return getReportMonitorValue();
    }

    public VectorPhysicalQuantity getDirection1() {
        return (VectorPhysicalQuantity) getClientServerObject("Direction1");
    }

    @StarBeanProperty(display = "Direction 1", hint = "Direction 1")
    public VectorPhysicalQuantityInput getDirection1Input() {
        return getDirection1().getInput();
    }

    /**
     * The same pattern is used for both directions and the offset: the input is stored on the
     * existing quantity object, and the event name matches the property getter so the property
     * sheet updates.
     */
    public void setDirection1Input(VectorPhysicalQuantityInput newValue) {
        getDirection1().setInput(newValue);
        firePropertyChange("Direction1Input");
    }

    public VectorPhysicalQuantity getDirection2() {
        return (VectorPhysicalQuantity) getClientServerObject("Direction2");
    }

    @StarBeanProperty(display = "Direction 2", hint = "Direction 2")
    public VectorPhysicalQuantityInput getDirection2Input() {
        return getDirection2().getInput();
    }

    public void setDirection2Input(VectorPhysicalQuantityInput newValue) {
        getDirection2().setInput(newValue);
        firePropertyChange("Direction2Input");
    }

    /**
     * The excludeClass setting keeps spherical and cylindrical systems out of the choices, on both
     * coordinate system properties.
     */
    @StarBeanProperty(display = "Coordinate System 1", hint = "Coordinate system direction 1 is defined in.", stringValues = {@StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem")})
    public CoordinateSystem getCoordinateSystem1() {
        return (CoordinateSystem) getClientServerObject("CoordinateSystem1");
    }

    public void setCoordinateSystem1(CoordinateSystem v) {
        set("CoordinateSystem1", v);
    }

    @StarBeanProperty(display = "Coordinate System 2", hint = "Coordinate system direction 2 is defined in.", stringValues = {@StarBeanProperty.StringValue(key = "excludeClass", value = "SphericalCoordinateSystem,CylindricalCoordinateSystem")})
    public CoordinateSystem getCoordinateSystem2() {
        return (CoordinateSystem) getClientServerObject("CoordinateSystem2");
    }

    public void setCoordinateSystem2(CoordinateSystem v) {
        set("CoordinateSystem2", v);
    }

    public ScalarPhysicalQuantity getOffset() {
        return (ScalarPhysicalQuantity) getClientServerObject("Offset");
    }

    @StarBeanProperty(display = "Offset", hint = "Offset added to the angle")
    public ScalarPhysicalQuantityInput getOffsetInput() {
        return getOffset().getInput();
    }

    public void setOffsetInput(ScalarPhysicalQuantityInput newValue) {
        getOffset().setInput(newValue);
        firePropertyChange("OffsetInput");
    }

    /**
     * Checks the child against each held object in turn; for example, the second direction
     * journals as the symbol followed by .getDirection2(). Unmatched children go to the
     * superclass, whose result replaces the prefix.
     */
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        if (child == getDirection1())
            j += "getDirection1()";
        else if (child == getDirection2())
            j += "getDirection2()";
        else if (child == getCoordinateSystem1())
            j += "getCoordinateSystem1()";
        else if (child == getCoordinateSystem2())
            j += "getCoordinateSystem2()";
        else if (child == getOffset())
            j += "getOffset()";
        else
            j = super.journalChild(child);
        return j;
    }
}
