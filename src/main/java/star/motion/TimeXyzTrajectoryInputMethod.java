/*
 * Tabular trajectory input method that reads the path from a table with one column each for time
 * and the x, y and z coordinates. The table is a named child object, while each column choice is
 * stored only as a string property. The bean annotations attach a column-picking editor to those
 * string properties, and TableProvider exposes getTable to table-aware code. Only the table gets
 * its own journal path here.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.Table;
import star.common.TableProvider;
import star.common.TabularDataItemEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Table(time,x,y,z)", hint = "Specify the path as table.")
public class TimeXyzTrajectoryInputMethod extends TabularTrajectoryInputMethod implements TableProvider {

  public TimeXyzTrajectoryInputMethod(ClientServerObjectKey key) {
    super(key);
  }

  @StarBeanProperty(display = "Table", hint = "Table containing path data")
  public Table getTable() {
    return (Table) getClientServerObject("Table");
  }

  public void setTable(Table table) {
    set("Table", table);
  }

  @StarBeanProperty(editor = TabularDataItemEditor.class, display = "Table: Time", hint = "Column for Time")
  public String getTime() {
    // Returns the chosen column name, not the column's data.
    return getString("Time");
  }

  public void setTime(String item) {
    set("Time", item);
  }

  @StarBeanProperty(editor = TabularDataItemEditor.class, display = "Table: Position X", hint = "Column for X Coordinate")
  public String getPositionX() {
    return getString("PositionX");
  }

  public void setPositionX(String item) {
    set("PositionX", item);
  }

  @StarBeanProperty(editor = TabularDataItemEditor.class, display = "Table: Position Y", hint = "Column for Y Coordinate")
  public String getPositionY() {
    return getString("PositionY");
  }

  public void setPositionY(String item) {
    set("PositionY", item);
  }

  @StarBeanProperty(editor = TabularDataItemEditor.class, display = "Table: Position Z", hint = "Column for Z Coordinate")
  public String getPositionZ() {
    return getString("PositionZ");
  }

  public void setPositionZ(String item) {
    set("PositionZ", item);
  }

  @Override
  public String journalChild(ClientServerObject obj) {
    String ans = asJournalSymbol() + ".";
    if (obj == getTable()) {
      ans = ans + "getTable()";
    } else {
      // Delegating keeps the interpolation threshold angle journaled through
      // TabularTrajectoryInputMethod.
      ans = super.journalChild(obj);
    }
    return ans;
  }
}
