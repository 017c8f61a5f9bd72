/*
 * Casts the captured target and extra to the types the selected composable takes, treats the first
 * invoke argument as the Composer and returns NoResult.INSTANCE. Kind 0 calls LabeledIconRow with
 * a String label and a Modifier. Any other kind calls showLabel with a DialogButton and
 * ChannelOptions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Re-invokes one of two composables with the captured arguments; {@code kind} selects which.
 */
public final class ComposableLambdaWrapper2 implements Function2Callback {
    public final int kind;
    public final Object target;
    public final Function0 content;
    public final Object extra;
    public final int changed;
    public final int changedFlags;

    public ComposableLambdaWrapper2(Object target, Function0 content, Object extra, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        NoResult unit;
        switch (kind) {
            case 0: {
                String label = (String) target;
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 0 is ORed into changed and the result passed through
                // Flags.updateChangedFlags before the call; changedFlags is forwarded unchanged.
                int flagsChanged = Flags.updateChangedFlags(changed | 1);
                ComposeUiHelpers.LabeledIconRow(label, content, modifier, composer, flagsChanged, changedFlags);

                unit = NoResult.INSTANCE;

                break;
            }
            default: {
                DialogButton button = (DialogButton) target;
                ChannelOptions options = (ChannelOptions) extra;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Same flag handling as kind 0, so both branches pass their flags in the same
                // form.
                int flagsChanged = Flags.updateChangedFlags(changed | 1);
                CommonUtils2.showLabel(button, content, options, composer, flagsChanged, changedFlags);

                unit = NoResult.INSTANCE;

                break;
            }
        }

        return unit;
    }
}
