/*
 * Extends the reference frame option with one boolean flag that is stored under the key
 * "UseSeparateFlowDirectionReferenceFrame".
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Reference Frame Specification", hint = "Reference frame specification")
public class ReferenceFrameOptionWithFlowDirectionBoolean extends ReferenceFrameOption
{
  public ReferenceFrameOptionWithFlowDirectionBoolean(ClientServerObjectKey key)
  {
    super(key);
  }

  @StarBeanProperty(display = "Use Flow Direction Reference Frame", hint = "Introduce a separate reference frame for flow direction")
  public boolean getUseSeparateFlowDirectionReferenceFrame()
  {
    // Reads the same key that the setter writes; the two strings must match.
    return getBoolean("UseSeparateFlowDirectionReferenceFrame");
  }

  public void setUseSeparateFlowDirectionReferenceFrame(boolean value)
  {
    set("UseSeparateFlowDirectionReferenceFrame", value);
  }
}
