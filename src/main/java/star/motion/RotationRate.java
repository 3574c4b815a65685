/*
 * Gives a rotation as a rate: the inherited rate quantity is exposed again, and its input is shown
 * and edited as a bean property.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Rotation Rate", hint = "Specify rotation as rate ")
public class RotationRate extends RotationSpecification {
    public RotationRate(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public ScalarPhysicalQuantity getRotationRate() {
        return super.getRotationRate();
    }

    @StarBeanProperty(display = "Rotation Rate", hint = "Rotation rate ")
    public ScalarPhysicalQuantityInput getRotationRateInput() {
        return this.getRotationRate().getInput();
    }

    public void setRotationRateInput(ScalarPhysicalQuantityInput v) {
        // The input is written before "RotationRateInput" is fired, so listeners see the new rate.
        this.getRotationRate().setInput(v);
        this.firePropertyChange("RotationRateInput");
    }
}
