/*
 * Vector profile giving vertex displacement, with one boolean flag choosing how the values are
 * interpreted.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.VectorProfile;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Linear vertex displacement per time step
 */
@StarBean(
        display = "Linear Displacement",
        hint = "Linear vertex displacement per time step")
public class VertexDisplacementProfile extends VectorProfile {
    public VertexDisplacementProfile(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Total or increment displacements
     */
    @StarBeanProperty(
            display = "Total Displacement",
            hint = "Specify if displacement is incremental (from last time step) or total (from time 0)")
    public boolean getTotalDisplacement() {
        // True means total displacement measured from time 0; false means the increment since the
        // last time step, per the property hint.
        return (getBoolean("TotalDisplacement"));
    }

    public void setTotalDisplacement(boolean i) {
        set("TotalDisplacement", i);
    }
}
