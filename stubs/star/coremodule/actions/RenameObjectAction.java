// Stand-in for the host program: renames the selected object's node.
package star.coremodule.actions;

import org.openide.actions.RenameAction;

public class RenameObjectAction extends RenameAction {
}
