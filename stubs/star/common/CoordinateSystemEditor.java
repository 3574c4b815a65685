// Stand-in for the host program: the property editor for a coordinate system; the stand-in edits no value of its own.
package star.common;

import java.beans.PropertyEditorSupport;

public class CoordinateSystemEditor extends PropertyEditorSupport {
}
