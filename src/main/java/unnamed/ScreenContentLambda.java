/*
 * A single two-argument function whose behaviour is chosen by kind. Kinds 2, 4, 5, 6 and 8 emit
 * small Compose pieces: a clear icon, emoji text or a divider. Kind 12 folds a coroutine context
 * element into a context. Kinds 20, 21, 23 and 24 build bot flows from a Context and a BotManager.
 * The remaining handled kinds return a constant. Any other kind throws.
 */
package unnamed;

import androidx.navigation.NavController;
import com.garvivel.messenger.onboarding.OnboardingActivity;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.DataStore;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.material3.MaterialTheme;
import com.garvivel.messenger.bots.Bot;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.bots.model.BotsDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda implements SuspendFunction2 {
    public static ImageVector dragHandle;
    /**
     * Picks the branch in invoke. Only 2, 4, 5, 6, 8, 10, 12, 16, 20, 21, 23, 24 and 27 are
     * handled.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean enabled = true;
        switch (i) {
            case 2:
                Composer composer3 = (Composer) obj;
                // As in every composable kind here, low bits equal to 2 mean no input changed, and
                // the composer may then skip the group.
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ImageVector clearIcon = UiHelpers2.getClearIcon();
                    String clearLabel = ResourceUtils.stringResource(R.string.search_field_clear, composer3);
                    // Draws the clear icon at 24 inside 8 of padding, with the search_field_clear
                    // string as its label.
                    Icon2.render(384, 8, 0L, composer3, clearIcon, SizeModifiers.size(PaddingCalculator.padding(modifier, 8.0f), 24.0f), clearLabel);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // A single emoji at 20sp; every other text parameter is left at its default.
                    TextView2.render("\ud83e\udd29", null, 0L, null, TextUnits.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24582, 0, 262126);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 5 and 6 both draw a default divider.
                    Dividers.divider(null, 0.0f, 0L, composer6, 0, 7);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Dividers.divider(null, 0.0f, 0L, composer7, 0, 7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The same emoji text pattern as kind 4, but at 16sp.
                    TextView2.render("\ud83d\udca1", null, 0L, null, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24582, 0, 262126);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Kind 10 is a predicate over a character and an index that rejects every input. The
            // casts still throw ClassCastException if the arguments have other types.
            case 10:
                ((Character) obj).charValue();
                ((Integer) obj2).intValue();
                return Boolean.FALSE;
            case 12:
                // Kind 12 folds an element into an accumulated context. For example, take an
                // accumulator holding a job J and an interceptor D, and add an element N. Then
                // remaining is J plus D, withoutInterceptor is J, and the result is ((J, N), D).
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result = element;
                coroutineContext.getClass();
                result.getClass();
                // Removing the element's key first means an element with the same key replaces the
                // old one instead of being stored twice.
                CoroutineContext remaining = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing remains after the removal, the element alone is the result.
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // keep the interceptor outermost so it is found quickly
                        CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
                        // When the interceptor was all that remained, the result is just the
                        // element followed by the interceptor.
                        if (withoutInterceptor == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            CombinedContext combinedContext = new CombinedContext(withoutInterceptor, element);
                            result = new CombinedContext(combinedContext, interceptor);
                        }
                    }
                }
                return result;
            case 16:
                // Kind 16 ignores both item states and returns Unit.
                ItemState itemState = (ItemState) obj;
                ItemState itemState2 = (ItemState) obj2;
                return unit;
            case 20:
                Context context = (Context) obj;
                final BotManager botManager = (BotManager) obj2;
                context.getClass();
                botManager.getClass();
                DataStore suspendAction3 = botManager.getUpdates();
                // Filters the updates DataStore's data by the importants key and passes it through
                // FlowOps.distinct. Each value goes to a CoroutineTaskLambda that holds this bot
                // manager and context. The branch returns whatever collectLatest returns.
                Preferences.Key syncResult = LilyBotTips.importantsNewKey;
                Flow updatesFlow = suspendAction3.getData();
                return FlowCollectors.collectLatest(FlowOps.distinct(new FilteredFlow(updatesFlow, syncResult, 0)), new CoroutineTaskLambda(botManager, context, null, 3));
            case 21:
                Context context2 = (Context) obj;
                BotManager botManager2 = (BotManager) obj2;
                LilyBotTips scenarios = LilyBotTips.INSTANCE;
                // Kind 21 delegates entirely to LilyBotTips.buildTipsFlow.
                return LilyBotTips.buildTipsFlow(context2, botManager2);
            case 23:
                Context context4 = (Context) obj;
                // Kind 23 observes the messages of the Tom bot and wraps them in a
                // SuspendDispatcher of kind 11.
                final Flow observeMessages = ((BotManager) obj2).observeMessages(Bot.Tom.id);
                MessageFlowLambda messageFlow = new MessageFlowLambda(observeMessages, null, 2);
                return new SuspendDispatcher(11, messageFlow);
            case 24:
                final Context context5 = (Context) obj;
                final BotManager botManager4 = (BotManager) obj2;
                final Bot botKind = Bot.Lucy;
                final BotAnimation[] contextHolderArr = {BotAnimation.Pie};
                botManager4.getClass();
                botKind.getClass();
                // The animation names are joined only when level 4 is loggable under this tag, so
                // the string is not built otherwise.
                if (LogUtils.isLoggable(4, "bots.manager")) {
                    LogUtils.println(4, "bots.manager", "[" + botKind + "] wait for animation: " + ArrayAccess.joinToString(contextHolderArr, null, null, null, 63), null);
                }
                // A channel of capacity 5 carries the signals for this wait; when it is full,
                // senders suspend.
                final Channel channel = ChannelKt.Channel(5, BufferOverflow.SUSPEND, null);
                int i4 = MapsKt.mapCapacity(1);
                // The animations to wait for are copied into a set sized for one entry, which here
                // holds only Pie.
                HashSet hashSet = new HashSet<>(i4);
                ArrayAccess.toCollection(contextHolderArr, hashSet);
                final AnimationWait animationWait = new AnimationWait(channel, hashSet);
                // a newer wait for the same bot replaces and closes the previous one
                AnimationWait previous = (AnimationWait) botManager4.lock.put(botKind, animationWait);
                // Closing the replaced wait's channel ends it, so its collector sees it as closed
                // instead of waiting on a signal that will not come.
                if (previous != null) {
                    previous.signal.close(null);
                }
                AnimationWaitLambda waitLambda = new AnimationWaitLambda(animationWait, null, 10);
                SuspendDispatcher suspendDispatcher = new SuspendDispatcher(11, waitLambda);
                WaitCleanupLambda cleanup = new WaitCleanupLambda(botManager4, botKind, animationWait, null);
                // onCompletion runs WaitCleanupLambda, with the manager, the bot and this wait,
                // however collection ends: normally, by failure or by cancellation.
                Flow completion = FlowKt.onCompletion(suspendDispatcher, cleanup);
                // The completion-guarded flow is then wrapped by SuspendFlowTransform of kind 5.
                return new SuspendFlowTransform(5, completion);
            case 27:
                NavController navigator = (NavController) obj;
                ((Boolean) obj2).booleanValue();
                int i5 = OnboardingActivity.defaultStep;
                // Kind 27 throws on a null navigator, and otherwise returns Unit.
                navigator.getClass();
                return unit;
            default:
                // Fails fast, with the unhandled kind in the message.
                throw new IllegalStateException("ScreenContentLambda kind " + i);
        }
    }

    /**
     * The kind is fixed at construction and selects the branch for every call.
     */
    public ScreenContentLambda(int i) {
        this.kind = i;
    }
}
