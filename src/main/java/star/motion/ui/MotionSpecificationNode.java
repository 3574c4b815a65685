/*
 * Wraps a MotionSpecification as a tree node and keeps a typed reference to it for
 * getMotionSpecification. One constructor passes only the specification to ClientServerObjectNode;
 * the other also passes a manager of the same type.
 */
package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.MotionSpecification;

public class MotionSpecificationNode extends ClientServerObjectNode {
  MotionSpecification _motionSpecification;

  public MotionSpecificationNode(MotionSpecification motionSpecification) throws IntrospectionException {
    super(motionSpecification);
    _motionSpecification = motionSpecification;
  }

  public MotionSpecificationNode(MotionSpecification motionSpecification, MotionSpecification manager)
      throws IntrospectionException {
    super(motionSpecification, manager);
    _motionSpecification = motionSpecification;
  }

  public MotionSpecification getMotionSpecification() {
    return _motionSpecification;
  }
}
