/*
 * Combo editor that offers motions for a motion specification node. getOptions asks the
 * MotionManager which motions are available for the node's continuum and region, then drops any
 * whose class is in the property's excludeClass list. That class list is built lazily from the
 * motions in the manager and cached until attachEnv clears it for a new property environment.
 */
package star.motion;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.base.neo.StringHelper;
import star.common.Continuum;
import star.common.Region;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.motion.ui.MotionSpecificationNode;

public class MotionEditor extends NodeComboPropertyEditor
{
  /**
   * Motion properties can have an optional comma-separated String value called EXCLUDE_CLASS, listing simple or
   * fully qualified class names of motions to exclude from the list of available selections.
   **/
  
  public static final String EXCLUDE_CLASS = "excludeClass";
  /**
   * Null means the excluded classes have not yet been computed for the current property
   * environment.
   */
  private Vector<Class<?>> _excludedClasses = null;

  @Override
  public void attachEnv(PropertyEnv env) {
    // Cleared before super.attachEnv so the next lookup reads the new property's excludeClass
    // value.
    _excludedClasses = null;
    super.attachEnv(env);
  }

  private List<Class<?>> getExcludedClasses() {
    if (_excludedClasses==null) {
      Vector<String> classNames = new Vector<String>();
      _excludedClasses = new Vector<Class<?>>();
      // For example, "MorphingMotion,star.motion.Motion" splits into two names. The pieces are
      // kept exactly as split, with no trimming.
      String excludedString = (String) property.getValue(EXCLUDE_CLASS);
      if (excludedString!=null) {
        for(String className:excludedString.split(","))
          classNames.add(className);
      }
      // Only classes of motions that exist in the manager can be excluded. A name matches either
      // the simple or the fully qualified class name.
      for(Motion m:getSimulation().get(MotionManager.class).getObjects()) {
        if (classNames.contains(StringHelper.getJustClassName(m.getClass())) ||
            classNames.contains(m.getClass().getName()) )
          _excludedClasses.add(m.getClass());
      }
    }
    return _excludedClasses;
  }

  @Override
  public Collection<Motion> getOptions(Node node)
  {
    Collection<Motion> usable = new Vector<Motion>();
    // Casts the node, so this editor only works on MotionSpecificationNode instances.
    MotionSpecification ms = ((MotionSpecificationNode)node).getMotionSpecification();
    Continuum continuum = ms.getContinuum();
    Region region = ms.getRegion();
    Collection<Motion> available = getSimulation().get(MotionManager.class).getAvailableMotions(continuum, region);
    for(Motion m:available) {
      if (!getExcludedClasses().contains(m.getClass())) 
          usable.add(m);
    }
    return usable;
  }

}
