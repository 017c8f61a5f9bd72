package unnamed;

/**
 * Subtype of LabeledSpec that adds nothing and passes the API name and both schema nodes straight
 * to the superclass.
 */
public final class LabeledRangeSpec extends LabeledSpec {
    public LabeledRangeSpec(String apiName, SchemaNode first, SchemaNode second) {
        super(apiName, first, second);
    }
}
