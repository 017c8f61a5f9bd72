package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaFormat;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.uuid.Uuid;
import kotlin.collections.builders.MapBuilder;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ActionRunner3's set-aside kinds, set aside; their lines stand here unchanged,
 * and this file stays out of the build. ActionRunner3 is R8's merge of many small click lambdas.
 * Files create it with kinds 1 (PendingParentCards), 2 (SharedRequestsFragment), 3 (MediaHelpers),
 * 5 (ScreenContent2's five-argument form) and 10 (FriendRequestContent, the default body). Kind 6 is
 * made only in ScreenContentLambda3's case 3, whose constructor nothing calls (SectionKt makes its
 * case 0). Nothing live creates the kinds below, and each needs more than small mends:
 *  0  RequestDispatcher, RequestTarget, RequestOptions: missing
 *  4  DateParser, DateInputConfig, TextInputValue: missing
 *  6  ResultPayload, LoadedResult, SheetHolder, ScreenHost, ResultHandler, AccessChecker
 *  7  ChildListFragment, SuspendTaskLambda, IndexedAction, ChildrenActivity (imported from
 *     parent.children, which has none): missing; ItemHolder.childUuid(): no such member
 *  8  ContactActions: missing
 *  9  MediaSample, Pipelines, TrackSource, DecoderStep, TrackFilter and the rest of the video
 *     pipeline stages: missing
 * ActionRunner3.invoke now throws IllegalStateException for these kinds (its default body is kind
 * 10, which FriendRequestContent creates, so they are listed in one throwing case).
 */
final class ActionRunner3SetAside {
    final int kind;
    final Object primary;
    final Object secondary;
    final Object tertiary;
    final Object quaternary;
    final Object quinary;

    ActionRunner3SetAside(ActionRunner3 self) {
        this.kind = self.kind;
        this.primary = self.primary;
        this.secondary = self.secondary;
        this.tertiary = self.tertiary;
        this.quaternary = self.quaternary;
        this.quinary = self.quinary;
    }

    final Object invoke() {
        int k = this.kind;
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.quinary;
        Object obj0 = this.quaternary;
        Object obj1 = this.tertiary;
        Object obj = this.secondary;
        Object obj5 = this.primary;
        switch(k) {
            case 0: {
                ((RequestDispatcher) obj5).dispatch(((Function0) obj), ((RequestTarget) obj1), ((String) obj0), ((RequestOptions) obj4));
                return unit;
            }
            case 4: {
                DateTextFormatter formatter = (DateTextFormatter) obj5;
                DateParser parser = (DateParser) obj;
                DateInputConfig config = (DateInputConfig) obj1;
                Locale locale = (Locale) obj0;
                State dateState = (MutableState) obj4;
                // An empty input gives an empty string. Any other input is parsed and then
                // reformatted with the same locale.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((TextInputValue) dateState.getValue()).annotated.text.length() > 0
                        ? formatter.format(parser.parse(((TextInputValue) dateState.getValue()).annotated.text, config.pattern, locale), locale) : str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                // Only a loaded result leads to an action. Any other payload does nothing.
                if(((ResultPayload)obj5) instanceof LoadedResult) {
                    AccessChecker helpers = AccessChecker.INSTANCE;
                    // If the check passes, the sheet state is set to 1 and the result is not
                    // handled.
                    if(AccessChecker.check(((Context)obj), ((CallerIdentity)((MutableState)obj4).getValue()))) {
                        ((MutableIntState)((SheetHolder)obj1).state).setIntValue(1);
                    }
                    else {
                        ((ResultHandler)((ScreenHost)obj0).handler.getValue()).handle(((LoadedResult)(((ResultPayload)obj5))).value);
                    }
                }
                return unit;
            }
            case 7: {
                androidx.fragment.app.Fragment fragment = (ChildListFragment)obj5;
                RequestContext key = (RequestContext)obj;
                List children = (List)obj1;
                Context ctx = (Context)obj0;
                ItemHolder item = (ItemHolder)obj4;
                // The background task is started only when there are children to process.
                // Navigation happens either way.
                if(!children.isEmpty()) {
                    CoroutineLauncher.launchDefault(AppScope.INSTANCE, null, null, new SuspendTaskLambda(key, children, null, 16), 3);
                }

                NavController navigator = Navigation.findController(fragment);
                String route = Routes.CHILDREN;
                RouteArgs routeArgs = new RouteArgs(null, 1);
                Group2.navigate(navigator, route, routeArgs, new IndexedAction(25, navigator));
                Uuid uuid = item.childUuid();
                fragment.startActivity(new Intent(ctx, ChildrenActivity.class).putExtra("child.uuid", uuid));

                return unit;
            }
            case 8: {
                // The contact is opened before the callback runs.
                ContactActions.open(((Context)obj5), ((String)obj0), ((String)obj1), ((PhoneNumberHelper)obj4));
                ((Function0)obj).invoke();
                return unit;
            }
            case 9: {
                // Builds the video pipeline. A missing video track fails right away through
                // requireNonNull.
                return Pipelines.start(new TrackSource(((RendererWrapper)obj5), MediaSample.VIDEO), new DecoderStep(Objects.requireNonNull(((RendererWrapper)obj5).delegate.trackFor(MediaSample.VIDEO))))
                        .then(new TrackFilter(MediaSample.VIDEO, ((TrackListener)obj)))
                        .then(new VideoFrameRenderer(((RendererWrapper)obj5).delegate.config(), ((MediaFormat)obj1)))
                        .then(new NamedStage("VideoPublisher"))
                        .then(new FormatStage(((MediaFormatBuilder)obj0), MediaSample.VIDEO))
                        .then(new PublisherSink(((PublisherTarget)obj4), MediaSample.VIDEO));
            }
        }
    }

