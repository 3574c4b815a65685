/*
 * Supplies the combo box choices for a lead region property on a shell motion specification node.
 * getOptions copies the specification's available lead regions into a new collection. attachEnv
 * clears the cached exclusion list each time the editor is bound to a property environment.
 */
package star.motion;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.nodes.Node;

import star.common.Region;
import star.coremodule.beaninfo.NodeComboPropertyEditor;
import star.motion.ui.ShellMotionSpecificationNode;

public class LeadRegionEditor extends NodeComboPropertyEditor {
    public static final String EXCLUDE_CLASS = "excludeClass";

    private Vector<Class<?>> _excludedClasses;

    /**
     * Resetting before super.attachEnv means the excludeClass setting is read again from the new
     * property on its next use.
     */
    public void attachEnv(PropertyEnv env) {
        _excludedClasses = null;
        super.attachEnv(env);
    }

    private List<Class<?>> getExcludedClasses() {
        if (_excludedClasses == null) {
            Vector<String> classNames = new Vector<String>();
            _excludedClasses = new Vector<Class<?>>();

            String excludedString = (String) this.property.getValue(EXCLUDE_CLASS);

            if (excludedString != null) {
                for (String className: excludedString.split(",")) {
                    classNames.add(className);
                }
            }
        }

        return _excludedClasses;
    }

    /**
     * The node must be a ShellMotionSpecificationNode, or the cast throws a ClassCastException.
     * The regions are copied into a new Vector, so changes to the returned collection do not
     * affect the list the specification returned.
     */
    public Collection<Region> getOptions(Node node) {
        Collection<Region> usable = new Vector<Region>();

        ShellMotionSpecification ms = ((ShellMotionSpecificationNode) node).getShellMotionSpecification();
        Collection<Region> available = ms.getAvailableLeadRegions();
        for (Region m : available)
            usable.add(m);

        return usable;
    }
}
