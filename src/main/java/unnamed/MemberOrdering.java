package unnamed;

import java.util.Comparator;

/**
 * The orderings of chat members, by the kind code passed in. Kind 9 (ChatTitles.buildGroupName)
 * sorts the members a generated group name lists by their display name, a missing name first.
 */
public final class MemberOrdering implements Comparator {
    public final int kind;

    public MemberOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 9:
                return CompareUtils.compareValues(((DisplayableUser) first).displayName(), ((DisplayableUser) second).displayName());
            default:
                throw new IllegalStateException("MemberOrdering kind " + this.kind);
        }
    }
}
