// Stand-in for the host program: a combo property editor whose tags are the options it gives for its node.
package star.coremodule.beaninfo;

import java.beans.FeatureDescriptor;
import java.beans.PropertyEditorSupport;
import java.util.Collection;

import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.base.neo.ui.ClientServerObjectNode;
import star.common.Simulation;

public abstract class NodeComboPropertyEditor extends PropertyEditorSupport implements ExPropertyEditor {
  protected FeatureDescriptor property;
  private Node _node;

  public void attachEnv(PropertyEnv env) {
    property = env.getFeatureDescriptor();
    _node = (Node) env.getBeans()[0];
  }

  public abstract Collection getOptions(Node node);

  protected Simulation getSimulation() {
    return Simulation.getInstance(((ClientServerObjectNode) _node).getClientServerObject());
  }

  @Override
  public String[] getTags() {
    return ((Collection<?>) getOptions(_node)).stream().map(String::valueOf).toArray(String[]::new);
  }

  /** The property sheet hands the chosen tag back as text: the option with that text becomes the value. */
  @Override
  public void setAsText(String text) {
    for (Object option : getOptions(_node)) {
      if (String.valueOf(option).equals(text)) {
        setValue(option);
        return;
      }
    }
    throw new IllegalArgumentException(text);
  }
}
