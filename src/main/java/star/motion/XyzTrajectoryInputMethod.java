/*
 * Specifies a trajectory curve as a table, storing the table and the names of its X, Y and Z
 * position columns as properties. A SpeedSpecificationOption child selects whether speed is given
 * as displacement or velocity over time, and its selected input is exposed through this object.
 * journalChild produces accessor text for the table, speed specification and trajectory function
 * children, while getChildren lists only the trajectory function.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.common.Table;
import star.common.TableProvider;
import star.common.TabularDataItemEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Table trajectory input
 */
@StarBean(
        display = "Table(x,y,z)",
        hint = "Specify the curve as table.")
public class XyzTrajectoryInputMethod extends TabularTrajectoryInputMethod implements TableProvider {
    public XyzTrajectoryInputMethod(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * @return table
     */
    @StarBeanProperty(
            display = "Table",
            hint = "Table containing curve data")
    public Table getTable() {
        return (Table) getClientServerObject("Table");
    }

    public void setTable(Table table) {
        set("Table", table);
    }

    @StarBeanProperty(
            editor = TabularDataItemEditor.class,
            display = "Table: Position X",
            hint = "Column for X Coordinate")
    public String getPositionX() {
        // Holds the name of the table column used for X coordinates as a plain string property; Y
        // and Z below follow the same pattern.
        return getString("PositionX");
    }

    public void setPositionX(String s) {
        set("PositionX", s);
    }

    @StarBeanProperty(
            editor = TabularDataItemEditor.class,
            display = "Table: Position Y",
            hint = "Column for Y Coordinate")
    public String getPositionY() {
        return getString("PositionY");
    }

    public void setPositionY(String s) {
        set("PositionY", s);
    }

    @StarBeanProperty(
            editor = TabularDataItemEditor.class,
            display = "Table: Position Z",
            hint = "Column for Z Coordinate")
    public String getPositionZ() {
        return getString("PositionZ");
    }

    public void setPositionZ(String s) {
        set("PositionZ", s);
    }

    public SpeedSpecificationOption getSpeedSpecification() {
        return (SpeedSpecificationOption) this.getClientServerObject("SpeedSpecification");
    }

    @StarBeanProperty(
            display = "Speed Specification",
            hint = "Select between the displacement or velocity as scalar function of time.")
    public EnumeratedOptionInput getSelectedSpeedSpecification() {
        // Reads through to the speed specification child, so this property reflects that child's
        // current selection.
        return getSpeedSpecification().getSelectedInput();
    }

    public void setSelectedSpeedSpecification(EnumeratedOptionInput newValue) {
        // The selection is set on the child before the change is fired under this object's
        // property name.
        getSpeedSpecification().setSelectedInput(newValue);
        firePropertyChange("SelectedSpeedSpecification");
    }

    /**
     * @return trajectory function
     */
    public TrajectoryFunction getTrajectoryFunction() {
        return (TrajectoryFunction) this.getClientServerObject("TrajectoryFunction");
    }

    @Override
    public String journalChild(ClientServerObject child) {
        // Accessor text starts from this object's journal symbol, giving for a symbol "t" text
        // such as "t.getTable()".
        String j = this.asJournalSymbol() + ".";
        if (child == this.getTable()) {
            j += "getTable()";
        } else if (child == this.getSpeedSpecification()) {
            j += "getSpeedSpecification()";
        } else if (child == this.getTrajectoryFunction()) {
            // For the trajectory function the accessor text is passed to the child's getTypeCast,
            // letting the child wrap it rather than using it bare as the other branches do.
            j = child.getTypeCast(j + "getTrajectoryFunction()");
        } else {
            j = super.journalChild(child);
        }
        return j;
    }

    public boolean isEmpty() {
        return false;
    }

    public Collection<Object> getChildren() {
        Vector <Object> objects = new Vector <Object> ();
        // Only the trajectory function is listed; the table and speed specification are not
        // returned as children, though isEmpty still reports false.
        objects.add(getTrajectoryFunction());
        return objects;
    }
    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        getChangedObservable().notifyObservers();
    }
}
