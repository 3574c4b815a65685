/*
 * Motion setup for a point set, like the region version but with no region or reference frame
 * property. The motion is edited through MorpherMotionEditor and stored under "Motion". The
 * compatibility checks use the continuum's model-name test, and journalChild maps only the motion
 * child to its getter.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ConditionManager;
import star.common.Continuum;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display  = "Motion Specification",
          hint     = "Defines the point set motion",
          visualId = "BoundaryConditionNodeIcon")

public class PointSetMotionSpecification extends ClientServerObject
{
  public PointSetMotionSpecification(ClientServerObjectKey key)
  {
    super(key);
  }

  public ConditionManager getConditionManager()
  {
    return (ConditionManager) getParent();
  }

  public Continuum getContinuum()
  {
    return (Continuum) getClientServerObject("Continuum");
  }

  @StarBeanProperty(editor = MorpherMotionEditor.class,
                    display = "Motion",
                    hint = "Point Set Motion")
  public Motion getMotion()
  {
    return (Motion) getClientServerObject("Motion");
  }

  public void setMotion(Motion newMotion)
  {
    set("Motion", newMotion);
  }

  /**
   * Passes m.modelName() to the continuum, so a continuum must be set and m must be non-null.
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

    // Only the motion is matched by identity; every other child takes the parent's journal form.
    if(child == getMotion())
    {
      j += "getMotion()";
    }
    else
    {
      j = super.journalChild(child);
    }

    return j;
  }
}
