/*
 * Models a reference frame that hangs under a parent frame, stored as "ParentFrame", and lives
 * inside a relative reference frame manager.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Simulation;
import star.locale.annotation.StarBean;

/**
 * RelativeFrame is a relative reference frame that moves with respect to the parent frame
 * (either relative or fixed).
 */
@StarBean(display = "Relative Frame", hint = "Relative Frame")

public class RelativeFrame extends ReferenceFrameBase
{
  public RelativeFrame(ClientServerObjectKey key)
  {
    super(key);
  }

  public Simulation getSimulation()
  {
    return Simulation.getInstance(this);
  }

  @Override
  public RelativeReferenceFrameManager getRelativeReferenceFrameManager()
  {
    // Assumes that the parent object is a RelativeReferenceFrameManager; any other parent causes a
    // ClassCastException.
    return (RelativeReferenceFrameManager)getParent();
  }

  public ReferenceFrameBase getParentFrame()
  {
    return (ReferenceFrameBase)getClientServerObject("ParentFrame");
  }

  @Override
  public String toString()
  {
    // Builds a path recursively: a frame C under relative frame B under A gives A's text followed
    // by "->B->C". A missing ParentFrame causes a NullPointerException.
    return getParentFrame().toString() + _nameSeparator + getPresentationName();
  }

  public int getLevel()
  {
    return getInt("Level");
  }
}
