/*
 * Holds the choice among lab, region and local reference frames as a flexible enumerated option of
 * Type. The deprecated int constants repeat the numeric values 0, 1 and 2 carried by the matching
 * Type constants. Each Type also holds a presentation name fetched once from the localizer.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.FlexibleEnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

/**
 *
 *         A class for the Lab, Region and Local Frame (reference frame) enumerations.
 */
@StarBean(display = "Reference Frame Specification", hint = "Reference Frame specification", visualId = "BoundaryConditionNodeIcon")
public class ReferenceFrameOption extends FlexibleEnumeratedOption<ReferenceFrameOption.Type>
{
  /**
   * Equals Type.LAB_FRAME.getValue(); these int constants and the enum values must be kept in
   * step.
   */
  @Deprecated
  static public final int LAB_FRAME = 0;
  @Deprecated
  static public final int REGION_FRAME = 1;
  @Deprecated
  static public final int LOCAL_FRAME = 2;

  public static enum Type implements Localizable, SerializableEnum
  {
    @StarField("Lab Frame")
    LAB_FRAME(0),

    @StarField("Region Reference Frame")
    REGION_FRAME(1),

    @StarField("Local Reference Frame")
    LOCAL_FRAME(2);

    private final String _presentationName;
    private final int value;

    /**
     * Runs once per constant when the enum class initializes, so the localizer lookup happens at
     * that point.
     */
    Type(int value)
    {
      this.value = value;
      // Looks the name up by the constant's own name, for example "REGION_FRAME", and caches the
      // result.
      _presentationName = Localizer.getField(name());
    }

    public int getValue()
    {
      return value;
    }

    public String getPresentationName()
    {
      return _presentationName;
    }
  }

  public ReferenceFrameOption(ClientServerObjectKey key)
  {
    super(key);
  }
}
