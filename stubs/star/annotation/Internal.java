// Stand-in for the host program: marks members meant for the host's own use.
package star.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Internal {
}
