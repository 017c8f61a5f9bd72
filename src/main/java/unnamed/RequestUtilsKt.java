/*
 * Small standalone static helpers: map a rarity to its string resource, turn one hex digit into
 * its value, test for the "support" or "faq" names, and narrow a long to a byte after a range
 * check.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;

public abstract class RequestUtilsKt {
    public static final int rarityTitleRes(Rarity rarity) {
        rarity.getClass();
        int ordinal = rarity.ordinal();
        // Only ordinals 0 to 2 have a resource; any other ordinal goes to
        // throwNoWhenBranchMatched.
        if (ordinal == 0) {
            return R.string.item_rarity_common;
        }
        if (ordinal == 1) {
            return R.string.item_rarity_rare;
        }
        if (ordinal == 2) {
            return R.string.item_rarity_legendary;
        }
        Unreachable.throwNoWhenBranchMatched();
        return 0;
    }

    public static int hexDigitValue(char c) {
        int i;
        // ':' is the character after '9', so each test is a half-open range. The offset turns the
        // character code into a digit: 'b' (98) - 87 = 11 and 'F' (70) - 55 = 15. Any other
        // character throws IllegalArgumentException.
        if ('0' <= c && c < ':') {
            i = -48;
        } else {
            if ('a' <= c && c < 'g') {
                i = -87;
            } else {
                if ('A' <= c && c < 'G') {
                    i = -55;
                } else {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }
            }
        }
        return i + c;
    }

    public static final boolean isSupportOrFaq(String str) {
        // True only for exactly "support" or "faq", compared case-sensitively.
        return !str.equals("support") ? str.equals("faq") : true;
    }

    public static byte toByteChecked(long value) {
        boolean z;
        // A nonzero shift result rejects everything outside 0 to 255, negatives included, because
        // the shift keeps the sign. The cast runs only after the check, so 200 passes and becomes
        // the byte -56.
        if (value >> 8 != 0) {
            z = false;
        } else {
            z = true;
        }
        com.google.common.base.Preconditions.checkArgument(z, "out of range: %s", value);
        return (byte) value;
    }
}
