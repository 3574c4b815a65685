// Stand-in for the host program: a node whose properties are its bean's @StarBeanProperty getters.
package star.coremodule;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Enumeration;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;

import star.locale.annotation.StarBeanProperty;

public class StarBeanNode extends AbstractNode {
  private final Object _bean;

  public StarBeanNode(Children children, Object bean) {
    super(children);
    _bean = bean;
  }

  public Object getBean() {
    return _bean;
  }

  public Node.Property<?> getProperty(String name) {
    for (Node.PropertySet set : getPropertySets()) {
      for (Node.Property<?> p : set.getProperties()) {
        if (p.getName().equals(name)) {
          return p;
        }
      }
    }
    return null;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected Sheet createSheet() {
    Sheet sheet = Sheet.createDefault();
    try {
      for (PropertyDescriptor pd : StarIntrospector.getBeanInfo(_bean.getClass()).getPropertyDescriptors()) {
        if (pd.getReadMethod() == null || pd.getReadMethod().getAnnotation(StarBeanProperty.class) == null) {
          continue;
        }
        PropertySupport.Reflection p = new PropertySupport.Reflection(_bean, pd.getPropertyType(), pd.getReadMethod(),
                                                                      pd.getWriteMethod());
        p.setName(pd.getName());
        p.setDisplayName(pd.getDisplayName());
        p.setShortDescription(pd.getShortDescription());
        for (Enumeration<String> keys = pd.attributeNames(); keys.hasMoreElements(); ) {
          String key = keys.nextElement();
          p.setValue(key, pd.getValue(key));
        }
        if (pd.getPropertyEditorClass() != null) {
          p.setPropertyEditorClass(pd.getPropertyEditorClass());
        }
        sheet.get(Sheet.PROPERTIES).put(p);
      }
    } catch (IntrospectionException e) {
      throw new IllegalStateException(e);
    }
    return sheet;
  }
}
