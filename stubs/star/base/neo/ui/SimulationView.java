// Stand-in for the host program: the host's simulation view; it records the node it was asked to select.
package star.base.neo.ui;

import org.openide.nodes.Node;

public class SimulationView {
  private static final SimulationView INSTANCE = new SimulationView();
  private volatile Node _selected;

  public static SimulationView getInstance() {
    return INSTANCE;
  }

  public void selectAndExpandNode(Node node) {
    _selected = node;
  }

  public Node getSelectedNode() {
    return _selected;
  }
}
