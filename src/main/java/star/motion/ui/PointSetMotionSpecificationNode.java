/*
 * Wraps a PointSetMotionSpecification as a tree node and keeps a typed reference to it, so
 * getMotionSpecification returns it without a cast. One constructor passes only the specification
 * to ClientServerObjectNode; the other also passes a manager of the same type.
 */
package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.PointSetMotionSpecification;

public class PointSetMotionSpecificationNode extends ClientServerObjectNode {
  PointSetMotionSpecification _motionSpecification;

  public PointSetMotionSpecificationNode(PointSetMotionSpecification motionSpecification)
      throws IntrospectionException {
    super(motionSpecification);
    _motionSpecification = motionSpecification;
  }

  public PointSetMotionSpecificationNode(PointSetMotionSpecification motionSpecification,
                                         PointSetMotionSpecification manager)
      throws IntrospectionException {
    super(motionSpecification, manager);
    _motionSpecification = motionSpecification;
  }

  public PointSetMotionSpecification getMotionSpecification() {
    return _motionSpecification;
  }
}
