package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.AbstractReferenceFrame;
import star.common.AbstractReferenceFrameManager;
import star.locale.annotation.StarBean;

/**
 * A flexible model that defines the motion, direction and origin of a reference frame.
 * The model represents a simple class hierarchy.
 */
@StarBean(display = "Reference Frame", hint = "Reference Frame", visualId = "defaultFolder")

public class ReferenceFrameBase extends AbstractReferenceFrame
{
  /**
   * Joins parent and child names in RelativeFrame.toString, e.g. "A->B".
   */
  public static final String _nameSeparator = "->";

  public ReferenceFrameBase(ClientServerObjectKey key)
  {
    super(key);
  }

  public AbstractReferenceFrameManager getReferenceFrameManager()
  {
    return (AbstractReferenceFrameManager)getParent();
  }

  public boolean hasRelativeReferenceFrameManager()
  {
    // A base frame owns no nested frames, so the editor's recursion stops here and
    // getRelativeReferenceFrameManager returns null to match.
    return false;
  }

  public RelativeReferenceFrameManager getRelativeReferenceFrameManager()
  {
    return null;
  }

  public String modelName()
  {
    return "star.motion.MovingReferenceFrameModel";
  }

  public boolean canCopy()
  {
    return false;
  }
}
