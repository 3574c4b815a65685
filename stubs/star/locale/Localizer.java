// Stand-in for the host program: gives the @StarField text of a field or enum constant of the calling class.
package star.locale;

import star.locale.annotation.StarField;

public class Localizer {
  /** The one neutral name that replaces every ${Branding...} placeholder. */
  private static final String PRODUCT_NAME = "Simulation";

  public static String getField(String name) {
    Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
    try {
      StarField field = caller.getDeclaredField(name).getAnnotation(StarField.class);
      return field == null ? name : field.value().replaceAll("\\$\\{Branding\\.\\w+\\}", PRODUCT_NAME);
    } catch (NoSuchFieldException e) {
      return name;
    }
  }
}
