/*
 * Holds the choice between giving a rotation as a rate or as an angle, as an enumerated option
 * over the nested Type enum.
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

@StarBean(display = "Rotation Specification Option",
        hint = "Select between rotation rate or rotation angle, for specifying rotation")
public class RotationSpecificationOption extends EnumeratedOption<RotationSpecificationOption.Type> {
    public RotationSpecificationOption(
            ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public EnumeratedOptionInput<RotationSpecificationOption.Type> getSelectedInput() {
        return super.getSelectedInput();
    }

    /**
     * Each constant carries a fixed integer and a display name, which is looked up once during
     * enum initialisation using the constant's own name as the key.
     */
    static public enum Type implements Localizable, SerializableEnum {
        @StarField("Rotation Rate")
        RotationRate(0),
        @StarField("Rotation Angle")
        RotationAngle(1);

        private final int value;
        private final String presentationName;

        Type(int value) {
            // The values are explicit, so RotationRate stays 0 and RotationAngle stays 1 even if
            // the constants are reordered.
            this.value = value;
            this.presentationName = Localizer.getField(this.name());
        }

        public int getValue() {
            return this.value;
        }

        public String getPresentationName() {
            return this.presentationName;
        }
    }
}
