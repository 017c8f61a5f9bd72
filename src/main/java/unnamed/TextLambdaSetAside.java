package unnamed;

import androidx.compose.runtime.Composer;

/*
 * TextLambda's set-aside kind 2. This file stays out of the build. TextLambda is made outside the
 * class as kinds 1 (ParentShareComposablesKt) and 4 (ComposeUtils' button text, its default
 * branch); nothing makes kind 2 (grep of "new TextLambda(" over src and stubs). It needs more than
 * small mends: ChannelOptions (with DEFAULT) and RetryPolicy.DEFAULT, which no file has. The lines
 * below are TextLambda's own invoke branch, unchanged; TextLambda throws for kind 2 (its default
 * branch is the live kind 4).
 */
final class TextLambdaSetAside {
    private TextLambdaSetAside() {
    }

    // The set-aside branch of public final Object invoke(Object receiver$0, Object composer, Object i).
    static Object setAside2(TextLambda self, Object receiver$0, Object composer, Object i, int variant, kotlin.Unit unit) {
        switch (variant) {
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
        }
        return unit;
    }
}
