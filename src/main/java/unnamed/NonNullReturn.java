package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a method that never returns null. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullReturn {
}
