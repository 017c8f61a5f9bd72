package unnamed;

/**
 * The field has no value although one is required; the form shows its "required" text only while
 * the field is still empty.
 */
public final class MissingValue extends BaseFailure {
    public static final MissingValue INSTANCE = new MissingValue();

    private MissingValue() {
    }

    @Override
    public String toString() {
        return "MissingValue";
    }
}
