package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a setter that returns its own object, so calls can be chained. */
@Retention(RetentionPolicy.CLASS)
public @interface Chainable {
}
