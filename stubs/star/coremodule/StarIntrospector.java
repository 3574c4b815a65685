// Stand-in for the host program: bean information with the display names, hints, feature values and editors of the Star annotations.
package star.coremodule;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

public class StarIntrospector {
  public static BeanInfo getBeanInfo(Class<?> type) throws IntrospectionException {
    BeanInfo info = Introspector.getBeanInfo(type);
    StarBean bean = type.getAnnotation(StarBean.class);
    if (bean != null) {
      info.getBeanDescriptor().setDisplayName(bean.display());
    }
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      StarBeanProperty p = pd.getReadMethod() == null ? null : pd.getReadMethod().getAnnotation(StarBeanProperty.class);
      if (p != null) {
        pd.setDisplayName(p.display());
        pd.setShortDescription(p.hint());
        for (StarBeanProperty.StringValue v : p.stringValues()) {
          pd.setValue(v.key(), v.value());
        }
        for (StarBeanProperty.BooleanValue v : p.booleanValues()) {
          pd.setValue(v.key(), v.value());
        }
        if (p.editor() != PropertyEditor.class) {
          pd.setPropertyEditorClass(p.editor());
        }
      }
    }
    return info;
  }
}
