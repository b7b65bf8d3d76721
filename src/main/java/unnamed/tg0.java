package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an API as meant only for the given scopes. */
@Retention(RetentionPolicy.CLASS)
public @interface tg0 {
    u37f[] value();

    enum u37f {
        LIBRARY_GROUP
    }
}
