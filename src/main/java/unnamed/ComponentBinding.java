/*
 * Runtime-retained annotation holding one class value, which defaults to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentBinding {
  Class with() default KSerializer.class;
}
