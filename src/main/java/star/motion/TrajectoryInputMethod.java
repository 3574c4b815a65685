/*
 * Base for the ways a trajectory can be specified; each method sits under a TrajectoryMotion,
 * which its getter casts the parent to. Equality depends only on the concrete class, so any two
 * instances of one method type compare equal, which matches how TrajectoryMotion picks methods by
 * class.
 */
package star.motion;

import java.beans.IntrospectionException;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.StringHelper;
import star.coremodule.StarIntrospector;

public class TrajectoryInputMethod extends ClientServerObject {

  public TrajectoryInputMethod(ClientServerObjectKey key) {
    super(key);
  }

  public TrajectoryMotion getTrajectoryMotion() {
    return (TrajectoryMotion) getParent();
  }

  public String toString() {
    try {
      // Shows the bean display name; if introspection fails, falls back to the bare class name.
      return StarIntrospector.getBeanInfo(getClass()).getBeanDescriptor().getDisplayName();
    }
    catch (IntrospectionException ie) {
      return StringHelper.getJustClassName(this);
    }
  }

  public boolean inlineJournalSymbol() {
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (obj.getClass() != this.getClass())) {
      return false;
    }
    // The same concrete class is enough; no state is compared.
    return true;
  }
}
