package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version since which a declaration is available.
 */
@Retention(RetentionPolicy.CLASS)
public @interface hs0 {
    String version();
}
