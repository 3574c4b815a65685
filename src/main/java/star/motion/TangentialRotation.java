/*
 * Registers a named rotation variant; all behaviour, including the managed coordinate systems and
 * the motion manager, comes from TrajectoryImplicitRotation.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Tangential Rotation", hint = "Tangential Rotation along the trajectory of the parent motion")
public class TangentialRotation extends TrajectoryImplicitRotation {

  public TangentialRotation(ClientServerObjectKey key) {
    super(key);
  }

  /**
   * Default display name, resolved by the localizer from the annotated text.
   */
  @StarField("Tangential Rotation")
  public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");


}
