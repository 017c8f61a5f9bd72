package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import bots.BotInstance;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The classroom detail screen's ComposeView content (ClassroomDetailFragment), in the form of the
 * other screens' content lambdas (ContactsSearchContent): kind 1 draws kind 0 inside the app theme
 * (ComposeUtils.supportedRegions); kind 0 is the screen's frame, AppScaffold, whose content is
 * ClassroomsJoinContent. Kind 0 gathers what that content reads:
 * - the members grid (host): the members of the classroom the view model's summary holds;
 * - the account (actions): the signed-in account, as the summary holds it (AccountStore's flow);
 * - the status pair (uiState): the action button and the banner text for that classroom and
 *   account, CoroutineTaskLambda kind 1's answer over the view model's classroom flow and the
 *   account flow (Argument(null, null) until the first answer);
 * - the join and leave requests' states (classState, errorState): the view model's primary and
 *   secondary states;
 * - the four dialogs' open flags (the member details panel, the join, leave and quit dialogs),
 *   each closed (0) at first;
 * - whether the bot's tip shows (dialogState): while the screen has its bot (Lucy).
 */
public final class ClassroomContent implements SuspendFunction2 {
    public final ClassroomDetailFragment fragment;
    public final ContactsSearchBinding binding;
    public final BotInstance bot;
    public final int kind;

    public ClassroomContent(ClassroomDetailFragment fragment, ContactsSearchBinding binding, BotInstance bot, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.bot = bot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind != 0) {
            ComposeUtils.supportedRegions(null, ComposeLambdaFactory.create(-1190214713,
                    new ClassroomContent(this.fragment, this.binding, this.bot, 0), composer), composer, 384, 2);
            return Unit.INSTANCE;
        }
        ClassroomDetailFragment fragment = this.fragment;
        ClassroomDetailViewModel viewModel = fragment.getViewModel();
        Object empty = Composer.Companion.getEmpty();

        State summaryState = FlowCollectors.collectAsStateWithLifecycle(viewModel.getSummary(), composer);
        State classState = FlowCollectors.collectAsStateWithLifecycle(viewModel.getPrimary(), composer);
        State errorState = FlowCollectors.collectAsStateWithLifecycle(viewModel.getSecondary(), composer);

        // The status pair is worked out again each time the classroom or the account changes.
        Object statusFlow = composer.rememberedValue();
        if (statusFlow == empty) {
            Context context = fragment.requireContext();
            statusFlow = FlowKt.combine(viewModel.getClassroomFlow(), FlowKt.filterNotNull(AccountStore.accountFlow(context)),
                    new CoroutineTaskLambda(viewModel, context, null, 1));
            composer.updateRememberedValue(statusFlow);
        }
        State uiState = FlowCollectors.collectAsStateWithLifecycle((Flow) statusFlow, new Argument(null, null), composer, 48);

        MutableIntState onDismiss = rememberFlag(composer, empty);
        MutableIntState onJoin = rememberFlag(composer, empty);
        MutableIntState onCancel = rememberFlag(composer, empty);
        MutableIntState onRetry = rememberFlag(composer, empty);
        Object tipShown = composer.rememberedValue();
        if (tipShown == empty) {
            tipShown = SnapshotStateKt.mutableStateOf(this.bot != null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(tipShown);
        }

        ClassroomContents summary = (ClassroomContents) summaryState.getValue();
        List members = summary != null ? summary.classroom.members : null;
        Object host = composer.rememberedValue();
        if (composer.changed(members) || host == empty) {
            ItemList list = new ItemList(members != null ? members.size() : 0);
            if (members != null) {
                list.addAll(members);
            }
            host = list;
            composer.updateRememberedValue(host);
        }
        CallerIdentity account = summary != null ? (CallerIdentity) summary.account : null;

        ClassroomsJoinContent content = new ClassroomsJoinContent((ItemList) host, fragment, onDismiss, onJoin, onCancel, onRetry,
                (MutableState) tipShown, this.bot, uiState, classState, errorState, account);
        AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.create(-1190214714, content, composer), composer, 24576, 15);
        return Unit.INSTANCE;
    }

    /** A dialog's open flag, remembered across recompositions: 0 (closed) at first. */
    private static MutableIntState rememberFlag(Composer composer, Object empty) {
        Object flag = composer.rememberedValue();
        if (flag == empty) {
            flag = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(flag);
        }
        return (MutableIntState) flag;
    }
}
