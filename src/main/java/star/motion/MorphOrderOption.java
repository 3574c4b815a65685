/*
 * Chooses whether morphing runs region by region or for all regions of a motion together, as an
 * enumerated option with two Type constants. Each constant carries an integer and a localized name
 * keyed by its constant name. The deprecated int fields repeat those integers.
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

@StarBean(display = "Morphing Order", hint = "Morph regionwise (a morphing a region) or motionwise (morph all regions associated with this motion together)")
public class MorphOrderOption extends EnumeratedOption<MorphOrderOption.Type> {
    @Deprecated
    public static final int REGIONWISE = 0;

    @Deprecated
    public static final int MOTIONWISE = 1;

    public MorphOrderOption(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    /**
     * Overridden only to attach this class's own display name and hint to the selected input
     * property; the value comes straight from the superclass.
     */
    @StarBeanProperty(display = "Morphing Order", hint = "Morph regionwise (a morphing a region) or motionwise (morph all regions associated with this motion together)")
    public EnumeratedOptionInput<Type> getSelectedInput() {
        return super.getSelectedInput();
    }

    public static enum Type implements Localizable, SerializableEnum {

        @StarField("Regionwise")
        REGIONWISE(0),
        @StarField("Motionwise")
        MOTIONWISE(1);

        private final int value;

        private final String presentationName;

        /**
         * REGIONWISE maps to 0 and MOTIONWISE to 1, the same numbers as the deprecated fields
         * above; the presentation name is looked up under the constant's name.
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
