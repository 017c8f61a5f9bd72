package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ComposableAction2's set-aside kinds 3, 6 and its default branch. This file stays out of the build.
 * ComposableAction2 is R8's merge of many small composable lambdas; app code creates only kind 2
 * (NotificationHelper.showComposeDialog) and kind 5 (DialogUtilsKt), and kinds 0, 1, 4 stay (their callees
 * exist or wait on a Kotlin file). Nothing creates kind 3, kind 6 or a kind for the default branch (no
 * caller of the general constructor or of the kind-6 constructor, under any name), and each needs more
 * than small mends: kind 3 the missing SectionLabel, and ProfileComposables.SectionTitle takes a TitleModel
 * and a Function0 instead; kind 6 the missing Teardown and DialogDefaults and a ByteBufferUtils.Divider
 * nothing shows; the default branch the missing ContentHolder. The lines below are ComposableAction2's
 * own, unchanged: its invoke branches (this stands for the lambda) and its kind-6 constructor;
 * ComposableAction2 throws for these kinds.
 * Kinds 2 and 4 (second function): kind 2's only creator, NotificationHelper.showComposeDialog, now
 * stands in NotificationHelperSetAside.java (out of the build), and nothing creates kind 4 (no call of
 * its (NormalizedPhoneNumber, Function1, boolean, int) constructor); kind 2 needs
 * ColorTokens.defaultAnimationSpec and ColorTokens.getOverlayColor, kind 4
 * CountryPickerComponents.CountryRow, which no file has. Their constructors stay in ComposableAction2.
 */
final class ComposableAction2SetAside {
    private ComposableAction2SetAside() {
    }

    static Object invokeSetAside(ComposableAction2 lambda, Object obj, Object obj2) {
        int iUpdateChangedFlags;
        Unit unit = Unit.INSTANCE;
        Object emptySlot = Empty.defaultSpacing;
        switch (lambda.kind) {
            case 3:
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = Scopes2.updateChangedFlags(1);
                ProfileComposables.SectionTitle((SectionLabel) this.firstArg, this.flag, (Function0) this.secondArg, (Composer) obj, iUpdateChangedFlags);
                return unit;
            case 6:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    if (this.flag) {
                        composer3.startReplaceGroup(-93510754);
                        ByteBufferUtils.Divider(0, 7, 0L, composer3, null);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-93426248);
                        // The non-short-circuit | makes sure both changed() calls always run and
                        // record their values.
                        boolean zChanged2 = composer3.changed((Teardown) this.firstArg) | composer3.changed((Function0) this.secondArg);
                        Object objRememberedValue2 = composer3.rememberedValue();
                        // A new DeferredTask is made only when teardown or dialog changed, or on
                        // first composition.
                        if (zChanged2 || objRememberedValue2 == emptySlot) {
                            objRememberedValue2 = new DeferredTask(6, (Teardown) this.firstArg, (Function0) this.secondArg);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        DialogContent.Dialog((Function0) objRememberedValue2, null, false, null, null, null, DialogDefaults.shape, composer3, 1572864, 62);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Any kind not matched above lands here and needs a ContentHolder in firstArg.
            default:
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = Scopes2.updateChangedFlags(1);
                ((ContentHolder) this.firstArg).Content(this.flag, (Function0) this.secondArg, (Composer) obj, iUpdateChangedFlags);
                return unit;
        }
        throw new IllegalStateException("ComposableAction2 kind " + lambda.kind);
    }

    // ComposableAction2's kind-6 constructor:
    /**
     * Kind 6: flag true shows a divider instead of the dialog.
     */
    public ComposableAction2(boolean z, Teardown teardown, Function0 dialog) {
        this.kind = 6;
        this.flag = z;
        this.firstArg = teardown;
        this.secondArg = dialog;
    }

    // The set-aside kinds 2 and 4 of invoke.
    static Object invokeSetAside2And4(ComposableAction2 lambda, Object obj, Object obj2) {
        int iUpdateChangedFlags;
        Unit unit = Unit.INSTANCE;
        switch (lambda.kind) {
            case 2:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs only when the composer says it must. Otherwise skipToGroupEnd
                // keeps the composer's group positions in step.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (this.flag) {
                        // Each branch has its own group key, so toggling flag swaps the group
                        // instead of reusing the other branch's slots.
                        composer.startReplaceGroup(1356402780);
                        VoipCallStarter2.INSTANCE.BlurBackground(6, composer);
                    } else {
                        composer.startReplaceGroup(-901175246);
                    }
                    // Closes the group in both branches.
                    composer.endReplaceGroup();
                    SpringSpec springSpec = ColorTokens.defaultAnimationSpec;
                    ContainerKt.Surface((Modifier) this.secondArg, ThemeColorReads.surface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), ColorTokens.getOverlayColor(composer), ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge(), 0.0f, 0.0f, null, ComposeLambdaFactory.composableLambda(-658951317, new ComposeLambda2((SuspendFunction2) this.firstArg, 1, (byte) 0), composer), composer, 12582912, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = Scopes2.updateChangedFlags(1);
                CountryPickerComponents.CountryRow((NormalizedPhoneNumber) this.secondArg, (Function1) this.firstArg, this.flag, (Composer) obj, iUpdateChangedFlags);
                return unit;
        }
        throw new IllegalStateException("ComposableAction2 kind " + lambda.kind);
    }
}
