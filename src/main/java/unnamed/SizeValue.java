package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that holds a size in pixels. */
@Retention(RetentionPolicy.CLASS)
public @interface SizeValue {
}
