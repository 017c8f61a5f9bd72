/*
 * Renders one of two settings-row composables, chosen by kind, as a Function2 that takes a
 * Composer and a change mask. The first constructor sets kind 0, and invoke then hands its stored
 * values straight to SettingsSectionKt.SettingsSection. The second constructor sets kind 1, and
 * invoke draws a row through ContentRenderer.render with a body built from a ContentLambda8. The
 * shared fields subject, extra and content hold different types for each kind, so the casts in
 * invoke hold only when kind matches the constructor that was used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda7 implements Function2 {

    /**
     * 0 selects the settings-section form and 1 the renderer form; it is fixed at construction and
     * read once per invoke to pick the branch.
     */
    public final int kind;
    public final Object subject;
    public final String title;
    public final Object extra;
    public final boolean enabled;
    public final boolean checked;
    public final ItemModifier modifier;
    public final Object content;
    public final boolean compact;
    public final ItemAction action;

    /**
     * The trailing mask argument is not stored; the kind 0 branch later passes only a flag value
     * derived from 1.
     */
    public ContentLambda7(Gender subject, String title, SettingsToggleItem extra, boolean enabled, boolean checked, ItemModifier modifier, Function2 content, boolean compact, ItemAction action, int mask) {
        this.kind = 0;
        this.subject = subject;
        this.title = title;
        this.extra = extra;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.content = content;
        this.compact = compact;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                Gender gender = (Gender) subject;
                SettingsToggleItem item = (SettingsToggleItem) extra;
                Function2 body = (Function2) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ResourceHelper.adjustFlags(1);
                SettingsSectionKt.SettingsSection(gender, this.title, item, this.enabled, this.checked, this.modifier, body, this.compact, this.action, composer, flags);
                return unit;
            }
            default: {
                String subtitle = (String) subject;
                Function1 onToggle = (Function1) extra;
                ToggleState toggleState = (ToggleState) content;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The row runs unless the low two bits of the change mask equal 2, which lets the
                // composer skip it; for example a mask of 2 gives (2 & 3) != 2 as false, while 3
                // gives true. When the row is skipped, skipToGroupEnd keeps the composer's group
                // structure in step.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    long baseColor = ((MessengerTheme) composer.consume(ThemeLocals.theme)).colors.textColor;
                    boolean enabled = this.enabled;
                    // Text color comes from the current theme and is passed with the enabled flag
                    // to ContentColor.forEnabled, so the color follows the same flag the body
                    // receives.
                    long color = ContentColor.forEnabled(baseColor, enabled);
                    s99 padding = PaddingDefaults.DEFAULT;
                    float start = padding.b(h57.Ltr);
                    float top = padding.d();
                    float bottom = padding.a();
                    // The padding reuses three values from PaddingDefaults.DEFAULT and fixes the
                    // third slot at zero.
                    w99 paddingValues = new w99(start, top, 0.0F, bottom);
                    // The body captures checked, compact, onToggle, enabled and toggleState, so it
                    // reflects the values fixed when this lambda was built.
                    qc3 body = mkf.d(251754788, new ContentLambda8(this.checked, this.compact, onToggle, enabled, toggleState), composer);
                    ContentRenderer.render(this.title, subtitle, this.modifier, this.action, null, body, paddingValues, color, enabled, composer, 196608, 16);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Here subject carries the subtitle text, extra the toggle callback and content the toggle
     * state used by the kind 1 branch.
     */
    public ContentLambda7(boolean enabled, String title, String subject, ItemModifier modifier, ItemAction action, boolean checked, boolean compact, Function1 onToggle, ToggleState toggleState) {
        this.kind = 1;
        this.enabled = enabled;
        this.title = title;
        this.subject = subject;
        this.modifier = modifier;
        this.action = action;
        this.checked = checked;
        this.compact = compact;
        this.extra = onToggle;
        this.content = toggleState;
    }
}
