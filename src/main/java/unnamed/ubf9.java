package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The name a factory method is known by.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ubf9 {
    String name();
}
