package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import com.garvivel.android.messenger.R;

/**
 * InviteUi's set-aside members: its five Symbol constants (STATE_REG, STATE_COMPLETED,
 * STATE_CANCELLED, NO_RESULT, PARAM_CLAUSE_0: the markers of kotlinx.coroutines' select, which
 * R8 moved into this holder). This file stays out of the build: its lines are InviteUi's as they
 * stood (put them back to restore it); the nested class only gives them their place.
 *
 * No file reads them (grab-bag rule: grep of "InviteUi.StateReg" etc. over src and stubs; the
 * NoResult that AccountStatusWorker imports is unnamed.NoResult, another class), and they need
 * Symbol, whose only real form is kotlinx.coroutines' internal Symbol.
 *
 * inviteDialog went back to InviteUi: ChatFragment's member
 * dialog calls it (first commit: InviteUi.show).
 *
 * Also the code-entry cells (C6, grab-bag rule): drawCharAt, showBadge and rememberHolder. No live
 * file calls them: drawCharAt only SpacedItemRow (created by nothing; its restart is set aside in
 * ComposeContentSetAside) and DrawCharAtRestart (created only by drawCharAt); showBadge only
 * PhoneVerificationContent (named by no file) and ShowBadgeRestart (created only by showBadge);
 * rememberHolder no file. They need CodeInputState, KeyboardConfig, InputTextState, BasicInputField,
 * CodeCellContent, ColorsLocal, AppColors, BorderModifier, UiNodeFactory and Worm, which no file
 * defines. Their lines are InviteUi's as they stood (put them back to restore them).
 */
final class InviteUiSetAside {
    static final class InviteUi {
    public static final Symbol StateReg = new Symbol("STATE_REG", 1);
    public static final Symbol StateCompleted = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol StateCancelled = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol NoResult = new Symbol("NO_RESULT", 1);
    public static final Symbol ParamClause0 = new Symbol("PARAM_CLAUSE_0", 1);

    /**
     * Draws one cell of the code input: the character at index, or an empty string when index is
     * at or past the end of the text.
     */
    public static final void drawCharAt(int index, CodeInputState holder, float radius,
                                        long borderColor, Composer composer, int changed) {
        composer.startRestartGroup(1737711316);
        int flag = 0;
        boolean isChanged = composer.changed(index);
        // Each parameter takes two bits in flags: 4 (or the shifted equivalent) means changed, 2
        // means unchanged. The mask 0x493 against 1170 below skips the body only when all four
        // inputs are unchanged.
        int flags = changed | (isChanged ? 4 : 2);
        isChanged = composer.changed(holder);
        flags = flags | (isChanged ? 32 : 16);
        isChanged = composer.changed(radius);
        flags = flags | (isChanged ? 256 : 128);
        isChanged = composer.changed(borderColor);
        flags = flags | (isChanged ? 2048 : 1024);
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            int indexVal = index;
            CharSequence charSeq = holder.textState.currentValue().text;
            // The cell at exactly the text length is the next one to type into, so it gets the
            // active border and text colour.
            if (charSeq.length() == indexVal) {
                flag = 1;
            }
            String charAt = "";
            // The check against the length guards charAt, so an index beyond the typed text
            // renders blank rather than throwing.
            if (indexVal != charSeq.length() && indexVal <= charSeq.length()) {
                charAt = String.valueOf(charSeq.charAt(indexVal));
            }
            ColorsLocal colorsLocal = ColorTokens.localColors;
            AppColors style = ColorTokens.current(composer);
            Alignment align = DimensionTokens.CENTER;
            Modifier lambda_body = Padding.paddingWithDefaults(Modifier.Companion, radius, radius, 0.0f, 12);
            long cellBorderColor = (flag != 0) ? style.activeBorder : style.inactiveBorder;
            ProvidableCompositionLocal local = ThemeLocals.LOCAL_THEME;
            Modifier mod2 = ColorBlend.background(BorderModifier.border(lambda_body, 2.0f, cellBorderColor, ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium()), style.surface, ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium());
            Modifier mod3 = TlsConnectionKt.withBrush(mod2, ((MaterialTheme.Values) composer.consume(local)).getShapes().getMedium());
            MeasurePolicy alignMeasure = BoxKt.maybeCachedBoxMeasurePolicy(align, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // This folds the 64-bit key hash into an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int compWidth = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier modResult = ComposeNode.materialize(composer, mod3);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, alignMeasure);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
            Integer keyHashValue = compWidth;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, keyHashValue);
            // The node properties must be set after startReusableNode and before the text child is
            // rendered.
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, modResult);
            Worm wormStyle = ((MaterialTheme.Values) composer.consume(local)).getTypography().getHeadlineSmall();
            long textColor = flag != 0 ? style.activeText : style.inactiveText;
            TextAlignment callbackHolder = new TextAlignment(3);
            TextView2.render(charAt, null, textColor, null, borderColor, null, null, 0L, null, callbackHolder, 0L, 0,
                    false, 0, 0, null, wormStyle, composer, ((flags << 3) & 57344), 0, 130026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed mask so that a recomposition reruns
            // with the same arguments.
            scope.updateScope(new DrawCharAtRestart(index, holder, radius, borderColor, changed));
        }
    }

