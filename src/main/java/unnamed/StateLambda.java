/*
 * Bundles several small callbacks over one MutableState, with kind, fixed at construction,
 * choosing what each call does. Kinds 0 and 7 take two CharSequences, check them for null and
 * reset the state to null. Kinds 2 to 5 are composable content that draws the state's String
 * through TextView2.text; kind 2 draws it only when it is not blank. The one-argument form works
 * only for kind 4, and the two-argument form throws IllegalStateException for kinds 1, 6 and any
 * unlisted kind.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements SuspendFunction2, Function1 {
    public final int kind;
    public final MutableState state;

    public StateLambda(MutableState state, int variant) {
        this.kind = variant;
        this.state = state;
    }

    /**
     * Kind 4 as SharedRequestsFragment's answer callback: a request was answered (its answer is the
     * argument), so the sheet that answered it closes (its record becomes the empty one, id 0).
     */
    @Override
    public final Object invoke(Object answer) {
        // An instance passed where a one-argument function is expected must therefore be built
        // with kind 4.
        if (this.kind != 4) {
            throw new IllegalStateException("StateLambda kind " + this.kind + " takes two arguments");
        }
        this.state.setValue(new TimestampedRecord());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                final CharSequence charSequence = (CharSequence) first;
                final CharSequence charSequence2 = (CharSequence) second;
                // getClass throws NullPointerException on a null argument; the text itself is
                // never read.
                charSequence.getClass();
                charSequence2.getClass();
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer2 = (Composer) first;
                final int flags2 = ((Integer) second).intValue();
                // Runs the body unless the low two bits of flags are 2 and the composer allows
                // skipping, in which case the group is skipped and keeps its previous output.
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Blank text draws nothing, but that branch still opens a group under its own
                    // key. This lets the composer tell the two branches apart when the text turns
                    // blank or back, and the single endReplaceGroup closes whichever group was
                    // opened.
                    if (!StringSplitter.isBlank((CharSequence) this.state.getValue())) {
                        composer2.startReplaceableGroup(-327061465);
                        TextView2.text((String) this.state.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceableGroup(-1548950640);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer3 = (Composer) first;
                final int flags3 = ((Integer) second).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // Unlike kind 2, this draws blank text too; the cast throws ClassCastException
                    // unless the state holds a String or null.
                    TextView2.text((String) this.state.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 3, 4 and 5 run identical bodies and differ only in the state they are built
            // with.
            case 4: {
                final Composer composer4 = (Composer) first;
                final int flags4 = ((Integer) second).intValue();
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    TextView2.text((String) this.state.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer5 = (Composer) first;
                final int flags5 = ((Integer) second).intValue();
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    TextView2.text((String) this.state.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final CharSequence charSequence = (CharSequence) first;
                final CharSequence charSequence2 = (CharSequence) second;
                charSequence.getClass();
                charSequence2.getClass();
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: case 6: {
                throw new IllegalStateException("StateLambda kind " + this.kind);
            }
            default: {
                // The default body (a Rarity picker's content) stands in StateLambdaSetAside.
                throw new IllegalStateException("StateLambda kind " + this.kind);
            }
        }
    }
}
