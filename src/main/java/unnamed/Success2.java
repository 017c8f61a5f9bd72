/*
 * Immutable image-load success result pairing a Painter with its Metadata, with value equality
 * over both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
public final class Success2 implements ImageResult {
    public final Painter painter;
    public final Metadata result;

    public Success2(Painter quizItem, Metadata metadata) {
        this.painter = quizItem;
        this.result = metadata;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Success2) {
                Success2 success = (Success2) other;
                // Both fields must be non-null, since equals and hashCode call methods on them
                // directly.
                return this.painter.equals(success.painter) && this.result.equals(success.result);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Painter hash times 31 plus result hash, over the same fields equals compares; e.g.
        // hashes 2 and 5 give 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
