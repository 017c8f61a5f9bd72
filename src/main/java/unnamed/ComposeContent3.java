/*
 * Renders the stored tag as text inside a composable slot lambda, with the variant chosen by an
 * int kind fixed at construction. invoke receives a scope (a RowScope or ContactRowState), a
 * Composer and packed change flags. Each case null-checks the scope and asks the Composer whether
 * the group must run. It then either emits TextView2.text with the tag or skips to the group end.
 * Kinds 3 and 7 differ from the others only in the extra arguments they pass to text, and every
 * handled kind returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposeContent3 implements Function3 {
    /**
     * Text shown by every handled kind, passed as the first argument to TextView2.text.
     */
    public final String tag;
    /**
     * Selects the switch case in invoke; the handled values are 0, 1 and 3 through 9, and any
     * other value, 2 included, throws only when invoked, not at construction.
     */
    public final int kind;

    public ComposeContent3(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * The three arguments arrive untyped and are cast per case, so a scope of the wrong type for
     * the kind fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                RowScope inviteState = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass forces a NullPointerException when the scope is null, although
                // the scope is not otherwise used.
                inviteState.getClass();
                // The first argument is false only when flag bit 16 is set and bit 1 is clear:
                // flags 16 give 16 & 17 = 16, so false, while flags 17 and flags 0 both give true.
                // The low bit is passed alongside, and a false answer leads to the skip branch.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every parameter except the tag and the composer is passed as zero or null.
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // Moves the Composer past this group's recorded content instead of emitting
                    // the text again.
                    composer.skipToGroupEnd();
                    break;
                }
            // Same as kind 0, except the scope must be a ContactRowState.
            case 1:
                ContactRowState contactRow = (ContactRowState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contactRow.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope transformer = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                transformer.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Kind 3 is the only case that supplies a Modifier, built from
                    // Modifier.Companion with the values 24 and 0; it also passes 48 instead of 0
                    // in the first trailing int and uses a different final mask.
                    Modifier paddingSymmetricOptional = ComposeUtilsKt.paddingSymmetricOptional(Modifier.Companion, 24.0f, 0.0f, 2);
                    String str2 = this.tag;
                    TextView2.text(str2, paddingSymmetricOptional, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope inviteState2 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                inviteState2.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ContactRowState contactRow2 = (ContactRowState) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                contactRow2.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope inviteState3 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                inviteState3.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                RowScope inviteState4 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                inviteState4.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Kind 7 passes DpUtil.sp(12) in the fifth parameter instead of 0L, along with
                    // 24576 and a different final mask in the trailing int arguments.
                    TextView2.text(this.tag, null, 0L, null, DpUtil.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24576, 0, 262126);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowScope inviteState5 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                inviteState5.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                RowScope transformer2 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                transformer2.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            // Kind 2 has no case, so it lands here along with any value outside 0 to 9.
            default:
                throw new IllegalStateException("ComposeContent3 kind " + this.kind);
        }
        // Reached only after a break, so each handled kind returns Unit whether it rendered or
        // skipped.
        return unit;
    }
}
