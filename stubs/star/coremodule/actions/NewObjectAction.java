// Stand-in for the host program: the New menu of a node; run on its own, it creates the node's only new type.
package star.coremodule.actions;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

import star.locale.annotation.StarAction;

public class NewObjectAction extends NodeAction {
  @Override
  protected void performAction(Node[] activatedNodes) {
    try {
      activatedNodes[0].getNewTypes()[0].create();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected boolean enable(Node[] activatedNodes) {
    return activatedNodes.length == 1 && activatedNodes[0].getNewTypes().length == 1;
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public String getName() {
    StarAction action = getClass().getAnnotation(StarAction.class);
    return action == null ? "New" : action.display();
  }

  @Override
  public HelpCtx getHelpCtx() {
    return new HelpCtx(getClass());
  }
}
