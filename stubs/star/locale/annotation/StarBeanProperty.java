// Stand-in for the host program: the display name, hint, feature values and editor of a bean property.
package star.locale.annotation;

import java.beans.PropertyEditor;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StarBeanProperty {
  String display() default "";

  String hint() default "";

  int index() default 0;

  boolean expert() default false;

  boolean hidden() default false;

  /** PropertyEditor itself means none is named, so the type's own editor is used. */
  Class<? extends PropertyEditor> editor() default PropertyEditor.class;

  StringValue[] stringValues() default {};

  BooleanValue[] booleanValues() default {};

  @interface StringValue {
    String key();

    String value();
  }

  @interface BooleanValue {
    String key();

    boolean value();
  }
}
