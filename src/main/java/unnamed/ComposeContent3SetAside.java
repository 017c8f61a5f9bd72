package unnamed;

import androidx.compose.runtime.Composer;

/*
 * ComposeContent3's set-aside kinds 2 and the default branch (kinds 10 and up). This file stays out
 * of the build. ComposeContent3 is R8's merge of many small composable-content lambdas; app code
 * creates only kinds 5 (ComposeScreenContent) and 9 (StoreComposables) (grep of "ComposeContent3("
 * over src and stubs, Java and Kotlin). Nothing creates kind 2 or any kind above 9, and both
 * bodies need classes whose content nothing shows (ComposeContent3Content, LabelRow.show). The
 * lines below are ComposeContent3's own invoke branches, unchanged; ComposeContent3 throws for
 * these kinds.
 */
final class ComposeContent3SetAside {
    private ComposeContent3SetAside() {
    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2, Object obj3).
    static Object invoke(ComposeContent3 self, Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (self.kind) {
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
