// Stand-in for the host program: the host's dependency view is not part of the stand-in, so this action stays disabled.
package star.coremodule.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

public class ShowDependenciesAction extends NodeAction {
  @Override
  protected void performAction(Node[] activatedNodes) {
  }

  @Override
  protected boolean enable(Node[] activatedNodes) {
    return false;
  }

  @Override
  public String getName() {
    return "Show Dependencies";
  }

  @Override
  public HelpCtx getHelpCtx() {
    return new HelpCtx(getClass());
  }
}
