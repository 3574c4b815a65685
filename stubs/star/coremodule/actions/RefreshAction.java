// Stand-in for the host program: refreshes the selected nodes by telling their objects' observers.
package star.coremodule.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

import star.base.neo.ui.ClientServerObjectNode;

public class RefreshAction extends NodeAction {
  @Override
  protected void performAction(Node[] activatedNodes) {
    for (Node node : activatedNodes) {
      ((ClientServerObjectNode) node).getClientServerObject().getChangedObservable().notifyObservers();
    }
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
    return "Refresh";
  }

  @Override
  public HelpCtx getHelpCtx() {
    return new HelpCtx(getClass());
  }
}
