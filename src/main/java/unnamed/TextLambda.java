package unnamed;

import androidx.compose.runtime.Composer;

/**
 * variant chooses the render call. Each case casts the receiver to its own type, so the wrong
 * receiver type fails with ClassCastException.
 */
public final class TextLambda implements SuspendFunction3 {
    public final int variant;
    public final String text;

    public TextLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object receiver$0, Object composer, Object i) {
        int variant = this.variant;
        kotlin.Unit unit = y8d.a;
        switch (variant) {
            case 0:
                InviteOptionsState inviteOptionsState = (InviteOptionsState) receiver$0;
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) i).intValue();
                // getClass() makes a null receiver fail at once with NullPointerException.
                inviteOptionsState.getClass();
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String str = this.text;
                    str.getClass();
                    TextView2.render(str, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 261118);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Transformer transformer = (Transformer) receiver$0;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) i).intValue();
                transformer.getClass();
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Same call as the default case, but here the receiver must be a Transformer.
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                InviteOptionsState inviteOptionsState2 = (InviteOptionsState) receiver$0;
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Integer) i).intValue();
                inviteOptionsState2.getClass();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String str2 = this.text;
                    str2.getClass();
                    ChannelOptions options = ChannelOptions.DEFAULT;
                    TextAlignment alignment = new TextAlignment(3);
                    // Unlike variant 0, this passes ChannelOptions.DEFAULT and RetryPolicy.DEFAULT
                    // and different trailing int arguments. Those ints must change together with
                    // the arguments.
                    TextView2.render(str2, null, 0L, null, 0L, null, options, 0L, RetryPolicy.DEFAULT, alignment, 0L, 0, false, 0, 0, null, null, composer4, 806879232, 0, 260542);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                InviteOptionsState inviteOptionsState3 = (InviteOptionsState) receiver$0;
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Integer) i).intValue();
                inviteOptionsState3.getClass();
                if (composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    TextView2.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
