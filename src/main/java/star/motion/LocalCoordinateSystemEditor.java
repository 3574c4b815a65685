/*
 * Lists the coordinate systems offered for a superposing motion by asking the simulation's motion
 * manager for them.
 */
package star.motion;

import java.util.Collection;
import java.util.Vector;

import org.openide.nodes.Node;

import star.common.CoordinateSystem;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.motion.ui.SuperposingMotionNode;

public class LocalCoordinateSystemEditor
        extends NodeComboPropertyEditor {
    public Collection getOptions(Node node) {
        Collection<CoordinateSystem> usable = new Vector<CoordinateSystem>();
        // Any node that is not a SuperposingMotionNode gets an empty collection instead of an
        // error.
        if (node instanceof SuperposingMotionNode) {
            SuperposingMotion motion = ((SuperposingMotionNode) node).getSuperposingMotion();
            usable = getSimulation().get(MotionManager.class).getCoordinateSystemsForSuperposingMotion(motion);
        }
        return usable;
    }
}
