package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code that shrinkers must keep as it is (it is reached by name or from native code). */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
