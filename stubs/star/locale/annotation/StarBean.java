// Stand-in for the host program: the display name and hint of a bean class.
package star.locale.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StarBean {
  String display();

  String hint() default "";

  String visualId() default "";
}
