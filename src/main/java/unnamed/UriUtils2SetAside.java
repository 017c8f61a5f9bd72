package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.net.Uri;
import android.text.TextUtils;
import com.garvivel.android.messenger.R;
import java.net.Proxy;
import java.net.SocketAddress;
import kotlin.jvm.functions.Function1;

/*
 * UriUtils2's members that nothing live calls, set aside: this file stays out of the build (not in
 * build/sources.txt). schoolPickerCityHeader is called only by its own restart lambda RestartBlockLambda
 * (which only it creates) and needs AnimatedFloat, MultiRoleRippleHandle, ItemSelectLambda and
 * ComposerUtils, which no file holds; proxyType (OkHttp's proxy kind) and findIndex (an interval table
 * search) have no callers and need ProxyKind, ProxyTypeMapping and IntervalTable, which no file holds.
 * UriUtils2 keeps classroomsJoinSection (the classroom join screen's list) and the URI helpers
 * (HlsChunkSource resolves playlist URIs with them). The lines are its own, unchanged (the imports are
 * copies).
 */
final class UriUtils2SetAside {
    private UriUtils2SetAside() {
    }

    /**
     * Draws the city title, a divider and a clickable list for the school picker inside one
     * reusable layout node.
     */
    public static final void schoolPickerCityHeader(final ItemList itemList, final Function1 onSelect, final Modifier modifier, final Composer composer, final int changed) {
        itemList.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-208996211);
        // per-parameter change flags
        final int dirty = changed | (composer.changed(itemList) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps the force bit and the low bit of each pair; 146 means every
        // parameter is unchanged, so the body can be skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AnimatedFloat measurePolicy = ProvidedValueCache.rememberHolder(Arrangements.VERTICAL_DEFAULT, DimensionTokens.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            MultiRoleRippleHandle multiRoleRippleHandle = composer;
            Modifier resolved = ComposeNode.resolveModifier(composer, modifier);
            Layout2.Companion.getClass();
            composer.startReusableNode();
            // A new node is built only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, multiRoleRippleHandle);
            Integer keyValue = compositeKey;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, keyValue);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, resolved);
            String title = ResourceUtils.loadString(R.string.school_picker_city_title, composer);
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
            Modifier titleModifier = PaddingCalculator.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            float horizontal = CameraHelpers.resolveDimension(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            TextView2.text(title, PaddingCalculator.offset(titleModifier, horizontal, 0.0F), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 130044);
            Divider.divider(null, 0.0F, 0L, composer, 0, 7);
            // The click lambda is rebuilt only when itemList or onSelect changed, or when nothing
            // has been remembered yet.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Empty.INSTANCE) {
                onClick = new ItemSelectLambda(itemList, onSelect, 1);
                composer.updateRememberedValue(onClick);
            }
            ComposerUtils.clickable(null, null, null, null, null, null, false, null, (Function1) onClick, composer, 0, 511);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original changed value, not the dirty value.
            endRestartGroup.updateScope(new RestartBlockLambda(changed, 10, itemList, onSelect, modifier));
        }
    }

    public static final ProxyKind proxyType(final Proxy proxy) {
        proxy.getClass();
        final Proxy.Type type = proxy.type();
        // A null type maps to -1, so it falls into the default branch and returns UNKNOWN.
        switch ((type != null) ? ProxyTypeMapping.$SwitchMap$java$net$Proxy$Type[type.ordinal()] : -1) {
            default: {
                return ProxyKind.UNKNOWN;
            }
            case 1: {
                return ProxyKind.SOCKS;
            }
            case 2: {
                return ProxyKind.HTTP;
            }
        }
    }

    // Binary search for value + 1; a miss yields its insertion point.
    public static final int findIndex(final IntervalTable intervalTable, int n) {
        final int[] keys = intervalTable.keys;
        final int target = n + 1;
        int high = intervalTable.values.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            mid = low + high >>> 1;
            final int key = keys[mid];
            if (key < target) {
                low = mid + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }
}
