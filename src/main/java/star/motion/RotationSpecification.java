/*
 * Serves as the base for both ways of giving a rotation, with accessors for a rate quantity and an
 * angle function stored under fixed keys.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunction;
import star.common.ScalarPhysicalQuantity;

public class RotationSpecification extends ClientServerObject {
    public RotationSpecification(ClientServerObjectKey key) {
        super(key);
    }

    public ScalarPhysicalQuantity getRotationRate() {
        return (ScalarPhysicalQuantity) getClientServerObject("RotationRate");
    }

    public FieldFunction getRotationAngleFunction() {
        return (FieldFunction) getClientServerObject("RotationAngleFunction");
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public String journalChild(ClientServerObject child) {
        // Only the rotation rate gets its own accessor name, for example symbol +
        // ".getRotationRate()"; the angle function and all other children are named by the parent
        // class.
        String j = this.asJournalSymbol() + ".";

        if (child == getRotationRate())
            j += "getRotationRate()";
        else
            j = super.journalChild(child);

        return j;
    }
}
