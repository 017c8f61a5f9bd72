/*
 * Holds a comment metadata frame with the fixed frame id "COMM" passed to MetadataFrame, plus a
 * language, a description and the comment text. Equality and hashing cover exactly these three
 * fields, so equal frames always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends MetadataFrame
{
    public final String language;
    public final String description;
    public final String text;
    
    public CommentFrame(final String language, final String description, final String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity skips the field checks and falls through to return true.
        Label_0032: {
            if (this == o) {
                break Label_0032;
            }
            if (o == null) {
                return false;
            }
            if (CommentFrame.class != o.getClass()) {
                return false;
            }
            final CommentFrame other = (CommentFrame)o;
            // Language and description are compared with equals, but text goes through
            // Objects.equals, so two frames that both have a null text still match.
            if (!this.description.equals(other.description) || !this.language.equals(other.language) || !Objects.equals(this.text, other.text)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Language and then description are folded in through ReflectionUtils.hashString, starting
        // from 527 with multiplier 31. The text's hash is added last, and a null text adds 0.
        final int result = ReflectionUtils.hashString(ReflectionUtils.hashString(527, 31, this.language), 31, this.description);
        final String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        final String id = super.id;
        final String language = this.language;
        final String description = this.description;
        final String text = this.text;
        // Output looks like "COMM: language=eng, description=x, text=hi".
        final StringBuilder sb = new StringBuilder(id);
        sb.append(": language=");
        sb.append(language);
        sb.append(", description=");
        sb.append(description);
        sb.append(", text=");
        sb.append(text);
        return sb.toString();
    }
}
