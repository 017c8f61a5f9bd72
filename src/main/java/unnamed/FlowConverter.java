package unnamed;

/**
 * kotlinx.coroutines' flow operators under the name UserFormViewModel calls them by: Flows (its
 * asFlow hands the children flow on as a plain Flow).
 */
public final class FlowConverter extends Flows {
    private FlowConverter() {
    }
}
