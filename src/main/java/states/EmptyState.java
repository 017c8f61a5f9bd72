package states;

/**
 * The value a selection holds before anything is picked: the message report sheet's category
 * (ReportMessageDialog.Model.categories) starts as INSTANCE until a category is picked.
 */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "EmptyState";
    }
}
