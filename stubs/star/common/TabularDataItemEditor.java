// Stand-in for the host program: the property editor for a table column name; the stand-in edits no value of its own.
package star.common;

import java.beans.PropertyEditorSupport;

public class TabularDataItemEditor extends PropertyEditorSupport {
}
