package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that only wraps one value.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ucaf {
}
