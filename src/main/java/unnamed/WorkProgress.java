package unnamed;

/**
 * Immutable pair of a String label and a Charsets payload exposed through getters, with equality
 * inherited from Object.
 */
public final class WorkProgress {
    public final String label;
    public final Charsets payload;

    public WorkProgress(String label, Charsets payload) {
        this.label = label;
        this.payload = payload;
    }

    public final Charsets getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

}
