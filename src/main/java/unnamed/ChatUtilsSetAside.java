package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ChatUtils' members that nothing live calls, set aside: this file stays out of the
 * build. ChatUtils is R8's merge of small classes' static helpers; the chats screen's side pane needs only
 * createChatFragment (and UriContactLoader queryContact). Set aside, lines unchanged:
 *  - ContactPhoto: called only by its restart lambda ContactPhotoRestarter and by BottomSheetScrimContent,
 *    which only set-aside code creates; needs PointerInputModifier and Modifier3.fillModifier (shown nowhere).
 *  - escapeBytes: no caller; needs ByteStringValue (shown nowhere; protobuf's ByteString form).
 *  - fromHtml: no caller; needs TextConverter.emptyHolder (TextConverter: 87 errors, not live).
 */
final class ChatUtilsSetAside {
    private ChatUtilsSetAside() {
    }

    /**
     * Composable that draws only when j is not 16; callback2 adds pointer input and semantics, and
     * callback22 is passed to the draw action.
     */
    public static final void ContactPhoto(final String dataUri, final Modifier modifier2, final Function0 callback2, final Function0 callback22, final long j, Composer composer, final int i) {
        composer.startRestartGroup(-2078815310);
        // Each parameter gets two bits of change state: "changed" sets the higher bit of its pair
        // (4, 256, 2048, 16384), "unchanged" sets the lower one. The constant 48 marks the
        // modifier as static.
        int i2 = i | (composer.changed(dataUri) ? 4 : 2) | 48 | (composer.changedInstance(callback2) ? 256 : 128)
                | (composer.changedInstance(callback22) ? 2048 : 1024) | (composer.changed(j) ? 16384 : 8192);
        Modifier modifier;
        // The mask 9363 checks all parameter pairs at once; 9362 means nothing changed, so the
        // body may be skipped.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            composer.startDefaults();
            Modifier clickModifier = Modifier.Companion;
            // When defaults have already been applied and are still valid, the caller's modifier
            // is kept instead of the empty default.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = modifier2;
            } else {
                modifier = clickModifier;
            }
            composer.endDefaults();
            if (j != 16) {
                composer.startReplaceGroup(-853219337);
                Object emptySlot = Empty.defaultSpacing;
                if (callback2 != null) {
                    composer.startReplaceGroup(-853120974);
                    // Bits 896 hold callback2's state; 256 means it changed, so cached values that
                    // depend on it must be rebuilt.
                    int callbackBits = i2 & 896;
                    boolean changed = callbackBits == 256;
                    Object pointerHandler = composer.rememberedValue();
                    // Cached values are also rebuilt on first composition, which is when the slot
                    // still holds the empty marker.
                    if (changed || pointerHandler == emptySlot) {
                        pointerHandler = new PointerHandlerWrapper(3, callback2);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    PointerInputModifier pointerModifier = new PointerInputModifier(callback2, null, (PointerInputEventHandler) pointerHandler, 6);
                    // Semantics depend on both dataUri (state bits 14, changed when 4) and
                    // callback2.
                    boolean propertiesChanged = (i2 & 14) == 4 || callbackBits == 256;
                    Object properties = composer.rememberedValue();
                    if (propertiesChanged || properties == emptySlot) {
                        properties = new DispatchedLambda(12, dataUri, callback2);
                        composer.updateRememberedValue(properties);
                    }
                    clickModifier = SemanticsUtils.semantics(pointerModifier, true, (Function1) properties);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-852623672);
                    composer.endReplaceGroup();
                }
                Modifier sizedModifier = modifier.then(Modifier3.fillModifier).then(clickModifier);
                // The draw action is rebuilt when j changed (bits 57344) or when callback22
                // changed (bits 7168 equal to 2048).
                boolean z = ((((57344 & i2) ^ 24576) > 16384 && composer.changed(j)) || (i2 & 24576) == 16384)
                        | ((7168 & i2) == 2048);
                Object drawAction = composer.rememberedValue();
                if (z || drawAction == emptySlot) {
                    drawAction = new UserQueryCallable(j, callback22, 6);
                    composer.updateRememberedValue(drawAction);
                }
                MiscUtils.ComposeToolbarWrapper(sizedModifier, (Function1) drawAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-852426512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        // The restart scope re-invokes this function with the same arguments whenever
        // recomposition is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContactPhotoRestarter(dataUri, modifier, callback2, callback22, j, i));
        }
    }

    /**
     * Escapes quotes, backslash and C control characters; any other byte outside 32..126 becomes a
     * backslash and three octal digits.
     */
    public static String escapeBytes(ByteStringValue byteStringValue) {
        int code;
        StringBuilder sb = new StringBuilder(byteStringValue.size());
        for (int i = 0; i < byteStringValue.size(); i++) {
            byte b = byteStringValue.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // non-printable bytes are written as three octal digits
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // Bytes are signed, so the unsigned shift and the masks keep
                                    // only the low 8 bits. For example -1 (0xFF) becomes \377.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    code = (b & 7) + 48;
                                } else {
                                    code = (char) b;
                                }
                                sb.append((char) code);
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static Spanned fromHtml(String str) {
        // From API 24 a separate helper is used; older releases fall back to the legacy fromHtml
        // overload.
        return Build.VERSION.SDK_INT >= 24 ? PrefsDeleter.fromHtml(str) : Html.fromHtml(str, null, TextConverter.emptyHolder);
    }
}
