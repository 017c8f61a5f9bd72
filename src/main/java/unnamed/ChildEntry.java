package unnamed;

import java.util.Objects;

/**
 * A row of the child view: the child's user row joined with its ChildData flags and Garvivel id.
 */
public final class ChildEntry {
    public final ChildInfo2 info;
    public final boolean isValidated;
    public final boolean isCoppa;
    public final String userId;

    public ChildEntry(ChildInfo2 info, boolean isValidated, boolean isCoppa, String userId) {
        this.info = info;
        this.isValidated = isValidated;
        this.isCoppa = isCoppa;
        this.userId = userId;
    }

    /**
     * Whether the child's contacts can be shown to the parent: a validated child always, and an
     * unvalidated one only where COPPA applies neither to the child nor to the region of this
     * device (CoppaChecker.isCoppaRequired). The suggestion list (ContactSuggestionsFunction)
     * shares contacts between the selected children only when every one of them is available.
     */
    public final boolean isAvailable(android.content.Context context) {
        return this.isValidated || (!this.isCoppa && !CoppaChecker.isCoppaRequired(context));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildEntry)) {
            return false;
        }
        ChildEntry entry = (ChildEntry) other;
        return Objects.equals(this.info, entry.info) && this.isValidated == entry.isValidated
                && this.isCoppa == entry.isCoppa && Objects.equals(this.userId, entry.userId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.info, this.isValidated, this.isCoppa, this.userId);
    }

    @Override
    public final String toString() {
        return "ChildEntry(info=" + this.info + ", isValidated=" + this.isValidated + ", isCoppa=" + this.isCoppa
                + ", userId=" + this.userId + ")";
    }
}