    /**
     * Draws the code-entry field. The incoming keyboardConfig, cellSize, cellPadding and color are
     * replaced by fixed values whenever the body runs.
     */
    public static final void showBadge(CodeInputState holder, Modifier modifier, boolean enabled, KeyboardConfig keyboardConfig, float cellSize,
                                       float cellPadding, long color, Composer composer, int changed) {
        holder.getClass();
        composer.startRestartGroup(-1451429331);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        boolean isChanged;
        if ((changed & 0x30) == 0) {
            isChanged = composer.changed(modifier);
            flags = flags | (isChanged ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            isChanged = composer.changed(enabled);
            flags = flags | (isChanged ? 256 : 128);
        }
        // 0xdb6c00 marks the last four parameters as static, so only holder, modifier and enabled
        // decide whether the body is skipped.
        int lambdaCode = flags | 0xdb6c00;
        KeyboardConfig modInput;
        float sizeValue = cellSize;
        float paddingValue = cellPadding;
        long borderColor = color;
        if (composer.shouldExecute((lambdaCode & 0x492493) != 4793490, lambdaCode & 1)) {
            modInput = KeyboardConfig.DEFAULT;
            borderColor = ColorFactory.of(24);
            InputTextState callback = holder.textState;
            EmptySlot slot = EmptySlot.NONE;
            BasicInputField.draw(callback, modifier, enabled,
                    false, null, null, KeyboardConfig.copy(modInput, 0, 8, 0, 123), null, slot, null, null, null, null,
                    new CodeCellContent(6.0f, holder, 48.0f, borderColor), null, composer,
                    ((lambdaCode & 0x70) | 0x6000000 | (lambdaCode & 0x380) | ((lambdaCode << 9) & 0x1c00000)),
                    24120);
            // These values are written back so that the restart block reproduces the 48/6 layout
            // used above.
            sizeValue = 48.0f;
            paddingValue = 6.0f;
        } else {
            composer.skipToGroupEnd();
            modInput = keyboardConfig;
        }
        ScopeUpdateScope scopeChanged = composer.endRestartGroup();
        if (scopeChanged != null) {
            scopeChanged.updateScope(new ShowBadgeRestart(holder, modifier, enabled, modInput, sizeValue, paddingValue, borderColor, changed));
        }
    }

    /**
     * Returns a CodeInputState that is remembered across recompositions. The id is used only on
     * first creation and ignored afterwards.
     */
    public static final CodeInputState rememberHolder(int id, Composer composer) {
        Object result = composer.rememberedValue();
        if (result == Empty.SENTINEL) {
            result = new CodeInputState(id);
            composer.updateRememberedValue(result);
        }
        return (CodeInputState) result;
    }
    }
}
