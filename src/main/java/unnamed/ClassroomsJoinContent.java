/*
 * Composable content for a classroom detail screen, run as a Compose lambda over a padding scope,
 * a Composer and change flags. It reads the avatar, ui, class and error states, picks a message
 * and a second-button handler from the current ClassroomMemberAction, and passes them with
 * remembered handlers to SampleMembers.MembersContent. It then binds effects to the class and
 * error request states and shows one dialog for each of the four int states that is nonzero. Every
 * handler is kept through rememberedValue, so the order of remember slots must stay the same
 * across recompositions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import bots.BotInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ClassroomsJoinContent implements Function3 {
    public final ClassroomDetailFragment viewModel;
    /**
     * The four int states serve as show flags: a nonzero value in each opens its dialog near the
     * end of invoke, and FlagSetter3 handlers built over the same state go to that dialog and to
     * the content.
     */
    public final MutableIntState onDismiss;
    public final MutableIntState onJoin;
    public final MutableIntState onCancel;
    public final MutableIntState onRetry;
    /**
     * When true, the avatar flow is collected and passed to the content; when false, null is
     * passed in its place.
     */
    public final State dialogState;
    public final BotInstance botId;
    /**
     * Holds an Argument whose first is the current ClassroomMemberAction or null and whose second
     * is the avatar url string.
     */
    public final State uiState;
    /**
     * Request states for the class and for the error side; Loading in either one marks the content
     * as loading, and each one drives its own bindEffectPair.
     */
    public final State classState;
    public final State errorState;
    public final CallerIdentity actions;
    public final ItemList host;

    public ClassroomsJoinContent(ItemList host, ClassroomDetailFragment viewModel, MutableIntState onDismiss, MutableIntState onJoin, MutableIntState onCancel, MutableIntState onRetry, MutableState dialogState, BotInstance botId, State uiState, State classState, State errorState, CallerIdentity actions) {
        this.host = host;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onJoin = onJoin;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.dialogState = dialogState;
        this.botId = botId;
        this.uiState = uiState;
        this.classState = classState;
        this.errorState = errorState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object flags) {
        // The scope's padding goes into the content modifier and is the only input checked against
        // the change flags.
        PaddingValues quizState = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) flags).intValue();
        // When the bits masked by 6 are both clear, the caller has not said whether the padding
        // changed, so the composer is asked: 4 is set if it changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(quizState) ? 4 : 2;
        }

        // Skipping is allowed only when flags & 19 equals 18: for example, flags 16 with unchanged
        // padding become 18, so the composer may skip to the group end, while flags 0 become 2 and
        // the body runs.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit2.INSTANCE;
        }
        Modifier modifier = PaddingKt.padding(Modifier.Companion, quizState);
        boolean booleanValue = ((Boolean) this.dialogState.getValue()).booleanValue();
        // This sentinel is compared against rememberedValue to detect a slot that has not been
        // written yet, so each handler below is created on first composition and again only when
        // its captured inputs report a change.
        Object empty = Empty.defaultSpacing;
        final ClassroomDetailFragment classroomDetailFragment = this.viewModel;

        MutableState collectAsStateWithLifecycle;
        if (booleanValue) {
            // Replace groups with distinct keys keep each branch's slots apart, so switching
            // dialogState between recompositions does not reuse the other branch's remembered
            // flow.
            composer.startReplaceGroup(-232139548);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                BotManager botManager = classroomDetailFragment.botManager;
                // The avatar flow is created only once a botManager is set on the fragment; if it
                // is unset, throwUninitialized throws before any slot is written.
                if (botManager == null) {
                    LateinitChecks.throwUninitialized("botManager");
                    throw null;
                }
                remembered = this.botId.avatarFlow();
                composer.updateRememberedValue(remembered);
            }
            collectAsStateWithLifecycle = FlowCollectors.collectAsStateWithLifecycle((Flow) remembered, null, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1393646394);
            composer.endReplaceGroup();
            collectAsStateWithLifecycle = null;
        }

        State uiState = this.uiState;

        // With no action, or an action whose stringResId is null, the message passed to the
        // content is null.
        String avatarUrl = (String) ((Argument) uiState.getValue()).second;
        ClassroomMemberAction action = (ClassroomMemberAction) ((Argument) uiState.getValue()).first;

        Number messageResId = null;
        if (action != null) {
            messageResId = action.stringResId;
        }

        String message = null;
        if (messageResId != null) {
            composer.startReplaceGroup(1394439685);
            String resourceString = ResourceUtils.stringResource(messageResId.intValue(), composer);
            composer.endReplaceGroup();
            message = resourceString;
        } else {
            composer.startReplaceGroup(1394439684);
            message = null;
            composer.endReplaceGroup();
        }

        State classState = this.classState;

        boolean loading = ((RequestState) classState.getValue() instanceof Loading) || (((RequestState) this.errorState.getValue()) instanceof Loading);
        ClassroomMemberAction classroomMemberAction = (ClassroomMemberAction) ((Argument) uiState.getValue()).first;
        CallerIdentity actions = this.actions;
        MutableIntState onRetry = this.onRetry;
        MutableIntState onJoin = this.onJoin;
        Function0 button2Action = null;
        // The second button's handler follows the action's ordinal: 0 keeps a SessionCloseAction
        // of kind 3 on the fragment, 1 a FlagSetter3 of kind 4 on onRetry, and 2 an ActionRunner4
        // over actions, onJoin and the fragment; any other ordinal throws through
        // noWhenBranchError, and a null action leaves the handler null.
        if (classroomMemberAction != null) {
            composer.startReplaceGroup(1394626832);
            switch (classroomMemberAction.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1797080360);
                    boolean joinClassroom = composer.changedInstance(classroomDetailFragment);
                    Object obj = composer.rememberedValue();
                    if (joinClassroom || obj == empty) {
                        obj = new SessionCloseAction(classroomDetailFragment, 3);
                        composer.updateRememberedValue(obj);
                    }
                    button2Action = (Function0) obj;
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1797281767);
                    boolean retryChanged = composer.changed(onRetry);
                    Object obj2 = composer.rememberedValue();
                    if (retryChanged || obj2 == empty) {
                        obj2 = new FlagSetter3(onRetry, 4);
                        composer.updateRememberedValue(obj2);
                    }
                    button2Action = (Function0) obj2;
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(1797463365);
                    boolean confirmChanged = composer.changed(actions) | composer.changed(onJoin) | composer.changedInstance(classroomDetailFragment);
                    Object obj3 = composer.rememberedValue();
                    if (confirmChanged || obj3 == empty) {
                        obj3 = new ActionRunner4(actions, onJoin, 2, classroomDetailFragment);
                        composer.updateRememberedValue(obj3);
                    }
                    button2Action = (Function0) obj3;
                    composer.endReplaceGroup();
                    break;
                default:
                    throw CanvasHelpers.noWhenBranchError(-80578594, composer, false);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1394626831);
            composer.endReplaceGroup();
        }

        // ActionFactory is not remembered, so a new one is built on every recomposition, unlike
        // the handlers that follow.
        ActionFactory actionFactory = new ActionFactory(1, actions, classroomDetailFragment);
        boolean primaryChanged = composer.changedInstance(classroomDetailFragment);
        Object obj4 = composer.rememberedValue();
        if (primaryChanged || obj4 == empty) {
            obj4 = new ClassroomLambda(classroomDetailFragment, 3);
            composer.updateRememberedValue(obj4);
        }
        Function1 primaryHandler = (Function1) obj4;
        boolean secondaryChanged = composer.changedInstance(classroomDetailFragment);
        Object obj5 = composer.rememberedValue();
        if (secondaryChanged || obj5 == empty) {
            obj5 = new ClassroomLambda(classroomDetailFragment, 4);
            composer.updateRememberedValue(obj5);
        }
        Function1 secondaryHandler = (Function1) obj5;
        MutableIntState onDismiss = this.onDismiss;
        boolean dismissChanged = composer.changed(onDismiss);
        Object obj6 = composer.rememberedValue();
        if (dismissChanged || obj6 == empty) {
            obj6 = new FlagSetter3(onDismiss, 5);
            composer.updateRememberedValue(obj6);
        }
        Function0 dismissHandler = (Function0) obj6;
        SampleMembers.MembersContent(collectAsStateWithLifecycle, this.host, actionFactory, avatarUrl, message, loading, button2Action, primaryHandler, secondaryHandler, dismissHandler, modifier, composer, 0);
        // Changes in the class request state are handed to bindEffectPair with two handlers, a
        // ClassroomStateLambda on onJoin and a ClickDispatcher over onJoin and the fragment; the
        // error state gets the same treatment below with ClassroomLambda kinds 1 and 2.
        RequestState value = (RequestState) classState.getValue();
        boolean g = composer.changed(onJoin);
        Object obj7 = composer.rememberedValue();
        if (g || obj7 == empty) {
            obj7 = new ClassroomStateLambda(onJoin, 0);
            composer.updateRememberedValue(obj7);
        }
        Function1 joinHandler = (Function1) obj7;
        // This handler is rebuilt when either onJoin or the fragment changes, since it captures
        // both; the ClassroomStateLambda above depends on onJoin alone.
        boolean m = composer.changed(onJoin) | composer.changedInstance(classroomDetailFragment);
        Object obj8 = composer.rememberedValue();
        if (m || obj8 == empty) {
            obj8 = new ClickDispatcher(18, onJoin, classroomDetailFragment);
            composer.updateRememberedValue(obj8);
        }
        CommonUtilsKt.bindEffectPair(value, (Function1) joinHandler, (Function1) obj8, composer, 0);
        RequestState value2 = (RequestState) this.errorState.getValue();
        boolean g2 = composer.changedInstance(classroomDetailFragment);
        Object obj9 = composer.rememberedValue();
        if (g2 || obj9 == empty) {
            obj9 = new ClassroomLambda(classroomDetailFragment, 1);
            composer.updateRememberedValue(obj9);
        }
        Function1 errorHandler = (Function1) obj9;
        boolean g3 = composer.changedInstance(classroomDetailFragment);
        Object obj10 = composer.rememberedValue();
        if (g3 || obj10 == empty) {
            obj10 = new ClassroomLambda(classroomDetailFragment, 2);
            composer.updateRememberedValue(obj10);
        }
        CommonUtilsKt.bindEffectPair(value2, (Function1) errorHandler, (Function1) obj10, composer, 0);
        // Each of the four dialogs below appears only while its int state is nonzero; the empty
        // replace group in each else branch keeps the group count the same either way, so the
        // remembered slots after it stay aligned.
        if (onDismiss.getIntValue() != 0) {
            composer.startReplaceGroup(1396872100);
            boolean m2 = composer.changed(onDismiss);
            Object obj11 = composer.rememberedValue();
            if (m2 || obj11 == empty) {
                obj11 = new FlagSetter3(onDismiss, 0);
                composer.updateRememberedValue(obj11);
            }
            Function0 dialog2 = (Function0) obj11;
            QrCodeUtils.ComposeWrapper(dialog2, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1397082559);
            composer.endReplaceGroup();
        }
        if (onJoin.getIntValue() != 0) {
            composer.startReplaceGroup(1397152557);
            boolean m3 = composer.changedInstance(classroomDetailFragment);
            Object obj12 = composer.rememberedValue();
            if (m3 || obj12 == empty) {
                obj12 = new SessionCloseAction(classroomDetailFragment, 0);
                composer.updateRememberedValue(obj12);
            }
            Function0 dialog22 = (Function0) obj12;
            boolean m4 = composer.changed(onJoin);
            Object obj13 = composer.rememberedValue();
            if (m4 || obj13 == empty) {
                obj13 = new FlagSetter3(onJoin, 1);
                composer.updateRememberedValue(obj13);
            }
            Function0 dialog23 = (Function0) obj13;
            // z is the class Loading flag: the join button receives !z together with
            // SessionCloseAction kind 0, the cancel button carries no handler of its own, and
            // FlagSetter3 kind 1 on onJoin is passed to the dialog as a separate callback.
            boolean z = (RequestState) classState.getValue() instanceof Loading;
            dialog22.getClass();
            dialog23.getClass();
            String s5 = ResourceUtils.stringResource(R.string.classrooms_join_class_dialog_title, composer);
            String s6 = ResourceUtils.stringResource(R.string.classrooms_join_class_dialog_message, composer);
            ImageVector icon = DialogIcons.joinClassIcon();
            AlertDialogs.showSectionScaffold(s5, s6, icon, ThemeColorReads.primary(Theme.current(composer)), z,
                    new DialogButton(ResourceUtils.stringResource(R.string.classrooms_join_class_dialog_button, composer), !z, dialog22, 4),
                    new DialogButton(ResourceUtils.stringResource(R.string.cancel, composer), false, null, 14), null, dialog23, null, composer, 0, 0, 1664);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1397569631);
            composer.endReplaceGroup();

        }
        MutableIntState onCancel = this.onCancel;
        // The leave and quit dialogs both take their loading flag from the error request state,
        // not the class state; their first handlers are SessionCloseAction kinds 1 and 2, and
        // their second handlers are FlagSetter3 kinds 2 and 3.
        if (onCancel.getIntValue() != 0) {
            composer.startReplaceGroup(1397641086);
            boolean m5 = composer.changedInstance(classroomDetailFragment);
            Object obj14 = composer.rememberedValue();
            if (m5 || obj14 == empty) {
                obj14 = new SessionCloseAction(classroomDetailFragment, 1);
                composer.updateRememberedValue(obj14);
            }
            Function0 dialog24 = (Function0) obj14;

            boolean c = composer.changed(onCancel);
            Object obj15 = composer.rememberedValue();
            if (c || obj15 == empty) {
                obj15 = new FlagSetter3(onCancel, 2);
                composer.updateRememberedValue(obj15);
            }
            JsonExceptions.LeaveClassroomDialog(dialog24, (Function0) obj15, ((RequestState) this.errorState.getValue()) instanceof Loading, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1398072575);
            composer.endReplaceGroup();
        }
        if (onRetry.getIntValue() != 0) {
            composer.startReplaceGroup(1398142976);
            boolean m6 = composer.changedInstance(classroomDetailFragment);
            Object obj16 = composer.rememberedValue();
            if (m6 || obj16 == empty) {
                obj16 = new SessionCloseAction(classroomDetailFragment, 2);
                composer.updateRememberedValue(obj16);
            }
            Function0 dialog26 = (Function0) obj16;

            boolean m7 = composer.changed(onRetry);
            Object obj17 = composer.rememberedValue();
            if (m7 || obj17 == empty) {
                obj17 = new FlagSetter3(onRetry, 3);
                composer.updateRememberedValue(obj17);
            }
            JsonExceptions.QuitClassDialog(dialog26, (Function0) obj17, ((RequestState) this.errorState.getValue()) instanceof Loading, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1398572543);
            composer.endReplaceGroup();
        }
        return Unit2.INSTANCE;
    }
}
