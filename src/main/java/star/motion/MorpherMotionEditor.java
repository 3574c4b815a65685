/*
 * Builds the list of motions that a point set motion specification may use, drawn from the motions
 * available for the specification's continuum.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import org.openide.nodes.Node;

import star.common.Continuum;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.motion.ui.PointSetMotionSpecificationNode;

public class MorpherMotionEditor extends NodeComboPropertyEditor {
    public Collection getOptions(Node node) {
        Collection<Motion> usable = new Vector<Motion>();

        PointSetMotionSpecification ms = ((PointSetMotionSpecificationNode) node).getMotionSpecification();
        Continuum continuum = ms.getContinuum();
        Collection<Motion> available = getSimulation().get(MotionManager.class).getAvailableMotions(continuum);
        // Keeps only StationaryMotion, MorphingMotion and SixDofMorphingMotion instances, in the
        // order the motion manager returns them. The node must be a
        // PointSetMotionSpecificationNode, or the cast above throws.
        for (Motion m : available) {
            if (m instanceof StationaryMotion || m instanceof MorphingMotion || m instanceof SixDofMorphingMotion)
                usable.add(m);
        }
        return usable;
    }
}
