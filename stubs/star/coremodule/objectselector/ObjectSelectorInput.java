// Stand-in for the host program: the selection an object selector edits, starting from a group's members.
package star.coremodule.objectselector;

import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.common.CoordinateSystemGroup;

public class ObjectSelectorInput {
  private final Vector<ClientServerObject> _selected;

  public ObjectSelectorInput(CoordinateSystemGroup group) {
    _selected = group.getObjectVector("Objects");
  }

  /** The selected objects; the selector's user edits this list. */
  public Vector<ClientServerObject> getSelectedInstances() {
    return _selected;
  }
}
