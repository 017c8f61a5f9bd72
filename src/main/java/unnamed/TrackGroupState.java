/*
 * Immutable state of one track group: a copy of the per-track type codes, a copy of the per-track
 * selection flags, and an adaptive flag. The constructor rejects arrays whose lengths differ from
 * the group's length, and equals and hashCode both use the group, the adaptive flag and both
 * arrays, so equal states hash equally.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final boolean adaptive;
    public final int length;
    public final boolean[] trackSelected;
    public final TrackGroupInfo trackGroup;
    public final int[] trackTypes;

    static {
        KeyUtil.indexKey(0);
        KeyUtil.indexKey(1);
        KeyUtil.indexKey(3);
        KeyUtil.indexKey(4);
    }

    public TrackGroupState(TrackGroupInfo trackGroup, boolean isAdaptive, int[] trackTypes, boolean[] trackSelected) {
        length = trackGroup.length;
        // Both arrays must hold exactly trackGroup.length entries: a three-track group needs three
        // type codes and three flags.
        Preconditions.checkArgument(length == trackTypes.length && length == trackSelected.length);
        this.trackGroup = trackGroup;
        // A single-track group is never adaptive, whatever the caller asked for.
        this.adaptive = isAdaptive && length > 1;
        // Copies, so later writes to the caller's arrays leave this state unchanged.
        this.trackTypes = (int[]) trackTypes.clone();
        this.trackSelected = (boolean[]) trackSelected.clone();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean result = false;
        if (other != null) {
            // Requires the same runtime class, then compares the adaptive flag, the group and both
            // arrays by content, in that order.
            if (this.getClass() != other.getClass()) return result;
            TrackGroupState trackGroupState = (TrackGroupState) other;
            boolean flag = this.adaptive;
            if (flag == trackGroupState.adaptive) {
                TrackGroupInfo trackGroup = this.trackGroup;
                TrackGroupInfo other3 = trackGroupState.trackGroup;
                if (trackGroup.equals(other3)) {
                    int[] tTypes = this.trackTypes;
                    int[] other2 = trackGroupState.trackTypes;
                    if (Arrays.equals(tTypes, other2)) {
                        boolean[] tSelected = this.trackSelected;
                        boolean[] other1 = trackGroupState.trackSelected;
                        if (Arrays.equals(tSelected, other1)) {
                            return true;
                        }
                        return result;
                    }
                    return result;
                }
                return result;
            }
            return result;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the group, the adaptive flag (1 or 0), the types and the
        // selection flags.
        int hash = (trackGroup.hashCode() * 31 + (adaptive ? 1 : 0)) * 31;
        int typesHash = (Arrays.hashCode(trackTypes) + hash) * 31;
        return Arrays.hashCode(trackSelected) + typesHash;
    }

    public final boolean isSupportedAt(int formatIndex) {
        // True only when the code stored at formatIndex equals 4; an index outside 0 to length - 1
        // throws ArrayIndexOutOfBoundsException.
        int result = this.trackTypes[formatIndex];
        int supported = 4;
        if (result == supported) {
            return true;
        }
        return false;
    }
}
