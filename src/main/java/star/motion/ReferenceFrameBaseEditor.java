package star.motion;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.base.neo.StringHelper;
import star.common.AbstractReferenceFrame;
import star.common.Continuum;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.motion.ui.MotionSpecificationNode;

/**
 * Property editor for {@link ReferenceFrameBase} that filters out the reference frame classes
 * named by the bean property {@value #EXCLUDE_CLASS}.
 */

public class ReferenceFrameBaseEditor extends NodeComboPropertyEditor
{
  /**
   * The property that is used to specify a comma-separated list of short or fully qualified class names for
   * classes that are not appropriate for the {@link Node} instance. e.g; <code><br>
   * &nbsp;&#064;StarBeanProperty(...,<br>
   * &nbsp;&#064;StringValue(key="excludeClass",value="CylindricalCoordinateSystem,SphericalCoordinateSystem")<br>
   * )<br>
   * &nbsp;public ReferenceFrameBase get...</code>
   */
  static public final String EXCLUDE_CLASS = "excludeClass";

  /**
   * Cached per attached environment; null means the list has not been built yet.
   */
  private Vector<Class<?>> _excludedClasses;

  @Override
  public void attachEnv(PropertyEnv env)
  {
    // Force reevaluation of _excludeClasses...
    _excludedClasses = null;
    // Cleared before attaching so the next lookup reads excludeClass from the newly attached
    // property, not from a previous one.
    super.attachEnv(env);
  }

  /**
   * Lazy evaluation of the list of excluded classes...
   *
   *
   * @return A list of classes to exclude.
   */
  private List<Class<?>> getExcludedClasses()
  {
    if (_excludedClasses == null) {
      Vector<String> classNames = new Vector<>();

      _excludedClasses = new Vector<>();

      // Create a list of the names of the excluded classes (passed to us as a comma-separated list)
      //
      String excludedString = (String) property.getValue(EXCLUDE_CLASS);
      // Without an excludeClass value the name list stays empty and nothing is excluded.
      if (excludedString != null) {
        // The split does not trim, so names must be listed with no spaces around the commas.
        for (String className : excludedString.split(",")) {
          classNames.add(className);
        }
      }

      // Check for exclude classes based on class names...
      //
      for (AbstractReferenceFrame rf : getSimulation().getReferenceFrameManager().getObjects()) {
        // A name matches either the short or the fully qualified class name. Only classes of
        // frames currently held by the reference frame manager can end up excluded.
        if (classNames.contains(StringHelper.getJustClassName(rf.getClass()))
            || classNames.contains(rf.getClass().getName())) {
          _excludedClasses.add(rf.getClass());
        }
      }
    }
    return _excludedClasses;
  }

  public Collection getOptions(Node node)
  {
    Collection<ReferenceFrameBase> usable = new Vector<>();

    // Frames here come from the server's list for the specification's continuum, and on this path
    // nested local frames are not added by recursion.
    if (node instanceof MotionSpecificationNode) {
      MotionSpecification ms = ((MotionSpecificationNode) node).getMotionSpecification();
      Continuum continuum = ms.getContinuum();
      Collection<ReferenceFrameBase> available = getSimulation()
          .get(ReferenceFrameManager.class).getAvailableReferenceFrames(continuum);
      for (AbstractReferenceFrame rf : available) {
        if (rf instanceof ReferenceFrameBase) {
          // Note a cast to a collection of ReferenceFrameBase fails if any AbstractReferenceFrame is not a
          // ReferenceFrameBase. This results in a downcast error in the caller
          //
          ReferenceFrameBase rfb = (ReferenceFrameBase) rf;
          if (!getExcludedClasses().contains(rf.getClass())) {
            usable.add(rfb);
          }
        }
      }
    } else {
      // This is not a Motion specification... not sure to do here...
      // Just use brute force.. I don't know if there would ever actually be a valid application below here...
      //
      for (AbstractReferenceFrame rf : getSimulation().getReferenceFrameManager().getObjects()) {
        if (rf instanceof ReferenceFrameBase) {
          // Note a cast to a collection of ReferenceFrameBase fails if any AbstractReferenceFrame is not a
          // ReferenceFrameBase. This results in a downcast error in the caller
          //
          ReferenceFrameBase rfb = (ReferenceFrameBase) rf;
          if (!getExcludedClasses().contains(rf.getClass())) {
            usable.add(rfb);
            // On this path nested relative frames are offered too, each listed after its parent.
            getLocalOptions(rfb, usable);
          }
        }
      }
    }
    return usable;
  }

  /**
   * Recursive function to find all of the local reference frames and add them to the usable list.
   */
  private void getLocalOptions(AbstractReferenceFrame node, Collection<ReferenceFrameBase> usable)
  {
    // Callers pass only ReferenceFrameBase instances, so this cast holds.
    final ReferenceFrameBase localNode = (ReferenceFrameBase) node;

    if (localNode.hasRelativeReferenceFrameManager()) {
      for (ReferenceFrameBase child : localNode.getRelativeReferenceFrameManager().getObjects()) {
        // An excluded frame is skipped together with every frame nested below it.
        if (!getExcludedClasses().contains(child.getClass())) {
          usable.add(child);
          getLocalOptions(child, usable);
        }
      }
    }
  }
}
