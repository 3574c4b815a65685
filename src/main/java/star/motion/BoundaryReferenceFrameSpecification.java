/*
 * Holds the reference frame that a boundary is tied to, stored under the key ReferenceFrame. It
 * also links back to its parent condition manager and its continuum. The getter and setter share
 * that key, and journalChild turns the held frame into a journal path when that frame is the child
 * being recorded.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ConditionManager;
import star.common.Continuum;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Boundary Reference Frame Specification", hint = "Defines a local reference frame for the boundary", visualId = "BoundaryConditionNodeIcon")
public class BoundaryReferenceFrameSpecification extends ClientServerObject {
    public BoundaryReferenceFrameSpecification(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Casts the parent, so this object must sit under a ConditionManager or the cast throws a
     * ClassCastException.
     */
    public ConditionManager getConditionManager() {
        return (ConditionManager) getParent();
    }

    public Continuum getContinuum() {
        return (Continuum) getClientServerObject("Continuum");
    }

    @StarBeanProperty(display = "Reference Frame", hint = "Reference Frame to which the boundary is associated with")
    public ReferenceFrameBase getReferenceFrame() {
        return (ReferenceFrameBase) getClientServerObject("ReferenceFrame");
    }

    public void setReferenceFrame(ReferenceFrameBase newReferenceFrame) {
        set("ReferenceFrame", newReferenceFrame);
    }

    /**
     * For the held frame, the result is this object's symbol followed by .getReferenceFrame(). Any
     * other child goes to the superclass, whose result replaces the prefix built here.
     */
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        if (child == getReferenceFrame())
            j += "getReferenceFrame()";
        else
            j = super.journalChild(child);
        return j;
    }
}
