package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeContent3 implements SuspendFunction3 {
    public final String tag;
    public final int kind;

    public ComposeContent3(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                InviteOptionsState inviteState = (InviteOptionsState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                inviteState.getClass();
                // Bit 0 forces rendering; when bits 0 and 4 equal 16, the argument is unchanged
                // and the composer may skip.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The final mask 262142 marks every optional parameter after the text as
                    // defaulted.
                    TextView2.text(this.tag, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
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
            case 2:
                ComposeContent3Content content = (ComposeContent3Content) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Record whether the content changed when the caller left it undecided.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(content) : composer3.changedInstance(content)) ? 4 : 2;
                }
                // Here mask 19 with value 18 means unchanged content, so with no forced render the
                // branch may be skipped.
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    String str = this.tag;
                    // Only the content bits (mask 14) are passed on as the callee's changed flags.
                    LabelRow.show(content, str, null, 0.0f, null, 0L, 0L, ComposableLambdas.create(1330618970, new StringBoundLambda(str, 10, (byte) 0), composer3), composer3, intValue3 & 14);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Transformer transformer = (Transformer) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                transformer.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Adds 24 horizontal padding; the trailing 2 marks the vertical value as
                    // defaulted.
                    Modifier paddingSymmetricOptional = ComposeUtilsKt.paddingSymmetricOptional(Modifier.Companion, 24.0f, 0.0f, 2);
                    String str2 = this.tag;
                    // 48 marks the modifier as provided, and mask 262140 leaves the modifier out
                    // of the defaulted set.
                    TextView2.text(str2, paddingSymmetricOptional, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                InviteOptionsState inviteState2 = (InviteOptionsState) obj;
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
                InviteOptionsState inviteState3 = (InviteOptionsState) obj;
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
                InviteOptionsState inviteState4 = (InviteOptionsState) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                inviteState4.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Text at 12 sp; 24576 marks the font size as provided, and mask 262126 clears
                    // its default bit.
                    TextView2.text(this.tag, null, 0L, null, DpUtil.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24576, 0, 262126);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                InviteOptionsState inviteState5 = (InviteOptionsState) obj;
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
                Transformer transformer2 = (Transformer) obj;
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
            default:
                ComposeContent3Content content2 = (ComposeContent3Content) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                // Same changed-flag derivation as kind 2, with a different lambda key and tag
                // binding.
                if ((intValue11 & 6) == 0) {
                    intValue11 |= ((intValue11 & 8) == 0 ? composer11.changed(content2) : composer11.changedInstance(content2)) ? 4 : 2;
                }
                if (composer11.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    String str3 = this.tag;
                    LabelRow.show(content2, str3, null, 0.0f, null, 0L, 0L, ComposableLambdas.create(660974002, new StringBoundLambda(str3, 23, (byte) 0), composer11), composer11, intValue11 & 14);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
