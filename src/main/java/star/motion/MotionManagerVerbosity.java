/*
 * Verbosity levels for the motion manager, from NONE to DIAGNOSTICS, with serialized values 0 to
 * 3. Each constant's display name is looked up by its enum name when the constant is built.
 */
package star.motion;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public enum MotionManagerVerbosity implements Localizable, SerializableEnum
{
  @StarField("None")
  NONE(0),

  @StarField("Low")
  LOW(1),

  @StarField("High")
  HIGH(2),

  @StarField("Diagnostics")
  DIAGNOSTICS(3);

  /**
   * Serialized number returned by getValue; it is kept apart from the ordinal, though here the two
   * are equal.
   */
  private final int value;
  private final String presentationName;

  private MotionManagerVerbosity(int value)
  {
    this.value = value;
    presentationName = Localizer.getField(this.name());
  }

  @Override
  public int getValue()
  {
    return value;
  }

  @Override
  public String getPresentationName()
  {
    return presentationName;
  }
}
