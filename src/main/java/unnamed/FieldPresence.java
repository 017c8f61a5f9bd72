package unnamed;

/**
 * The name ApiBotSurveyAnswer uses for {@link SerializationErrors}: the missing required elements
 * failure, handed on to kotlinx.serialization (as SerializationChecks).
 */
public final class FieldPresence extends SerializationErrors {
    private FieldPresence() {
    }
}
