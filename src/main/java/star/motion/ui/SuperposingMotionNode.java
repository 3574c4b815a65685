package star.motion.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.io.IOException;

import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ExTransferable;

import star.base.neo.ClientServerObject;
import star.base.neo.ui.NamedObjectNode;
import star.coremodule.actions.RenameObjectAction;
import star.coremodule.actions.ShowDependenciesAction;
import star.locale.Localizer;
import star.locale.annotation.StarField;
import star.motion.SuperposingMotion;

/**
 * The superposing motion node.
 * 
 */
public class SuperposingMotionNode extends NamedObjectNode {

  private SuperposingMotion _motion;

  /**
   * Constructor.
   * 
   * @param aMotion
   *          Superposing motion.
   * @exception IntrospectionException
   *              Thrown when the properties cannot be discovered.
   */
  public SuperposingMotionNode(SuperposingMotion aMotion) throws IntrospectionException {
    super(aMotion, aMotion);
    this._motion = aMotion;
    // This must come after _motion is assigned, because the license check reads it.
    this.updateLicenseState();
  }

  /**
   * Constructs a superposing motion node in the context of a given manager.
   * 
   * @param aMotion
   *          Superposing motion.
   * @param manager
   *          Some manager for this object.
   * @throws java.beans.IntrospectionException
   *           If the node's properties cannot be discovered.
   */
  protected SuperposingMotionNode(SuperposingMotion aMotion, SuperposingMotion manager)
    throws IntrospectionException {
    super(aMotion, manager);
    this._motion = aMotion;
    this.updateLicenseState();
  }

  /**
   * Updates the license state of the node.
   * 
   */
  public void updateLicenseState() {
    if (!this._motion.isLicensed()) {
      // The suffix is appended to the current display name, so each call on an unlicensed motion
      // adds it once more. A licensed motion keeps its name unchanged.
      this.setDisplayName(this.getDisplayName() + this._motion.unlicensedMessage());
    }
  }

  @Override
  protected SystemAction[] createActions() {
    // The null entries are menu separators: the first one comes before Copy, and the second one
    // sets Show Dependencies apart from the edit actions.
    return new SystemAction[] {null, SystemAction.get(CopyAction.class),
                               SystemAction.get(PasteAction.class),
                               SystemAction.get(DeleteAction.class),
                               SystemAction.get(RenameObjectAction.class),
                               null,
                               SystemAction.get(ShowDependenciesAction.class)};
  }

  @StarField(" [Requires a full ${Branding.STAR_CCM_PRODUCT_NAME} license]")
  private static final String NOT_SUPPORTED_FULL_LABEL = Localizer.getField("NOT_SUPPORTED_FULL_LABEL");

  /**
   * Returns the superposing motion.
   * 
   * @return The superposing motion.
   */
  public SuperposingMotion getSuperposingMotion() {
    return this._motion;
  }

  @Override
  protected boolean canPaste(ClientServerObject other) {
    // Paste needs the superclass check to pass and both this node's object and the pasted object
    // to be superposing motions.
    boolean cp = super.canPaste(other);

    // If the given object is not one we can paste, bail out.
    return cp ? (this.getClientServerObject() instanceof SuperposingMotion && other instanceof SuperposingMotion)
      : false;
  }

  @Override
  public boolean canDestroy() {
    // Deletion is always allowed, without any condition.
    return true;
  }

  @Override
  public void destroy() throws IOException {
    // The node does not delete the motion itself; removal goes through the motion's own
    // superposing motion manager.
    this._motion.getSuperposingMotionManager().remove(this._motion);
  }

  /*********************************************************************************************************************
   * Copy and Paste actions
   ********************************************************************************************************************/

  public static final DataFlavor SUPERPOSINGMOTION_FLAVOR = new DataFlavor(SuperposingMotion.class,
                                                                           "star.motion.SuperposingMotion");

  @Override
  public Transferable clipboardCopy() throws IOException {
    // The superclass transferable is wrapped so its flavors stay available alongside the
    // superposing motion flavor.
    ExTransferable et = ExTransferable.create(super.clipboardCopy());
    et.put(new ExTransferable.Single(SUPERPOSINGMOTION_FLAVOR) {

      @Override
      protected Object getData() {
        // The node's own motion reference is handed out when the clipboard data is read.
        return SuperposingMotionNode.this._motion;
      }
    });
    return et;
  }

  @Override
  public HelpCtx getHelpCtx() {
    // Help is looked up by the bean's runtime class.
    return new HelpCtx(this.getBean().getClass());
  }
}
