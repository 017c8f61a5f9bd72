package unnamed;

/**
 * The name some generated serializers use for {@link SerializationErrors}: the same failures
 * (missing required elements, unknown element indices), handed on to kotlinx.serialization.
 */
public final class SerializationChecks extends SerializationErrors {
    private SerializationChecks() {
    }
}
