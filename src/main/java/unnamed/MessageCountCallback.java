/*
 * Acts as a two-argument callback whose behavior depends on kind. Kind 0 draws a vector spinner
 * overlay 40 units in size, kind 1 adds message query parameters to a URLBuilder, and any other
 * kind renders a string. The long field goes to the spinner or the text renderer, and kind 1 sends
 * it as message_id.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import io.ktor.http.URLBuilder;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MessageCountCallback implements Function2 {
    public final int kind;
    public final long $messageId;
    public final Object $text;

    /**
     * This constructor fixes kind at 1, so the object field holds the URL branch's nullable count.
     */
    public MessageCountCallback(long j, Integer num) {
        this.kind = 1;
        this.$messageId = j;
        this.$text = num;
    }

    public MessageCountCallback(Object obj, long j, int i) {
        this.kind = i;
        this.$text = obj;
        this.$messageId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ImageVector imageVector = (ImageVector) this.$text;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs only when shouldExecute agrees, and the check passes whether the
                // low two flag bits differ from 2 along with flags & 1. When it declines, the
                // group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposeWidgets.SpinnerOverlay(VectorPainterKt.rememberVectorPainter(imageVector, composer, 0), Sizing.size(Modifier.Companion, 40.0f), this.$messageId, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) this.$text;
                URLBuilder urlBuilder = (URLBuilder) obj;
                URLBuilder urlBuilder2 = (URLBuilder) obj2;
                urlBuilder.getClass();
                urlBuilder2.getClass();
                // Example: message id 42 with a count of 5 appends message_id=42 and count=5,
                // while a null count adds only message_id.
                urlBuilder.getParameters().append("message_id", String.valueOf(this.$messageId));
                if (num != null) {
                    urlBuilder.getParameters().append("count", String.valueOf(num.intValue()));
                }
                return UnitResult.INSTANCE;
            }
            default: {
                String str = (String) this.$text;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The message id goes in the fifth argument slot, and the other optional
                    // arguments are null, zero or false.
                    TextView2.render(str, null, 0L, null, this.$messageId, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
