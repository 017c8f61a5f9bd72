/*
 * Final-field snapshot of a chat view's state with value equality over all six fields. equals
 * compares the flags and recording directly and the chat, reply and audio objects through
 * Objects3.equal. hashCode folds the same fields in the same order with multiplier 31, so equal
 * states hash alike as long as those objects' hashes agree with Objects3.equal.
 */
package unnamed;

public final class UIState {
    public final boolean isEmpty;
    public final boolean loading;
    public final ChatInfo2 chat;
    public final DualListHolder replyTo;
    public final long recording;
    public final CachedFile audioRecord;

    public UIState(boolean isEmpty, boolean loading, ChatInfo2 chatInfo2, DualListHolder dualListHolder, long recording, CachedFile cachedFile) {
        // chat is required and a null value throws here, which lets hashCode and toString use it
        // without a check; replyTo and audioRecord may be null.
        chatInfo2.getClass();
        this.isEmpty = isEmpty;
        this.loading = loading;
        this.chat = chatInfo2;
        this.replyTo = dualListHolder;
        this.recording = recording;
        this.audioRecord = cachedFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UIState)) {
            return false;
        }
        UIState that = (UIState) other;
        if (this.isEmpty != that.isEmpty) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (!Objects3.equal(this.chat, that.chat)) {
            return false;
        }
        if (!Objects3.equal(this.replyTo, that.replyTo)) {
            return false;
        }
        if (this.recording != that.recording) {
            return false;
        }
        return Objects3.equal(this.audioRecord, that.audioRecord);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231/1237, as Boolean.hashCode does. For isEmpty=false and loading=true
        // the seed is 1237*31 + 1231 = 39578, multiplied by 31 to 1226918 before the chat hash is
        // added.
        int i = this.loading ? 1231 : 1237;
        int chatPart = (this.chat.hashCode() + (((this.isEmpty ? 1231 : 1237) * 31) + i) * 31) * 31;
        DualListHolder dualListHolder = this.replyTo;
        int replyToHash = dualListHolder == null ? 0 : dualListHolder.hashCode();
        long j = this.recording;
        int i2 = (chatPart + replyToHash) * 31;
        // The long recording is folded to an int by XORing its two halves, as Long.hashCode does.
        int i3 = (int) (j ^ (j >>> 32));
        CachedFile cachedFile = this.audioRecord;
        return ((i2 + i3) * 31) + (cachedFile != null ? cachedFile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UIState(isEmpty=" + this.isEmpty + ", loading=" + this.loading + ", chat=" + this.chat + ", replyTo=" + this.replyTo + ", recording=" + this.recording + ", audioRecord=" + this.audioRecord + ")";
    }
}
