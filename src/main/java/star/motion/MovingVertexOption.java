/*
 * Enumerated option choosing how user-defined vertices move: fixed, displacement, grid velocity,
 * new coordinate or coordinate offset. Each Type carries a serialized value from 1 to 5 and a
 * display name looked up by its constant name. A separate boolean property turns initial
 * displacement on or off. The deprecated int constants repeat the same 1 to 5 values.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "User Defined Vertex Option",
          hint = "User Defined Vertex Type",
          visualId = "BoundaryConditionNodeIcon")
public class MovingVertexOption extends EnumeratedOption<MovingVertexOption.Type>
{
  public enum Type implements Localizable, SerializableEnum
  {
    @StarField("Fixed")
    FIXED(1),

    @StarField("Displacement")
    TOTAL_DISPLACEMENT(2),

    @StarField("Grid Velocity")
    GRID_VELOCITY(3),

    @StarField("New Coordinate")
    NEW_COORDINATE(4),

    @StarField("Coordinate Offset")
    COORDINATE_OFFSET(5);

    /**
     * Serialized number returned by getValue; it starts at 1, so it differs from the ordinal,
     * which starts at 0.
     */
    private final int value;
    private final String presentationName;

    private Type(int value)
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

  public MovingVertexOption(ClientServerObjectKey key)
  {
    super(key);
  }

  /**
   * Overridden only to attach the bean property annotations; it returns the parent's selected
   * input unchanged.
   */
  @StarBeanProperty(display = "Method",
                    hint = "Moving vertex condition")
  @Override
  public EnumeratedOptionInput<MovingVertexOption.Type> getSelectedInput()
  {
    return super.getSelectedInput();
  }

  /**
   * Stored under "HasInitialDisplacement", the same key that getHasInitialDisplacement reads.
   */
  public void setHasInitialDisplacement(boolean newValue)
  {
    set("HasInitialDisplacement", newValue);
  }

  @StarBeanProperty(display = "Initial Displacement",
                    hint = "Enable Initial Displacement")
  public boolean getHasInitialDisplacement()
  {
    return getBoolean("HasInitialDisplacement");
  }

  /**
   * Each int equals the matching Type value; for example, GRID_VELOCITY is 3, the same as
   * Type.GRID_VELOCITY.getValue().
   */
  @Deprecated
  public static final int FIXED = 1;
  @Deprecated
  public static final int TOTAL_DISPLACEMENT = 2;
  @Deprecated
  public static final int GRID_VELOCITY = 3;
  @Deprecated
  public static final int NEW_COORDINATE = 4;
  @Deprecated
  public static final int COORDINATE_OFFSET = 5;
}
