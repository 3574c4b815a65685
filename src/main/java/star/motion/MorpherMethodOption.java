/*
 * Selects the morpher method, RBF or BSpline, as an enumerated option. Each Type constant has a
 * fixed integer, 0 or 1, and a display name read from the locale bundle using the constant name as
 * the key.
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

@StarBean(display = "Morpher Method", hint = "Select Morpher Method")
public class MorpherMethodOption extends EnumeratedOption<MorpherMethodOption.Type> {
    public MorpherMethodOption(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    /**
     * Overrides the getter only to give the selected input property its own display name and hint;
     * the value is the superclass's.
     */
    @StarBeanProperty(display = "Morpher Method", hint = "Select Morpher Method")
    public EnumeratedOptionInput<Type> getSelectedInput() {
        return super.getSelectedInput();
    }

    public static enum Type implements Localizable, SerializableEnum {

        @StarField("RBF")
        RBF(0),
        @StarField("BSpline")
        BSPLINE(1);

        private final int value;

        private final String presentationName;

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
