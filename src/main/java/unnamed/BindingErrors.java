package unnamed;

/**
 * The failure of a view binding whose layout lacks a required view (MessageEntryFactory): a
 * NullPointerException naming the view ("Missing required view with ID: ...", or "rootView").
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void missingRequiredView(String id) { fail(id); }

    public static void fail(String message) {
        Errors.raise(message);
    }
}
