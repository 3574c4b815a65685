/*
 * Combo-box property editor that offers, as choices, the input methods of the trajectory motion
 * owning the method being edited.
 */
package star.motion;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.nodes.Node;

import star.coremodule.StarBeanNode;
import star.coremodule.beaninfo.NodeComboPropertyEditor;

public class TrajectoryInputMethodEditor extends NodeComboPropertyEditor {

  @Override
  @SuppressWarnings("unchecked")
  public java.util.Collection getOptions(Node node) {
    Object src = getSource();
    Object value = getValue();
    // With no value, or with several nodes edited together, the current method is read from the
    // node's property instead of the editor value.
    if ((value == null) || (src instanceof Node[] && ((Node[]) getSource()).length > 1)) {
      Node.Property<?> prop = ((StarBeanNode) node).getProperty(property.getName());
      try {
        TrajectoryInputMethod inputMethod = (TrajectoryInputMethod) prop.getValue();
        TrajectoryMotion owningMotion = inputMethod.getTrajectoryMotion();
        return owningMotion.getInputMethods();
      }
      catch (Exception e) {
        Logger.getLogger(TrajectoryInputMethodEditor.class.getName()).log(Level.WARNING,
                "Failed to get value in TrajectoryInputMethodEditor.", e);
      }
    }

    // Usual path: the editor's own value leads to the owning motion.
    TrajectoryMotion owningMotion = ((TrajectoryInputMethod) getValue()).getTrajectoryMotion();
    return owningMotion.getInputMethods();
  }
}
