/*
 * Holds two unrelated helpers. ContainerBox is a restartable composable that lays out the given
 * content through DialogArrangement. mapPixelFormatForSdk rewrites an integer format code
 * according to the running SDK level.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Build;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public abstract class ComposeWidgets2 {
    public static final void ContainerBox(Function0 content, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(713662880);
        // Bit value 4 marks content as changed and 2 as unchanged, and 0x30 is always ORed in for
        // the modifier slot. With content unchanged and changed=0, dirty is 0x32, and 0x32 & 0x13
        // is 18, so the body may be skipped. With content changed, dirty is 0x34, and 0x34 & 0x13
        // is 0x10, so the body runs.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal centerVertically = DimensionTokens.VERTICAL_CENTER;
            ComposableLambda lambda = ComposeLambdaFactory.create(-1599923893, new ScreenContentLambda4(2, content), composer);
            Modifier defaultModifier = Modifier.Companion;
            DialogArrangementScope.DialogArrangement(defaultModifier, centerVertically, lambda, composer, 438, 0);
            // The restart block registered below therefore captures Modifier.Companion, not the
            // modifier the caller passed, whenever the body ran.
            modifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition this block calls ContainerBox again with the same content, modifier
            // and changed flags.
            endRestartGroup.updateScope(new ContainerBoxBlock(content, modifier, changed, 2));
        }
    }

    /**
     * The three SDK checks run in order: below 34, below 30, below 27. The outputs of the first
     * two (0, 1, 4, 6) match none of the later rules, so no code is rewritten twice. For example,
     * 21 on SDK 29 becomes 6 and then stays 6, while 12 on SDK 33 passes the first check unchanged
     * and is returned as 12.
     */
    public static int mapPixelFormatForSdk(int format) {
        if (format == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 34) {
            if (format != 21 && format != 23 && format != 26) {
                if (format != 22 && format != 24 && format != 27) {
                    if (format == 25) {
                        format = 0;
                    }
                } else {
                    format = 4;
                }
            } else {
                format = 6;
            }
        }
        if (sdkInt < 30) {
            if (format == 12) {
                format = 1;
            } else if (format == 13) {
                format = 6;
            } else if (format != 16) {
                if (format == 17) {
                    format = 0;
                }
            } else {
                format = 1;
            }
        }
        // On these SDK levels, codes 7, 8 and 9 have no replacement and yield -1, the same value
        // used for the -1 input.
        if (sdkInt < 27 && (format == 7 || format == 8 || format == 9)) {
            return -1;
        }
        return format;
    }
}

