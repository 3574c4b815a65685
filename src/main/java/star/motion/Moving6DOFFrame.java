/*
 * Object displayed as a moving six-DOF frame; it adds only the key constructor, and all behavior
 * comes from ClientServerObject.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display  = "Moving Six Dof Frame",
          hint     = "Moving Six Dof frame",
          visualId = "BoundaryConditionNodeIcon")

public class Moving6DOFFrame extends ClientServerObject
{
  public Moving6DOFFrame(ClientServerObjectKey key)
  {
    super(key);
  }
}
