package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateSystem;
import star.common.CoordinateSystemGroup;
import star.coremodule.objectselector.ObjectSelectorInput;

/**
 * Motion models that rotate, translate or scale about a coordinate system should be derived from this model
 * as it provides a uniform interface for identifying and querying the mesh deformation related parameters
 * in a consistent fashion
 *
 *
 */
public abstract class RigidMotion extends Motion
{
  public RigidMotion(ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Retrieves the coordinate system used as the reference for the motion model
   *
   * @return CoordinateSystem the input coordinate system
   */
  protected CoordinateSystem getCoordinateSystem()
  {
    // Subclasses turn these protected accessors into public bean properties by overriding them.
    return (CoordinateSystem) getClientServerObject("CoordinateSystem");
  }

  /**
   * Sets the coordinate system used as the reference for the motion model
   *
   * @param v CoordinateSystem the input coordinate system
   */
  protected void setCoordinateSystem(CoordinateSystem v)
  {
    set("CoordinateSystem", v);
  }

  /**
   * Retrieves a CoordinateSystemGroup in which the user can specify coordinate systems to be moved by the
   * motion model.
   *
   * @return CoordinateSystemGroup the input CoordinateSystemGroup
   */
  protected CoordinateSystemGroup getManagedCoordinateSystems()
  {
    return (CoordinateSystemGroup) getClientServerObject("ManagedCoordinateSystems");
  }

  protected ObjectSelectorInput getManagedCoordinateSystemsInput()
  {
    // Wraps the group for the object selector, building a new input on every call.
    return new ObjectSelectorInput(getManagedCoordinateSystems());
  }

  protected void setManagedCoordinateSystemsInput(ObjectSelectorInput v)
  {
    // The group object itself stays the same; only its members come from the selection.
    getManagedCoordinateSystems().setObjects(v.getSelectedInstances());
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    // Maps a child to the accessor that reaches it, giving journal text such as
    // symbol.getCoordinateSystem(). Any other child is left to Motion's journalChild.
    String j = asJournalSymbol() + ".";
    //
    // Primary components
    //
    if (child == getCoordinateSystem()) {
      j += "getCoordinateSystem()";
    }
    //
    // Input property components
    //
    else if (child == getManagedCoordinateSystems()) {
      j += "getManagedCoordinateSystems()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }
}
