/*
 * Composes the sign-in screen: it emits a full-width, top-centered box node holding a column node,
 * places the sign-in form inside the column, then adds up to two error dialogs inside the box,
 * driven by the unlockError and lockError holders. Each callback handed to the form or a dialog is
 * cached in a remembered slot and rebuilt only when one of its captured inputs changes or the slot
 * is empty. The form's values (stage, request states, email, password, token) are read from the
 * shared cf8 holders on every run. Node starts and ends and replace groups are opened and closed
 * in a fixed order, so later slot reads line up across recompositions.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.text.TextUtils;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;



public final class SignInScreen implements Function2 {
    public final SignInViewModel viewModel;
    public final otc formArgs;
    public final cf8 authState;
    public final cf8 connectionState;
    public final cf8 stageState;
    public final SignInCallbacks callbacks;
    public final cf8 emailState;
    public final cf8 passwordState;
    public final ManagedActivityResultLauncher focusRequester;
    public final otc arguments;
    public final PhoneField navigation;
    public final cf8 tokenText;
    public final cf8 unlockError;
    public final cf8 lockError;
    public final Controller progressBar;

    public SignInScreen(SignInViewModel viewModel, otc formArgs, cf8 authState, cf8 connectionState, cf8 stageState, SignInCallbacks callbacks, cf8 emailState, cf8 passwordState, ManagedActivityResultLauncher focusRequester, otc arguments, PhoneField navigation, cf8 tokenText, cf8 unlockError, cf8 lockError, Controller progressBar) {
        this.viewModel = viewModel;
        this.formArgs = formArgs;
        this.authState = authState;
        this.connectionState = connectionState;
        this.stageState = stageState;
        this.callbacks = callbacks;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.focusRequester = focusRequester;
        this.arguments = arguments;
        this.navigation = navigation;
        this.tokenText = tokenText;
        this.unlockError = unlockError;
        this.lockError = lockError;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The first flag is false only when the low two bits of changed equal 2, and changed & 1
        // is passed as the second; when shouldExecute returns false, the whole group is skipped in
        // the else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifierBase = Modifier.Companion;
            Modifier fullWidth = kvb.c(modifierBase, 1.0F);
            Alignment boxAlignment = Alignment.Companion.getTopCenter();
            Modifier boxModifier = dhf.k(composer, SizeModifiers.fillMaxWidth(fullWidth, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, true);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its high and low halves, e.g.
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // The node is created only while inserting and reused otherwise; the setters that
            // follow then push the measure policy, locals and key hash, run reconcile, and set the
            // modifier last.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            a7 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            a7 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, boxLocals);
            Integer boxHash = boxKeyHash;
            a7 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxHash);
            NodeUpdater.reconcile(composer);
            a7 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // The second node is a column with top arrangement, start alignment and the bare
            // modifier, built with the same create-or-reuse steps as the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // bh1.L receives the column key hash and the key-hash setter, in the place where the
            // box used NodeUpdater.set directly.
            bh1.L(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            SignInViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object firstRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each of the two isb callbacks (variants 0 and 1) has its own slot, because each
            // rememberedValue call reads the next slot in order; each is rebuilt when the view
            // model instance changes.
            if (viewModelChanged || firstRemembered == empty) {
                firstRemembered = new isb(viewModel, 0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstCallback = (Function0) firstRemembered;
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object secondRemembered = composer.rememberedValue();
            if (viewModelChangedAgain || secondRemembered == empty) {
                secondRemembered = new isb(viewModel, 1);
                composer.updateRememberedValue(secondRemembered);
            }
            nef.a(0, firstCallback, (Function0) secondRemembered, composer, null);
            cf8 stageState = this.stageState;
            SignInMethod stage = (SignInMethod) stageState.getValue();
            SignInMethod currentStage = (SignInMethod) stageState.getValue();
            SignInMethod signInToken = SignInMethod.SignInToken;
            otc formArgs = this.formArgs;
            boolean hasUsername;
            if (currentStage != signInToken) {
                CharSequence username = formArgs.c().Z;
                // The token stage never counts as having a username; otherwise the trimmed length
                // of formArgs.c().Z must exceed 5, with null counting as 0: "abcdef" gives 6 and
                // true, while "  abcde " gives 5 and false.
                if ((username != null ? TextUtils.getTrimmedLength(username) : 0) > 5) {
                    hasUsername = true;
                } else {
                    hasUsername = false;
                }
            } else {
                hasUsername = false;
            }
            f4c authFlag = this.authState;
            boolean authPending = (RequestState) authFlag.getValue() instanceof RequestPending;
            // authIdle is the negation of authPending, taken from a second read of the same state.
            boolean authIdle = !((RequestState) authFlag.getValue() instanceof RequestPending);
            boolean connectionPending = (RequestState) this.connectionState.getValue() instanceof RequestPending;
            cf8 emailState = this.emailState;
            String email = (String) emailState.getValue();
            cf8 passwordState = this.passwordState;
            String password = (String) passwordState.getValue();
            String token = (String) tokenText.getValue();
            // The endReplaceGroup that follows has no start in this method, so it closes a group
            // opened by this call; the two keys passed in and the pairing have to stay as they
            // are.
            float startPadding = ReflectionUtils.applyAndRestore(-688758713, -688755694, composer, composer, false);
            composer.endReplaceGroup();
            // Margin and gutter are each read inside their own replace group with a fixed key, so
            // the slots they use stay in place between compositions.
            composer.startReplaceGroup(-688754553);
            float margin = ResponsiveDimens.getTabletMargin(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-688752251);
            float gutter = ResponsiveDimens.getTabletGutter(composer);
            composer.endReplaceGroup();
            // The content inset takes the start padding, 0, the tablet margin and the tablet
            // gutter, in that order.
            Modifier contentModifier = fgf.k(modifierBase, startPadding, 0.0F, margin, gutter);
            boolean stageChanged = composer.changed(stageState);
            Object stageRemembered = composer.rememberedValue();
            // The stage-change callback is rebuilt only when the stageState holder itself changes,
            // not when its value does.
            if (stageChanged || stageRemembered == empty) {
                stageRemembered = new StateOrJobLambda(5, stageState);
                composer.updateRememberedValue(stageRemembered);
            }
            Function1 onStageChange = (Function1) stageRemembered;
            SignInCallbacks callbacks = this.callbacks;
            // Uses the non-short-circuit | so every changed or changedInstance call runs and
            // records its slot on each pass; with || a true first result would skip the later
            // checks and shift the slots.
            boolean submitChanged = composer.changedInstance(callbacks) | composer.changedInstance(viewModel) | composer.changed(stageState) | composer.changed(emailState) | composer.changed(passwordState);
            Object submitRemembered = composer.rememberedValue();
            if (submitChanged || submitRemembered == empty) {
                jsb submitAction = new jsb(callbacks, viewModel, stageState, emailState, passwordState, 0);
                composer.updateRememberedValue(submitAction);
                submitRemembered = submitAction;
            }
            Function0 onSubmit = (Function0) submitRemembered;
            // The inputs are the same as for the submit action; only the jsb variant (1) differs.
            boolean alternateChanged = composer.changedInstance(callbacks) | composer.changedInstance(viewModel) | composer.changed(stageState) | composer.changed(emailState) | composer.changed(passwordState);
            Object alternateRemembered = composer.rememberedValue();
            if (alternateChanged || alternateRemembered == empty) {
                jsb alternateAction = new jsb(callbacks, viewModel, stageState, emailState, passwordState, 1);
                composer.updateRememberedValue(alternateAction);
                alternateRemembered = alternateAction;
            }
            Function0 onAlternate = (Function0) alternateRemembered;
            ManagedActivityResultLauncher focusRequester = this.focusRequester;
            boolean focusChanged = composer.changedInstance(focusRequester);
            Object focusRemembered = composer.rememberedValue();
            if (focusChanged || focusRemembered == empty) {
                focusRemembered = new DispatchingAction(4, focusRequester);
                composer.updateRememberedValue(focusRemembered);
            }
            // The arguments are positional and must follow SignInScreenKt.SignInScreen's parameter
            // order; stage and the username flag feed the form, and the three request flags set
            // its pending and idle display.
            SignInScreenKt.SignInScreen(stage, onStageChange, onSubmit, hasUsername, authPending, onAlternate, authIdle, connectionPending, (Function0) focusRemembered, contentModifier, arguments, email, navigation, password, formArgs, token, composer, 0, 0, 0);
            // Closes the column, so the dialogs below are emitted inside the box, after the form.
            composer.endNode();
            cf8 unlockError = this.unlockError;
            SignInError unlock = (SignInError) unlockError.getValue();
            // The null path still opens and closes a group, with a key one lower than the dialog
            // branch, so the two branches keep separate group identities.
            if (unlock == null) {
                composer.startReplaceGroup(-1421968132);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1421968131);
                String message = qif.b(R.string.onboarding_signin_account_unlock, composer);
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(unlock);
                Object confirmRemembered = composer.rememberedValue();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new DispatchTask6(viewModel, unlock, 0);
                    composer.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirm = (Function0) confirmRemembered;
                boolean dismissChanged = composer.changed(unlockError);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    // The dismiss callback depends only on the unlockError holder, not on the
                    // current error value.
                    dismissRemembered = new lv6(unlockError, 4);
                    composer.updateRememberedValue(dismissRemembered);
                }
                ErrorDialogs.showError(message, onConfirm, (Function0) dismissRemembered, composer, 0);
                composer.endReplaceGroup();
            }
            cf8 lockError = this.lockError;
            SignInError lock = (SignInError) lockError.getValue();
            if (lock == null) {
                composer.startReplaceGroup(-1421465777);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1421465776);
                Controller progressBar = this.progressBar;
                // Progress is read from the controller on each pass while a lock error is shown
                // and is handed to the error-code dialog.
                int progress = progressBar.getProgress();
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(lock);
                Object confirmRemembered = composer.rememberedValue();
                if (confirmChanged || confirmRemembered == empty) {
                    confirmRemembered = new DispatchTask6(viewModel, lock, 1);
                    composer.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirm = (Function0) confirmRemembered;
                // The dismiss callback captures both the lockError holder and the progress
                // controller, so a change to either rebuilds it.
                boolean dismissChanged = composer.changed(lockError) | composer.changed(progressBar);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new lsb(lockError, progressBar);
                    composer.updateRememberedValue(dismissRemembered);
                }
                ErrorDialogs.showErrorCode(progress, lock, onConfirm, (Function0) dismissRemembered, composer);
                composer.endReplaceGroup();
            }
            // Closes the box node opened at the start.
            composer.endNode();
        } else {
            // Nothing is emitted, and the slots already recorded for this group are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
