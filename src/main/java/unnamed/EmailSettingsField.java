/*
 * Composes the email section of a settings screen inside a vertical layout: a label, an input
 * field, an optional warning card and an update button. Callbacks and the field's row state come
 * in through the constructor. onChange serves both as the keyboard action and as the button's
 * click, and onAction is wired to the card. The lambda objects built here are kept in the
 * composition's remembered slots and are rebuilt only when their key input changes.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

public final class EmailSettingsField implements Function3 {
    public final boolean enabled;
    public final Function0 onAction;
    public final String text;
    public final boolean showInfo;
    public final Function0 onChange;
    public final SettingsRow row;

    public EmailSettingsField(boolean z, String str, Function0 onChange, SettingsRow row, boolean showInfo, Function0 onAction) {
        this.enabled = z;
        this.text = str;
        this.onChange = onChange;
        this.row = row;
        this.showInfo = showInfo;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VerticalScope c2 = (VerticalScope) obj;
        Composer o0 = (Composer) obj2;
        int n0 = (Integer) obj3;
        // Standard Compose change bits: if the caller did not say whether the scope changed, the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((n0 & 6) == 0) {
            n0 |= o0.changed(c2) ? 4 : 2;
        }
        // When the composer reports that no relevant input changed, the whole body is skipped
        // through skipToGroupEnd.
        if (o0.shouldExecute((n0 & 19) != 18, n0 & 1)) {
            TextView2.render(ResourceUtils.loadString(R.string.settings_email_label, o0), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((MaterialTheme.Values) o0.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge(), o0, 0, 0, 131070);
            String string2 = ResourceUtils.loadString(R.string.settings_email_hint, o0);
            boolean changed = o0.changed(string2);
            Object object = o0.rememberedValue();

            // The semantics block depends only on the hint string. It is rebuilt when the hint
            // changes, or on first composition, when the slot still holds the empty marker.
            if (changed || object == LanguageCodes2.EMPTY) {
                object = new SlugLambda(string2, 26);
                o0.updateRememberedValue(object);
            }
            Function1 semanticsBlock = (Function1) object;
            Modifier modifier = Modifier.Companion;
            Modifier c1 = Padding.fillWidth(SemanticsModifiers.withSemantics(modifier, false, semanticsBlock), 1.0f);

            // The field and the warning card receive the negation of enabled, while the update
            // button below receives enabled itself.
            boolean enable = !enabled;
            boolean assistHint = text != null;
            ComposableBlock invoke;
            // Both branches open and close a replace group with their own key, so the group
            // structure matches whichever branch ran. Supporting text exists only when text is
            // non-null.
            if (text == null) {
                o0.startReplaceGroup(1810846836);
                o0.endReplaceGroup();
                invoke = null;
            } else {
                o0.startReplaceGroup(1810846837);
                invoke = ComposeLambdaFactory.remember(1078851066, new StringBoundLambda(text, 14, (byte) 0), o0);
                o0.endReplaceGroup();
            }
            boolean changed2 = o0.changed(onChange);
            Object object2 = o0.rememberedValue();

            // Keyed on onChange, so a new callback yields a new handler while an unchanged one
            // reuses the old object.
            if (changed2 || object2 == LanguageCodes2.EMPTY) {
                object2 = new ActionRunner2(4, onChange);
                o0.updateRememberedValue(object2);
            }
            KeyboardActionHandler onValueChange = (KeyboardActionHandler) object2;
            SurfaceHelpers.drawSurface(row, c1, enable, false, null, null, null, null, null, null, invoke, assistHint, null, null, null, onValueChange, null, null, null,
                    null, o0, 0, 0, 0, 33411064);

            // The empty group in the else branch keeps group positions stable while the card is
            // hidden.
            if (showInfo) {
                o0.startReplaceGroup(1810994211);
                String title = ResourceUtils.loadString(R.string.settings_email_info_title, o0);
                String action = ResourceUtils.loadString(R.string.settings_email_info_action, o0);
                Modifier v = ComposeUtilsKt.paddingFourSidesOptional(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                ParentShareComposablesKt.showMessageCard(StatusType.Warning, title, action, onAction, v, enable, o0, 64);
                o0.endReplaceGroup();
            } else {
                o0.startReplaceGroup(1811369001);
                o0.endReplaceGroup();
            }
            // A spacer with weight 1 takes the remaining height, which pushes the button to the
            // bottom of the column.
            Spacers.spacer(o0, ComposeUtilsKt.paddingSymmetricOptional(VerticalScope.weight(1.0f, modifier, true), 0.0f, 8.0f, 1));

            Buttons.primaryButton(ResourceUtils.loadString(R.string.update, o0), onChange, enabled, ButtonModifiers.standard(modifier, o0, 3), false, o0, 0, 16);
        } else {
            o0.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
