/*
 * Adds a horizontal offset quantity to the implicit trajectory rotation it extends, exposes that
 * quantity's input for editing, and names it in journal output.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.Localizer;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

public class ConstrainedRotation extends TrajectoryImplicitRotation {
    public ConstrainedRotation(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    /**
     * Localized default name, read from the locale bundle under the key DEFAULT_NAME, with
     * Constrained Rotation as the annotated text.
     */
    @StarField("Constrained Rotation")
    public static final String DEFAULT_NAME = Localizer.getField("DEFAULT_NAME");

    public ScalarPhysicalQuantity getHorizontalOffset() {
        return (ScalarPhysicalQuantity) getClientServerObject("HorizontalOffset");
    }

    @StarBeanProperty(display = "Horizontal Offset", hint = "Horizontal Offset", index = 0)
    public ScalarPhysicalQuantityInput getHorizontalOffsetInput() {
        return getHorizontalOffset().getInput();
    }

    /**
     * Puts the input on the stored quantity itself, which the getter also reads through, then
     * fires a change event under the property name so listeners refresh.
     */
    public void setHorizontalOffsetInput(ScalarPhysicalQuantityInput v) {
        getHorizontalOffset().setInput(v);
        firePropertyChange("HorizontalOffsetInput");
    }

    /**
     * Journals the offset quantity as this object's symbol followed by .getHorizontalOffset(), and
     * leaves every other child to the superclass.
     */
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        if (child == getHorizontalOffset())
            j += "getHorizontalOffset()";
        else {
            j = super.journalChild(child);
        }
        return j;
    }
}
