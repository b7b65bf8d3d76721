package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a helper that is only meant to be inlined into its callers.
 */
@Retention(RetentionPolicy.CLASS)
public @interface uc21 {
}
