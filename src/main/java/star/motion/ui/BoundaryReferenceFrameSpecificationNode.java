/*
 * Wraps a BoundaryReferenceFrameSpecification as a tree node and keeps a typed reference to it.
 * Callers then get the specification back without casting the node's bean. One constructor passes
 * only the object to ClientServerObjectNode; the other also passes a manager of the same type.
 */
package star.motion.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.motion.BoundaryReferenceFrameSpecification;

public class BoundaryReferenceFrameSpecificationNode extends ClientServerObjectNode {
  BoundaryReferenceFrameSpecification _boundaryFrameSpecification;

  public BoundaryReferenceFrameSpecificationNode(BoundaryReferenceFrameSpecification boundaryFrameSpecification)
      throws IntrospectionException {
    super(boundaryFrameSpecification);
    _boundaryFrameSpecification = boundaryFrameSpecification;
  }

  public BoundaryReferenceFrameSpecificationNode(BoundaryReferenceFrameSpecification boundaryFrameSpecification,
                                                 BoundaryReferenceFrameSpecification manager)
      throws IntrospectionException {
    super(boundaryFrameSpecification, manager);
    _boundaryFrameSpecification = boundaryFrameSpecification;
  }

  /**
   * Returns the stored boundary reference frame specification, whichever constructor was used.
   */
  public BoundaryReferenceFrameSpecification getMotionSpecification() {
    return _boundaryFrameSpecification;
  }
}
