/*
 * Selects one of six Euler angle extrinsic rotation orders as an enumerated option. Each Type
 * constant carries a fixed integer and a localized name looked up by its constant name. The
 * deprecated int constants repeat the same integers, so RX_RY_RZ is 1 in both places.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.EnumeratedOption;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarField;

@StarBean(display = "Euler Angle Convention", hint = "Euler angle extrinsic rotation convention", visualId = "BoundaryConditionNodeIcon")
public class EulerAngleOption extends EnumeratedOption<EulerAngleOption.Type> {
    /**
     * Legacy integer codes, 0 to 5; each one equals getValue() of the Type constant with the same
     * name.
     */
    @Deprecated
    public static final int RY_RZ_RX = 0;

    @Deprecated
    public static final int RX_RY_RZ = 1;

    @Deprecated
    public static final int RY_RX_RZ = 2;

    @Deprecated
    public static final int RZ_RX_RY = 3;

    @Deprecated
    public static final int RX_RZ_RY = 4;

    @Deprecated
    public static final int RZ_RY_RX = 5;

    public EulerAngleOption(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    public static enum Type implements Localizable, SerializableEnum {

        @StarField("Rotation Y-Z-X Axis")
        RY_RZ_RX(0),
        @StarField("Rotation X-Y-Z Axis")
        RX_RY_RZ(1),
        @StarField("Rotation Y-X-Z Axis")
        RY_RX_RZ(2),
        @StarField("Rotation Z-X-Y Axis")
        RZ_RX_RY(3),
        @StarField("Rotation X-Z-Y Axis")
        RX_RZ_RY(4),
        @StarField("Rotation Z-Y-X Axis")
        RZ_RY_RX(5);

        private final int value;

        private final String presentationName;

        /**
         * getValue returns the integer, and the display text is read from the locale bundle using
         * the constant's own name as the key.
         */
        Type(int value) {
            this.value = value;
            this.presentationName = Localizer.getField(name());
        }

        public int getValue() {
            return this.value;
        }

        public String getPresentationName() {
            return this.presentationName;
        }
    }

}
