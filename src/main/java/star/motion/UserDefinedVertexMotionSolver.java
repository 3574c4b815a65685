/*
 * Exposes three expert boolean settings of the user-defined vertex motion solver, each stored
 * under a named property key and read or written through a paired getter and setter. The annotated
 * getters carry display text for each flag, and two hidden accessors reuse the ZeroGridFlux key so
 * the same flag can be reached under a second name. Each setter writes only its own key, so the
 * clash the hints describe between inner-iteration updates and interface reset is left to the
 * caller.
 */
package star.motion;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(
        display = "User Defined Vertex Motion",
        hint = "User defined vertex motion solver")
public class UserDefinedVertexMotionSolver extends Solver {

    public UserDefinedVertexMotionSolver(ClientServerObjectKey key) {
        super(key);
    }

    @StarBeanProperty(
            expert = true,
            display = "Update At Inner Iterations",
            hint =
 "May be needed when mesh movement coupled tightly to fluid solution. "
            + "This option is not compatible with Reset Interfaces Before Mesh Motion!")
    public boolean getUpdateInnerIterations() {
        return getBoolean("UpdateInnerIterations");
    }

    public void setUpdateInnerIterations(
            boolean updateAtInnerIterations) {
        set("UpdateInnerIterations", updateAtInnerIterations);
    }

    @StarBeanProperty(
            expert = true,
            display = "Zero grid flux",
            hint =
 "If checked, mesh motion will not directly affect solution; mass will not be conserved; useful when adjusting shape of domain")
    public boolean getZeroGridFlux() {
        return getBoolean("ZeroGridFlux");
    }

    public void setZeroGridFlux(boolean ignoreGridFlux) {
        set("ZeroGridFlux", ignoreGridFlux);
    }

    @StarBeanProperty(
            expert = true,
            display = "Reset Interfaces Before Mesh Motion",
            hint =
 "Reset direct boundary interfaces before moving mesh in particular before applying users coding. Not compatible with Update At Inner Iterations")
    public boolean getResetInterfacesBeforeMeshMotion() {
        return getBoolean("ResetInterfacesBeforeMeshMotion");
    }

    public void setResetInterfacesBeforeMeshMotion(boolean resetInterfacesBeforeMeshMotion) {
        set("ResetInterfacesBeforeMeshMotion", resetInterfacesBeforeMeshMotion);
    }

    /**
     * @hide
     * @return boolean
     */
    public boolean getIgnoreGridFlux() {
        // Hidden alias of getZeroGridFlux: both read the ZeroGridFlux key, so a value written
        // through either setter is seen by both getters.
        return getBoolean("ZeroGridFlux");
    }

    /**
     * @hide
     * @param ignoreGridFlux
     */
    public void setIgnoreGridFlux(boolean ignoreGridFlux) {
        set("ZeroGridFlux", ignoreGridFlux);
    }
}
