/*
 * Enumerated option that chooses between a displacement function and a velocity function of time
 * for speed input. Each Type constant carries a stable integer code and a localized presentation
 * name.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.common.EnumeratedOptionInput;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Speed Specification", hint = "Select between the displacement or velocity as scalar function of"+
                                                  " time.")
public class SpeedSpecificationOption extends EnumeratedOption<SpeedSpecificationOption.Type>
{

    public SpeedSpecificationOption(ClientServerObjectKey key)
    {
        super(key);
    }

    /**
     * The override adds no logic. It narrows the generic return to this option's Type.
     */
    public EnumeratedOptionInput<Type> getSelectedInput()
    {
        return super.getSelectedInput();
    }

    public enum Type
        implements Localizable, SerializableEnum
    {
        @StarField("Displacement Function")
        DISPLACEMENT(0),
        @StarField("Velocity Function")
        VELOCITY(1);

        /**
         * Integer code paired with each constant: 0 for DISPLACEMENT, 1 for VELOCITY.
         */
        private final int    value;
        private final String presentationName;

        Type(int value)
        {
            this.value = value;
            // The name is resolved once, when the enum is initialized, using the constant's
            // identifier (for example "VELOCITY") as the Localizer key.
            presentationName = Localizer.getField(name());
        }

        /**
         * This returns the fixed integer code rather than the ordinal, so reordering the constants
         * does not change it.
         */
        public int getValue()
        {
            return value;
        }

        public String getPresentationName()
        {
            return presentationName;
        }

    }
}
