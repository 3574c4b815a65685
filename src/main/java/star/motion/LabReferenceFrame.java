/*
 * Represents the lab reference frame: it reports itself as the lab frame and names the stationary
 * model class as its model.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

@StarBean(display = "Lab Reference Frame", hint = "Lab Reference Frame")
public class LabReferenceFrame extends ReferenceFrameBase {
    public LabReferenceFrame(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    public boolean isLabReferenceFrame() {
        return true;
    }

    /**
     * Returns a fully qualified class name as a plain string, so the compiler does not check it
     * against that class.
     */
    public String modelName() {
        return "star.motion.StationaryModel";
    }
}
