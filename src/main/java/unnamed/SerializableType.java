package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model that kotlinx.serialization reads and writes (Kotlin's @Serializable), as
 * ComponentBinding does under its other name; with names the serializer when it is not the
 * generated one.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableType {
    Class with() default KSerializer.class;
}
