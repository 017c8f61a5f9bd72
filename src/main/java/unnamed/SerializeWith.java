package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model that kotlinx.serialization reads and writes with the serializer named by with
 * (Kotlin's @Serializable(with = ...)), as SerializableType does under its other name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default KSerializer.class;
}
