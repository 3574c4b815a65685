/*
 * Wraps a shell motion specification as a plain tree node, keeping a typed reference so
 * getShellMotionSpecification returns it without a cast.
 */
package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.ShellMotionSpecification;

public class ShellMotionSpecificationNode extends ClientServerObjectNode {
    ShellMotionSpecification _motionSpecification;
    
    public ShellMotionSpecificationNode(ShellMotionSpecification motionSpecification) throws IntrospectionException {
        super(motionSpecification, motionSpecification);
        _motionSpecification = motionSpecification;
    }
    
    public ShellMotionSpecification getShellMotionSpecification() {
        return _motionSpecification;
    }

}
