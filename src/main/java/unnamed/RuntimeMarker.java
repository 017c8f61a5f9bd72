/*
 * Declares an annotation kept at run time, so reflection can read its single Lifecycle.Event
 * value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {

    androidx.lifecycle.Lifecycle.Event value();
}
