/*
 * Builds two vector icons from path commands and caches them, formats a localized age message, and
 * emits a Compose lazy-column panel. Each icon getter checks its static field and returns it when
 * set. Otherwise it feeds move, line and curve commands into an ObjectHolder, passes the resulting
 * path list to ImageVectorBuilder.addPath with one SolidBrush, and stores the built vector.
 * buildAgeMessage reads a string resource, fills it from a named-argument map in the default
 * locale and wraps the text in an AgeMessage. drawAnimatedPanel uses Compose's restart-group
 * protocol: it records which parameters changed, resolves defaults, remembers the list content and
 * registers itself for recomposition.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class UiHelpers2 {
    /**
     * Cache read by getQrCodeScannerIcon. It stays null until the first call, then holds the
     * vector that every later call returns.
     */
    public static ImageVector qrCodeScannerIcon;
    /**
     * Cache read by getClearIcon, filled in the same way on first use.
     */
    public static ImageVector clearIcon;

    public static final ImageVector getQrCodeScannerIcon() {
        ImageVector v1 = qrCodeScannerIcon;
        if (v1 != null) {
            return v1;
        }
        ImageVectorBuilder vb = new ImageVectorBuilder("QrCodeScanner", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush voSolidColor = new SolidBrush(ColorKt.Color(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        ObjectHolder tb = new ObjectHolder(1);
        // First subpath, a corner piece: from (80,262) up 182 to (80,80), right 182 to (262,80),
        // then inward; ItemFactory.closeLoop receives the remaining corner coordinates.
        tb.moveTo(80.0f, 262.0f);
        tb.verticalLineToRelative(-182.0f);
        tb.horizontalLineToRelative(182.0f);
        tb.verticalLineToRelative(66.67f);
        tb.lineTo(146.67f, 146.67f);
        ItemFactory.closeLoop(tb, 146.67f, 262.0f, 80.0f, 262.0f);
        // Bottom-left corner piece: the same shape mirrored vertically, starting at (80,880).
        tb.moveTo(80.0f, 880.0f);
        tb.verticalLineToRelative(-182.0f);
        tb.horizontalLineToRelative(66.67f);
        tb.verticalLineToRelative(115.33f);
        tb.lineTo(262.0f, 813.33f);
        ItemFactory.closeLoop(tb, 262.0f, 880.0f, 80.0f, 880.0f);
        // Bottom-right corner piece, ended with an explicit close() rather than closeLoop.
        tb.moveTo(698.0f, 880.0f);
        tb.verticalLineToRelative(-66.67f);
        tb.horizontalLineToRelative(115.33f);
        tb.lineTo(813.33f, 698.0f);
        tb.lineTo(880.0f, 698.0f);
        tb.verticalLineToRelative(182.0f);
        tb.lineTo(698.0f, 880.0f);
        tb.close();
        // Top-right corner piece, traced from its inner point (813.33,262) out to (880,80) and
        // back.
        tb.moveTo(813.33f, 262.0f);
        tb.verticalLineToRelative(-115.33f);
        tb.lineTo(698.0f, 146.67f);
        tb.lineTo(698.0f, 80.0f);
        tb.horizontalLineToRelative(182.0f);
        tb.verticalLineToRelative(182.0f);
        tb.horizontalLineToRelative(-66.67f);
        tb.close();
        // Start of a run of 62x62 squares. Each one moves to its top-left corner, goes right,
        // down, left and up by 62, and closes; this first one spans x 705.33..767.33 and y
        // 706..768.
        tb.moveTo(705.33f, 706.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(705.33f, 582.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(643.33f, 644.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(581.33f, 706.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(519.33f, 644.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(643.33f, 520.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(581.33f, 582.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        tb.moveTo(519.33f, 520.0f);
        tb.horizontalLineToRelative(62.0f);
        tb.verticalLineToRelative(62.0f);
        tb.horizontalLineToRelative(-62.0f);
        tb.verticalLineToRelative(-62.0f);
        tb.close();
        // Three 248x248 squares follow. This one starts at its top-right corner (767.33,192) and
        // ends at y 440.
        tb.moveTo(767.33f, 192.0f);
        tb.verticalLineToRelative(248.0f);
        tb.horizontalLineToRelative(-248.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        tb.moveTo(440.0f, 520.0f);
        tb.verticalLineToRelative(248.0f);
        tb.lineTo(192.0f, 768.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        tb.moveTo(440.0f, 192.0f);
        tb.verticalLineToRelative(248.0f);
        tb.lineTo(192.0f, 440.0f);
        tb.verticalLineToRelative(-248.0f);
        tb.horizontalLineToRelative(248.0f);
        tb.close();
        // Smaller 141.34-unit squares sit inside the three large ones; this one spans
        // 245.33..386.67 by 573.33..714.67, inside the 192..440 by 520..768 square.
        tb.moveTo(386.67f, 714.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(245.33f, 573.33f);
        tb.verticalLineToRelative(141.34f);
        tb.horizontalLineToRelative(141.34f);
        tb.close();
        tb.moveTo(386.67f, 386.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(245.33f, 245.33f);
        tb.verticalLineToRelative(141.34f);
        tb.horizontalLineToRelative(141.34f);
        tb.close();
        tb.moveTo(714.0f, 386.67f);
        tb.verticalLineToRelative(-141.34f);
        tb.lineTo(572.67f, 245.33f);
        tb.verticalLineToRelative(141.34f);
        tb.lineTo(714.0f, 386.67f);
        tb.close();
        // Every subpath above goes in as a single path with the one SolidBrush, so the whole icon
        // is drawn in one color.
        ImageVectorBuilder.addPath(vb, (ArrayList) tb.getPathList(), 0, voSolidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector iv = vb.build();
        // The field is assigned before returning, so the next call takes the early return and does
        // not rebuild.
        qrCodeScannerIcon = iv;
        return iv;
    }

    /**
     * Uses the same caching as getQrCodeScannerIcon. The path is a cross with rounded arm tips
     * centred on (480,480), then an outer and an inner round outline.
     */
    public static final ImageVector getClearIcon() {
        ImageVector v1 = clearIcon;
        if (v1 != null) {
            return v1;
        }
        ImageVectorBuilder vb = new ImageVectorBuilder("Clear", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidBrush voSolidColor = new SolidBrush(ColorKt.Color(4278190080L));
        int fillType = VectorDefaults.defaultFillType;
        ObjectHolder tb = ItemFactory.startPath(480.0f, 526.67f, 124.67f, 124.66f);
        // Each quadTo/quadToRelative pair rounds one arm tip. For example,
        // quadToRelative(13.67,0,23.33,-9.67) runs from (628,661) to (651.33,651.33).
        tb.quadTo(614.33f, 661.0f, 628.0f, 661.0f);
        tb.quadToRelative(13.67f, 0.0f, 23.33f, -9.67f);
        tb.quadTo(661.0f, 641.67f, 661.0f, 628.0f);
        tb.quadToRelative(0.0f, -13.67f, -9.67f, -23.33f);
        // Arms meet at points 46.67 units from the centre, here (526.67,480); the cross's other
        // inner corners are (480,433.33), (433.33,480) and (480,526.67).
        tb.lineTo(526.67f, 480.0f);
        tb.lineToRelative(124.66f, -124.67f);
        tb.quadTo(661.0f, 345.67f, 661.0f, 332.0f);
        tb.quadToRelative(0.0f, -13.67f, -9.67f, -23.33f);
        tb.quadTo(641.67f, 299.0f, 628.0f, 299.0f);
        tb.quadToRelative(-13.67f, 0.0f, -23.33f, 9.67f);
        tb.lineTo(480.0f, 433.33f);
        tb.lineTo(355.33f, 308.67f);
        tb.quadTo(345.67f, 299.0f, 332.0f, 299.0f);
        tb.quadToRelative(-13.67f, 0.0f, -23.33f, 9.67f);
        tb.quadTo(299.0f, 318.33f, 299.0f, 332.0f);
        tb.quadToRelative(0.0f, 13.67f, 9.67f, 23.33f);
        tb.lineTo(433.33f, 480.0f);
        tb.lineTo(308.67f, 604.67f);
        tb.quadTo(299.0f, 614.33f, 299.0f, 628.0f);
        tb.quadToRelative(0.0f, 13.67f, 9.67f, 23.33f);
        tb.quadTo(318.33f, 661.0f, 332.0f, 661.0f);
        tb.quadToRelative(13.67f, 0.0f, 23.33f, -9.67f);
        ItemFactory.appendSegment(tb, 480.0f, 526.67f, 480.0f, 880.0f);
        // Outer outline: quarter curves, relative and reflective, pass through (80,480), (480,80)
        // and (880,480) and return to (480,880).
        tb.quadToRelative(-82.33f, 0.0f, -155.33f, -31.5f);
        tb.quadToRelative(-73.0f, -31.5f, -127.34f, -85.83f);
        tb.quadTo(143.0f, 708.33f, 111.5f, 635.33f);
        tb.reflectiveQuadTo(80.0f, 480.0f);
        tb.quadToRelative(0.0f, -83.0f, 31.5f, -156.0f);
        tb.reflectiveQuadToRelative(85.83f, -127.0f);
        tb.quadToRelative(54.34f, -54.0f, 127.34f, -85.5f);
        tb.reflectiveQuadTo(480.0f, 80.0f);
        tb.quadToRelative(83.0f, 0.0f, 156.0f, 31.5f);
        tb.reflectiveQuadTo(763.0f, 197.0f);
        tb.quadToRelative(54.0f, 54.0f, 85.5f, 127.0f);
        tb.reflectiveQuadTo(880.0f, 480.0f);
        tb.quadToRelative(0.0f, 82.33f, -31.5f, 155.33f);
        tb.quadToRelative(-31.5f, 73.0f, -85.5f, 127.34f);
        tb.quadTo(709.0f, 817.0f, 636.0f, 848.5f);
        tb.reflectiveQuadTo(480.0f, 880.0f);
        tb.close();
        // Inner outline, 333.33 units from the centre at each compass point. It runs bottom,
        // right, top, left, the opposite way to the outer outline, so the area between the two
        // forms a band under either standard fill rule.
        tb.moveTo(480.0f, 813.33f);
        tb.quadToRelative(139.33f, 0.0f, 236.33f, -97.33f);
        tb.reflectiveQuadToRelative(97.0f, -236.0f);
        tb.quadToRelative(0.0f, -139.33f, -97.0f, -236.33f);
        tb.reflectiveQuadToRelative(-236.33f, -97.0f);
        tb.quadToRelative(-138.67f, 0.0f, -236.0f, 97.0f);
        tb.quadToRelative(-97.33f, 97.0f, -97.33f, 236.33f);
        tb.quadToRelative(0.0f, 138.67f, 97.33f, 236.0f);
        tb.quadToRelative(97.33f, 97.33f, 236.0f, 97.33f);
        tb.close();
        // Moves to the centre and closes at once, adding a subpath that encloses no area.
        tb.moveTo(480.0f, 480.0f);
        tb.close();
        ImageVectorBuilder.addPath(vb, (ArrayList) tb.getPathList(), 0, voSolidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector iv = vb.build();
        clearIcon = iv;
        return iv;
    }

    /**
     * Compares the two primitive ints by value and returns the result directly.
     */
    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Loads the R.string.msg_age template and formats it with one named argument. It returns an
     * AgeMessage carrying the uuid, the name, the formatted text and the flag true.
     */
    public static final AgeMessage buildAgeMessage(Context context, Uuid uuid, String name, int age) {
        String template = context.getString(R.string.msg_age);
        Catalog2 argsBuilder = new Catalog2(8);
        // The argument map holds one entry, "age" -> age; any other name in the template has no
        // value supplied.
        argsBuilder.put("age", age);
        Map args = argsBuilder.build();
        // The default locale is read once, so the buffer and the formatter use the same locale
        // even if the default changes during the call.
        Locale localeDefault = Locale.getDefault();
        StringBuffer buffer = AnchorTypes.createWordBuffer(localeDefault);
        MessageFormatter message = new MessageFormatter(context, template, localeDefault);
        // Output goes through BufferAppender into buffer. The map is the only argument source, and
        // the other positions are passed 0 or null.
        message.format(0, null, null, args, new BufferAppender(buffer), null);
        AgeMessage message2 = new AgeMessage(uuid, name, buffer.toString(), true);
        return message2;
    }

    /**
     * Emits a full-width LazyColumn whose item content is built by AnimatedPanelContent. The
     * defaults bits 0x10, 0x20, 0x40, 0x80 and 0x100 ask for the default header, enabled,
     * accessible, maxLines and colors values. changed carries the caller's per-parameter state.
     */
    public static final void drawAnimatedPanel(ItemList items, Function3 content, SnapshotStateSet selection, Modifier modifier, Function2 header, boolean enabled, boolean accessible, int maxLines, ColorSet colors, PaddingValues layout, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2011576930);
        // Compose change bitmask: one bit group per parameter
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns three bits from bit 1 upward. In the items slot, 4 means changed
            // and 2 means unchanged, and the same pattern repeats three bits higher for each later
            // parameter.
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultHeader = defaults & 0x10;
        Function2 headerValue;
        if (defaultHeader != 0) {
            // When the default header is requested, both slot bits (0x6000) are set, so the slot
            // is treated as fixed and the caller's header is never compared.
            dirty |= 0x6000;
            headerValue = header;
        } else if ((changed & 0x6000) == 0) {
            headerValue = header;
            dirty |= composer.changedInstance(header) ? 16384 : 8192;
        } else {
            headerValue = header;
        }
        int defaultEnabled = defaults & 0x20;
        if (defaultEnabled != 0) {
            // The same rule applies to enabled: 0x30000 when defaulted, otherwise 131072 if
            // changed or 65536 if not.
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int defaultAccessible = defaults & 0x40;
        if (defaultAccessible != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(accessible) ? 1048576 : 524288;
        }
        int defaultMaxLines = defaults & 0x80;
        if (defaultMaxLines != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        ColorSet colorsValue;
        if ((changed & 0x6000000) == 0) {
            int colorsFlag;
            // Colors are compared only when the caller supplies them. When defaulted the slot is
            // marked unchanged (33554432) here, and it is cleared later once defaults resolve.
            if ((defaults & 0x100) == 0) {
                colorsValue = colors;
                if (composer.changed(colors)) {
                    colorsFlag = 67108864;
                } else {
                    colorsFlag = 33554432;
                }
            } else {
                colorsValue = colors;
                colorsFlag = 33554432;
            }
            dirty |= colorsFlag;
        } else {
            colorsValue = colors;
        }
        if ((changed & 0x30000000) == 0) {
            // The layout slot is never compared; it is always recorded as unchanged (0x10000000).
            dirty |= 0x10000000;
        }
        int changedBit = 1;
        PaddingValues layoutValue;
        // 306783378 is 0x12492492, the unchanged bit of every slot. The body is skipped only when
        // each slot is unchanged or fixed and bit 0 is clear; a single changed slot, such as items
        // at 4, forces execution.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // If the caller set bit 0 and its defaults are still valid, the defaults group is
            // skipped and the caller's values are kept. Only the colors and layout slot bits are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = ((defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty) & 0x8fffffff;
                layoutValue = layout;
            } else {
                // Fresh defaults: header null, enabled and accessible true, maxLines
                // Integer.MAX_VALUE, colors from ColorDefaults.
                if (defaultHeader != 0) {
                    headerValue = null;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultAccessible != 0) {
                    accessible = true;
                }
                maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
                if ((defaults & 0x100) != 0) {
                    PaddingValues unusedLayout = PanelDefaults.layout;
                    colorsValue = ColorDefaults.defaultColors(0L, composer, 3);
                    // 0xf1ffffff clears the colors slot (bits 25..27), because the value was just
                    // recomputed and the caller's change state no longer describes it.
                    dirty &= 0xf1ffffff;
                }
                PaddingValues defaultLayout = PanelDefaults.layout;
                // 0x8fffffff clears the layout slot. In this branch layoutValue comes from
                // PanelDefaults.layout.
                resolvedDirty = 0x8fffffff & dirty;
                layoutValue = defaultLayout;
            }
            // Must pair with startDefaults before any other group is started.
            composer.endDefaults();
            // Passing 1.0 to SizeModifiers.fillMaxWidth means the panel takes the full fraction the modifier allows.
            Modifier panelModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // When accessible is false, a semantics node built from SemanticsLambda(5) is added on
            // top of the full-width modifier.
            if (!accessible) {
                panelModifier = SemanticsModifierKt.semantics(panelModifier, false, new SemanticsLambda(5));
            }
            // invalid is 1 when any value captured by the list content is marked changed, for
            // example items (4), content (32), header (16384) or enabled (131072). For colors it
            // is also set when the slot state is uncertain and composer.changed reports a
            // difference. modifier and layout are not part of this test.
            int invalid = ((resolvedDirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & resolvedDirty) == 16384 ? 1 : 0) | ((resolvedDirty & 0x70) == 32 ? 1 : 0)
                    | ((resolvedDirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & resolvedDirty) == 1048576 ? 1 : 0)
                    | ((0x70000 & resolvedDirty) == 131072 ? 1 : 0) | ((resolvedDirty & 0x1c00000) == 8388608 ? 1 : 0) | (((0xe000000 & resolvedDirty
                    ^ 0x6000000) <= 67108864 || !composer.changed(colorsValue)) && (resolvedDirty & 0x6000000) != 67108864 ? 0 : changedBit);
            Object remembered = composer.rememberedValue();
            // The content lambda is rebuilt only when a captured value changed or nothing has been
            // remembered yet. Otherwise the earlier AnimatedPanelContent is reused, so the same
            // lambda identity reaches LazyColumn.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                AnimatedPanelContent panelContent = new AnimatedPanelContent(headerValue, items, content, selection, accessible, enabled, maxLines, colorsValue);
                composer.updateRememberedValue(panelContent);
                remembered = panelContent;
            }
            // Shifting by 6 moves the enabled slot (0x70000) into the parameter position LazyColumn
            // expects (0x1c00000). For example, 131072 << 6 = 8388608.
            LazyDslKt.LazyColumn(panelModifier, null, layoutValue, false, null, null, null, enabled, null, (Function1) remembered, composer, resolvedDirty << 6 & 0x1c00000, 378);
        } else {
            // Nothing changed, so the previous output stands and the caller's layout is kept for
            // the restart lambda.
            composer.skipToGroupEnd();
            layoutValue = layout;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition. Otherwise
        // AnimatedPanelRestart captures the resolved values along with the original changed and
        // defaults, so a later recomposition calls this function again with them.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AnimatedPanelRestart(items, content, selection, modifier, headerValue, enabled, accessible, maxLines, colorsValue, layoutValue, changed, defaults));
        }
    }
}
