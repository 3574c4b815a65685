/*
 * Stores one boolean option for the BSpline morpher, LinearFit, which the getter and setter read
 * and write through the same key.
 */
package star.motion;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Morpher parameters of the Bspline morpher
 */
@StarBean(display = "BSpline Parameters", hint = "BSpline Parameters")
public class BsplineMorpherParameters extends ClientServerObject {
    public BsplineMorpherParameters(ClientServerObjectKey clientServerObjectKey) {
        super(clientServerObjectKey);
    }

    /**
     * Per the hint, enable this when grid motion is close to a rigid rotation or a uniform
     * stretch.
     */
    @StarBeanProperty(expert = false, display = "Linear Fitter", hint = "Check this if grid motion is nearly rigid body rotation or uniformly stretching")
    public boolean getLinearFit() {
        return getBoolean("LinearFit");
    }

    public void setLinearFit(boolean newValue) {
        set("LinearFit", newValue);
    }
}
