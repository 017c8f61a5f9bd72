/*
 * Packages the arguments of a composable image call so it can be run later with a Composer and an
 * Integer. The kind field picks the target. Kinds 0 and 1 both call ImageContent.AsyncImageContent
 * with the receiver cast to ExpandedState. Any other kind calls ImageContent.AsyncImage with the
 * receiver cast to State. All other fields pass through unchanged, except index, which is
 * converted by Flags.changedFlags after its low bit is forced on.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionFunction2 implements SuspendFunction2 {
    public final int kind;
    public final Object receiver;
    public final Modifier scope;
    public final Alignment handler;
    public final PrivacyMode options;
    public final boolean flag;
    public final int index;
    public final int count;

    public ActionFunction2(Object receiver, Modifier scope, Alignment handler, PrivacyMode options, boolean flag, int index, int count, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.scope = scope;
        this.handler = handler;
        this.options = options;
        this.flag = flag;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set before the conversion, so an even index such as 4 is converted as 5.
        int composerChanged = Flags.changedFlags(this.index | 1);
        Object obj3 = this.receiver;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ExpandedState expandedState = (ExpandedState) obj3;
                ((Integer) obj2).getClass();
                ImageContent.AsyncImageContent(expandedState, this.scope, this.handler, this.options, this.flag, composer, composerChanged, this.count);
                return unit;
            case 1:
                ExpandedState expandedState2 = (ExpandedState) obj3;
                ((Integer) obj2).getClass();
                ImageContent.AsyncImageContent(expandedState2, this.scope, this.handler, this.options, this.flag, composer, composerChanged, this.count);
                return unit;
            default:
                // Any kind other than 0 or 1 lands here, so the receiver must then be a State
                // rather than an ExpandedState.
                State asyncImageSource = (State) obj3;
                ((Integer) obj2).getClass();
                ImageContent.AsyncImage(asyncImageSource, this.scope, this.handler, this.options, this.flag, composer, composerChanged, this.count);
                return unit;
        }
    }
}
