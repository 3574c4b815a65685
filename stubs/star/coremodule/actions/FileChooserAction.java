// Stand-in for the host program: a node action that asks for a file in its chooser and hands the file on.
package star.coremodule.actions;

import java.io.File;

import javax.swing.JFileChooser;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

import star.base.neo.NeoFileChooser;
import star.base.neo.ui.ClientServerObjectNode;
import star.common.Simulation;
import star.coremodule.SimulationProcessObject;
import star.locale.annotation.StarAction;

public abstract class FileChooserAction extends NodeAction {
  private static final String NODES = "activatedNodes";

  protected abstract NeoFileChooser createFileChooser();

  protected abstract void fileSelected(File selectedFile);

  /** Shows the chooser for the activated nodes and, on approval, hands on the chosen file. */
  @Override
  public void performAction(Node[] activatedNodes) {
    putProperty(NODES, activatedNodes);
    NeoFileChooser chooser = createFileChooser();
    if (chooser.showDialog(null, null) == JFileChooser.APPROVE_OPTION) {
      fileSelected(chooser.getSelectedFile());
    }
  }

  /** The first object of class c among the activated nodes' objects. */
  public Object lookupObject(Class<?> c) {
    for (Node node : (Node[]) getProperty(NODES)) {
      Object o = ((ClientServerObjectNode) node).getClientServerObject();
      if (c.isInstance(o)) {
        return o;
      }
    }
    return null;
  }

  public SimulationProcessObject getSimulationProcessObject() {
    Node node = ((Node[]) getProperty(NODES))[0];
    return new SimulationProcessObject(Simulation.getInstance(((ClientServerObjectNode) node).getClientServerObject()));
  }

  @Override
  protected boolean enable(Node[] activatedNodes) {
    return activatedNodes.length > 0;
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public String getName() {
    return getClass().getAnnotation(StarAction.class).display();
  }

  @Override
  public HelpCtx getHelpCtx() {
    return new HelpCtx(getClass());
  }
}
