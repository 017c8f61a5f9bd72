package unnamed;

/**
 * Another user's status as the user-status pushes leave it: typing is the id of the chat the user
 * types in (0 when not typing) and enabled whether the user is online.
 */
public final class EnabledHolder {
    public final long typing;
    public final boolean enabled;

    public EnabledHolder(long typing, boolean enabled) {
        this.typing = typing;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledHolder)) {
            return false;
        }
        EnabledHolder holder = (EnabledHolder) other;
        return this.typing == holder.typing && this.enabled == holder.enabled;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.typing) * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "UserStatus(typingInChat=" + this.typing + ", online=" + this.enabled + ")";
    }
}
