/*
 * CoordinateProfile subtype displayed as a new coordinate per time step; it adds nothing beyond
 * the key constructor.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.CoordinateProfile;
import star.locale.annotation.StarBean;

@StarBean(display = "New Coordinate",
          hint = "New Coordinate per time step")
public class NewCoordinateProfile extends CoordinateProfile
{
  public NewCoordinateProfile(ClientServerObjectKey key)
  {
    super(key);
  }

}
