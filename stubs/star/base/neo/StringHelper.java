// Stand-in for the host program: string helpers.
package star.base.neo;

public class StringHelper {
  /** The simple name of a class, or of an object's class. */
  public static String getJustClassName(Object o) {
    return (o instanceof Class ? (Class<?>) o : o.getClass()).getSimpleName();
  }
}
