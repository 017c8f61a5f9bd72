/*
 * Combines one composable screen section with string-based relative URI resolution.
 * classroomsJoinSection lays out a column holding a join message, a divider and a lazy list whose
 * content builder is a remembered JoinClickLambda. For URIs, splitUriParts finds the scheme, path,
 * query and fragment boundaries, and resolveUri uses them to join a reference onto a base.
 * resolveDotSegments then removes "." and ".." segments inside the StringBuilder being built.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.net.Uri;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import com.garvivel.android.messenger.R;

import java.net.Proxy;
import java.net.SocketAddress;
import kotlin.jvm.functions.Function0;

public abstract class UriUtils2 {
    public static final void classroomsJoinSection(final ItemList itemList, final ScreenContentLambda5 screenContentLambda5, final kotlin.jvm.functions.Function2 suspendFunction2, final Function0 callback2, Modifier modifier, final Composer composer, final int changed) {
        itemList.getClass();
        suspendFunction2.getClass();
        callback2.getClass();
        composer.startRestartGroup(-528180170);
        // per-parameter change flags; the modifier always takes its default
        final int dirty = changed | (composer.changed(itemList) ? 4 : 2) | (composer.changedInstance(screenContentLambda5) ? 32 : 16) | (composer.changedInstance(suspendFunction2) ? 256 : 128) | (composer.changedInstance(callback2) ? 2048 : 1024)
                | 0x6000;
        Modifier restartModifier;
        // With all four arguments unchanged, the flags are 2|16|128|1024|0x6000, and masking that
        // with 0x2493 gives 9362, so with bit 0 clear the body may be skipped. A changed argument
        // sets 4, 32, 256 or 2048 instead, which forces the body to run.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColumnMeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(Arrangements.VERTICAL_DEFAULT, DimensionTokens.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap multiRoleRippleHandle = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier resolved = ComposeNode.resolveModifier(composer, base);
            Layout2.Companion.getClass();
            composer.startReusableNode();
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
            String message = ResourceUtils.loadString(R.string.classrooms_join_message, composer);
            TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyMedium();
            // Each inset is read inside its own replaceable group. The endReplaceGroup after
            // paddingDp closes the group that applyAndRestore leaves open, so these start and end
            // calls must stay paired in this order.
            float start = ReflectionUtils.applyAndRestore(-688758713, -688756603, composer, composer, false);
            float top = Dimens.paddingDp(composer);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-688754553);
            float end = Dimens.spacingDp(composer);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-688751342);
            composer.endReplaceGroup();
            TextView2.text(message, PaddingCalculator.insets(base, start, top, end, 0.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 131068);
            Divider.divider(PaddingCalculator.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
            ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme().getClass();
            PaddingValues contentPadding = PaddingCalculator.paddingValues(0.0F, 0.0F, 0.0F, Dimens.paddingDp(composer), 7);
            Alignment.Horizontal alignment = DimensionTokens.horizontalCenter;
            float horizontal = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier listModifier = CameraHelpers.withParam(1.0F, PaddingCalculator.offset(base, horizontal, 0.0F), true);
            // invalid is non-zero when any captured argument's slot holds its changed value. A new
            // JoinClickLambda is then remembered, as it also is on first composition, when the
            // slot reads Empty.INSTANCE.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Empty.INSTANCE) {
                JoinClickLambda joinClick = new JoinClickLambda(itemList, screenContentLambda5, 8, suspendFunction2, callback2);
                composer.updateRememberedValue(joinClick);
                onClick = joinClick;
            }
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, alignment, null, true, null, (Function1) onClick, composer, 196608, 474);
            composer.endNode();
            restartModifier = base;
        }
        else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A returned scope gets a lambda holding the same arguments and the original changed
        // value, so the section can recompose on its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new JoinSectionRestartLambda(itemList, screenContentLambda5, suspendFunction2, callback2, restartModifier, changed));
        }
    }

    // Returns {scheme colon index, path start, query start, fragment start}.
    public static int[] splitUriParts(final String s) {
        // For null or empty input, only slot 0 is set, to -1; the other slots stay 0.
        final int[] ints = new int[4];
        if (TextUtils.isEmpty(s)) {
            ints[0] = -1;
            return ints;
        }
        int length = s.length();
        final int fragmentIndex = s.indexOf(35);
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        // A '?' after the fragment start belongs to the fragment, so the query start falls back to
        // the fragment start; for example, "a#b?c" gives query start 1.
        int queryIndex = s.indexOf(63);
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        final int slashIndex = s.indexOf(47);
        final int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        // A ':' counts as the end of the scheme only when it comes before the first '/' and before
        // the query, so "a/b:c" has no scheme.
        int colonIndex = s.indexOf(58);
        if (colonIndex > schemeLimit) {
            colonIndex = -1;
        }
        final int secondSlash = colonIndex + 2;
        int pathStart;
        if (secondSlash < queryIndex && s.charAt(colonIndex + 1) == '/' && s.charAt(secondSlash) == '/') {
            pathStart = s.indexOf(47, colonIndex + 3);
            if (pathStart == -1 || pathStart > queryIndex) {
                pathStart = queryIndex;
            }
        }
        else {
            pathStart = colonIndex + 1;
        }
        ints[0] = colonIndex;
        ints[1] = pathStart;
        ints[2] = queryIndex;
        ints[3] = length;
        return ints;
    }

    /**
     * Deletes "." and ".." segments from sb between offset and limit and returns the whole text.
     * Nothing outside that range changes, and limit shrinks with each deletion; for example,
     * "a/b/../c" becomes "a/c".
     */
    public static String resolveDotSegments(int offset, int limit, final StringBuilder sb) {
        if (offset >= limit) {
            return sb.toString();
        }
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        while (i <= limit) {
            int deleteTo;
            if (i == limit) {
                deleteTo = i;
            }
            else {
                if (sb.charAt(i) != '/') {
                    ++i;
                    continue;
                }
                deleteTo = i + 1;
            }
            // A "." segment is dropped, and segmentStart stays where it is because the next
            // segment now starts there.
            if (i == segmentStart + 1 && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, deleteTo);
                limit -= deleteTo - segmentStart;
            }
            else {
                if (i == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(segmentStart + 1) == '.') {
                    // segmentStart - 2 lands on the last character of the previous segment, so the
                    // slash found is the one before that segment. The deletion then covers that
                    // segment, its slash and "..", for example "b/../" in "a/b/../c".
                    segmentStart -= 2;
                    i = sb.lastIndexOf("/", segmentStart) + 1;
                    // Clamping to offset keeps ".." from deleting anything before the range, so
                    // "../a" starting at offset 0 becomes "a".
                    final int deleteFrom = (i > offset) ? i : offset;
                    sb.delete(deleteFrom, deleteTo);
                    limit -= deleteTo - deleteFrom;
                }
                else {
                    ++i;
                }
                segmentStart = i;
            }
            i = segmentStart;
        }
        return sb.toString();
    }

    /**
     * Null inputs count as empty. Each early return below handles one form of reference, using the
     * boundaries found by splitUriParts.
     */
    public static String resolveUri(String baseUri, String referenceUri) {
        final StringBuilder sb = new StringBuilder();
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        final int[] referenceParts = splitUriParts(referenceUri);
        if (referenceParts[0] != -1) {
            sb.append(referenceUri);
            resolveDotSegments(referenceParts[1], referenceParts[2], sb);
            return sb.toString();
        }
        final int[] baseParts = splitUriParts(baseUri);
        // Slot 3 is 0 only for an empty reference or one starting with '#', so the base is kept up
        // to its fragment; for example, "a/b#x" with "#y" gives "a/b#y".
        if (referenceParts[3] == 0) {
            return sb.append(baseUri, 0, baseParts[3]).append(referenceUri).toString();
        }
        if (referenceParts[2] == 0) {
            return sb.append(baseUri, 0, baseParts[2]).append(referenceUri).toString();
        }
        final int referencePathStart = referenceParts[1];
        // Without a scheme, the path start is non-zero only after a leading "//". The base then
        // contributes just its scheme and colon, and the reference offsets shift by that length.
        if (referencePathStart != 0) {
            final int schemeEnd = baseParts[0] + 1;
            sb.append(baseUri, 0, schemeEnd).append(referenceUri);
            return resolveDotSegments(referenceParts[1] + schemeEnd, schemeEnd + referenceParts[2], sb);
        }
        if (referenceUri.charAt(referencePathStart) == '/') {
            sb.append(baseUri, 0, baseParts[1]).append(referenceUri);
            final int pathStart = baseParts[1];
            return resolveDotSegments(pathStart, referenceParts[2] + pathStart, sb);
        }
        final int authorityStart = baseParts[0] + 2;
        final int basePathStart = baseParts[1];
        if (authorityStart < basePathStart && basePathStart == baseParts[2]) {
            sb.append(baseUri, 0, basePathStart).append('/').append(referenceUri);
            final int pathStart = baseParts[1];
            return resolveDotSegments(pathStart, referenceParts[2] + pathStart + 1, sb);
        }
        final int lastIndex = baseUri.lastIndexOf(47, baseParts[2] - 1);
        final int cut = (lastIndex == -1) ? baseParts[1] : (lastIndex + 1);
        sb.append(baseUri, 0, cut).append(referenceUri);
        return resolveDotSegments(baseParts[1], cut + referenceParts[2], sb);
    }

    public static final SocketAddress proxyAddress(final Proxy proxy) {
        // Proxy.address() is null for a direct proxy such as Proxy.NO_PROXY, so this call then
        // throws NullPointerException.
        final SocketAddress address = proxy.address();
        address.getClass();
        return address;
    }

    public static Uri parseResolvedUri(final String s, final String s2) {
        return Uri.parse(resolveUri(s, s2));
    }

}
