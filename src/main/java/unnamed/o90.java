package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration that is public for use by inlined code.
 */
@Retention(RetentionPolicy.CLASS)
public @interface o90 {
}
