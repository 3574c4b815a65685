/*
 * Motion setup for one region. It links a continuum and a region to a chosen motion and reference
 * frame, all stored as named properties. The compatibility checks ask the continuum whether a
 * motion's or frame's model name fits. journalChild maps the motion and frame children to their
 * getters and sends other children to the parent. MotionEditor reads getContinuum and getRegion to
 * build its list of choices.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ConditionManager;
import star.common.Continuum;
import star.common.Region;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display  = "Motion Specification",
          hint     = "Defines the region motion",
          visualId = "BoundaryConditionNodeIcon")

public class MotionSpecification extends ClientServerObject
{
  public MotionSpecification(ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Casts the parent, so the specification must sit under a ConditionManager.
   */
  public ConditionManager getConditionManager()
  {
    return (ConditionManager) getParent();
  }

  public Continuum getContinuum()
  {
    return (Continuum) getClientServerObject("Continuum");
  }

  public Region getRegion()
  {
    return (Region) getClientServerObject("Region");
  }

  @StarBeanProperty(display = "Motion",
                    hint = "Regions Motion")
  public Motion getMotion()
  {
    return (Motion) getClientServerObject("Motion");
  }

  public void setMotion(Motion newMotion)
  {
    set("Motion", newMotion);
  }

  @StarBeanProperty(display = "Reference Frame",
                    hint = "Reference Frame to which the motion is relative to")
  public ReferenceFrameBase getReferenceFrame()
  {
    return (ReferenceFrameBase) getClientServerObject("ReferenceFrame");
  }

  public void setReferenceFrame(ReferenceFrameBase newReferenceFrame)
  {
    set("ReferenceFrame", newReferenceFrame);
  }

  /**
   * Passes m.modelName() to the continuum, so both the continuum and m must be non-null.
   */
  public boolean isMotionCompatible(Motion m)
  {
    return getContinuum().isModelCompatible(m.modelName());
  }

  public boolean isReferenceFrameCompatible(ReferenceFrameBase rf)
  {
    return getContinuum().isModelCompatible(rf.modelName());
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";

    // The identity checks run in order, so an object that were both the motion and the frame would
    // journal as getMotion().
    if(child == getMotion())
    {
      j += "getMotion()";
    }
    else if(child == getReferenceFrame())
    {
      j += "getReferenceFrame()";
    }
    else
    {
      j = super.journalChild(child);
    }

    return j;
  }
}
