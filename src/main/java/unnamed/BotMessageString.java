/*
 * Wraps a CharSequence so that equality, hash code and text form all come from that content.
 */
package unnamed;

public final class BotMessageString {
    public final CharSequence content;

    public BotMessageString(CharSequence charSequence) {
        this.content = charSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean content;
        if(obj instanceof BotMessageString) {
            CharSequence otherContent = ((BotMessageString)obj).content;
            // Equality uses the content's own equals, so two wrappers match only as far as that
            // CharSequence type defines equality; a String and a StringBuilder with the same
            // characters do not match.
            content = this.content.equals(otherContent);
        }else {
            return false;
        }
        return content;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "BotMessageString(content=" + this.content + ")";
    }
}