    /*
     * Kinds 1, 5 and 10 (the former default body) set aside too; ActionRunner3.invoke
     * now throws for every kind but 2 and 3. Nothing live creates them:
     *  1  made only by PendingParentCards.showExpandable, called only by ClassroomScreens.ActionRow
     *     (and its own restart lambda ExpandableUpdate); ActionRow by ClassroomContent/HeaderRecomposer,
     *     ClassroomContent only by its own restart lambda ClassroomRecomposer. Its task, SuspendTask3
     *     kind 16, is set aside too (AnimatedFloat, DragState, ... shown nowhere).
     *  5  made only by ScreenContent2 kind 6, made only in ComposeScreenContent variant 1, whose
     *     constructor (EditableTextState, ...) no file calls. Needs TextState, TextStateEditor, FieldUpdate.
     *  10 made only by FriendRequestContent kind 5, made only by SuggestionDialogFragment, which no file
     *     or graph creates (README: returns with its screen). Needs AccessChecker, SheetHolder,
     *     ShareSessionModel/ShareHost (SuggestionDialogViewModel, declared nowhere), LaunchContext,
     *     ShareState/ShareLoading, ShareRequest, SuspendTask5 kind 6.
     * Kind 5's constructor (its only caller is ScreenContent2) stands in the holder below. Lines unchanged.
     */
    final Object invokeSetAside2() {
        int k = this.kind;
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.quinary;
        Object obj0 = this.quaternary;
        Object obj1 = this.tertiary;
        Object obj = this.secondary;
        Object obj5 = this.primary;
        switch (k) {
            case 1: {
                CoroutineLauncher.launchDefault(((CoroutineScope) obj5), null, null, new SuspendTask3(((Animatable) obj1), ((AnimationSpec) obj0), ((Animatable) obj4), ((Function0) obj), null, 16), 3);
                return unit;
            }
            case 5: {
                TextStateEditor.setText(((TextState)obj5), ((String)obj0));
                ((MutableIntState)obj).setIntValue(0);
                ((Function1)obj1).accept(((FieldUpdate)obj4).value);
                return unit;
            }
            default: {
                AccessChecker helper = AccessChecker.INSTANCE;
                if(AccessChecker.check(((Context)obj5), ((CallerIdentity)((MutableState)obj4).getValue()))) {
                    ((MutableIntState)((SheetHolder)obj).state).setIntValue(1);
                }
                else {
                    ShareSessionModel session = ((ShareHost)obj1).sessionModel();
                    MutableStateFlow shareSessionState = session.shareState;
                    ScopedResource coroutineScope = ViewModelScopes.scopeOf(session);
                    MainCoroutineDispatcher context = MainDispatcherHolder.INSTANCE;
                    LaunchContext compatQueueFactory = LaunchContext.EMPTY;
                    // A share that is already loading is not started again, which avoids launching
                    // the task twice.
                    if(!((ShareState)shareSessionState.getValue() instanceof ShareLoading)) {
                        // a null expected value replaces the state unconditionally
                        shareSessionState.updateState(null, new ShareLoading(unit));
                        CoroutineLauncher.launch(coroutineScope, compatQueueFactory, CoroutineStart.DEFAULT, new SuspendTask5(shareSessionState, null, session, ((ShareRequest)obj0), 6));
                    }
                }
                return unit;
            }
        }
    }

    static final class ActionRunner3 {
        final int kind; final Object primary; final Object secondary; final Object tertiary; final Object quaternary; final Object quinary;

    /**
     * Kind 5. The string goes in quaternary and the callback in tertiary, to match case 5.
     */
    public ActionRunner3(TextState textState, String text, MutableIntState intState, Function1 onValue, FieldUpdate update) { super(); this.kind = 5; this.primary = textState; this.quaternary = text; this.secondary = intState; this.tertiary = onValue; this.quinary = update; }
    }
}
