/*
 * A single Function1 whose integer kind picks one of three callbacks, with first and second
 * holding values captured for that kind. Kind 20 handles an activity result by submitting a
 * pending chat id and then clearing its counter. Kind 23 sets up a notification whose tap opens a
 * child's shared requests. Kind 11 reacts to a message row in the chat list by toggling the scroll
 * button and recording the last read message. Any throwable from these branches leaves unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.room.util.ByteArrayWrapper;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavDeepLinkBuilder;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SwitchTask2 implements Function1 {
    /**
     * The casts of first, second and input depend on this value, so a mismatched kind and argument
     * pair fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            kotlin.Unit unit = Unit2.INSTANCE;
            switch (this.kind) {
                case 20: {
                    SharedRequestsFragment chatViewModel = (SharedRequestsFragment) first;
                    MutableLongState pendingCounter = (MutableLongState) second;
                    ActivityResult activityResult = (ActivityResult) input;
                    String route = SharedRequestsFragment.SHARED_REQUESTS_PATH;
                    // Calling getClass on a null input throws NullPointerException, which makes
                    // the call act as a null check.
                    activityResult.getClass();
                    // Zero means there is nothing pending, and the whole branch is skipped.
                    if (pendingCounter.getLongValue() > 0L) {
                        ServiceHolder2 serviceHolder = chatViewModel.getViewModel();
                        long pendingChatId0 = pendingCounter.getLongValue();
                        MutableStateFlow pendingChatId = serviceHolder.pendingState;
                        Long pendingChatId1 = pendingChatId0;
                        CoroutineScope coroutineScopeImpl = ScopeFactory.scopeOf(serviceHolder);
                        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherHolder.main;
                        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // A job is launched only when the state is not already Loading. For
                        // example, a counter of 42 with an idle state sets Loading(42) and starts
                        // FulfilJob for 42.
                        if (!((RequestState) pendingChatId.getValue() instanceof Loading)) {
                            pendingChatId.setValue(new Loading(pendingChatId1));
                            CoroutineLauncher.launch(coroutineScopeImpl, defaultDispatcher, coroutineStart, new FulfilJob(pendingChatId, pendingChatId1, null, serviceHolder, pendingChatId0));
                        }

                        // The counter is reset to 0 whether or not a job started, so a later
                        // result cannot submit the same id again.
                        pendingCounter.setLongValue(0L);
                    }

                    return unit;
                }
                case 23: {
                    Args3 args3 = (Args3) first;
                    ChildEntry entry = (ChildEntry) second;
                    NotificationBuilder notification = (NotificationBuilder) input;
                    notification.getClass();
                    notification.category = "social";
                    String route = SharedRequestsRoute.SHARED_REQUESTS_PATH;
                    MultiRoleHelper navController = ((AppNotifier) args3).channelConfig;
                    Context context = ((AppNotifier) args3).context;
                    // The child's uuid becomes the route argument, and getClass on it fails early
                    // if it is null.
                    Uuid uuid3 = entry.info.uuid;
                    uuid3.getClass();
                    NavDeepLinkBuilder navGraph = MultiRoleHelper.Companion.createDeepLink(context, null, Default.CHAT);
                    final String chatRoute = SharedRequestsRoute.SHARED_REQUESTS_PATH;
                    chatRoute.getClass();
                    Bundle bundle = new Bundle();
                    ((BundleValueType) RouteArgs.CHILD_UUID_ARG.type).put(bundle, (String) RouteArgs.CHILD_UUID_ARG.name, uuid3);

                    // The child's shared requests are added over the start route, with the child's
                    // id as their argument.
                    navGraph.addDestination(chatRoute, bundle);
                    // The pending intent from the builder becomes the notification's tap action.
                    notification.contentIntent = navGraph.createPendingIntent();
                    return unit;
                }
                // Kind 11: the chat pane's list scroll callback (ChatMessagesFragment, through
                // MessagesScrollListener): first is the pane's binding, second the pane.
                case 11: {
                    ChatMessagesBinding fabRecyclerHolder = (ChatMessagesBinding) first;
                    ChatMessagesFragment chatFragment = (ChatMessagesFragment) second;
                    View view = (View) input;
                    view.getClass();
                    FloatingActionButton fab = fabRecyclerHolder.fab;
                    RecyclerView recycler = fabRecyclerHolder.messagesList;
                    // Views at adapter position 20 or higher show the button. Position 19 hides
                    // it, and so does -1, which RecyclerView returns for views that have no
                    // adapter position.
                    if (recycler.getChildAdapterPosition(view) >= 20) {
                        fab.show();
                    } else {
                        fab.hide();
                    }
                    RecyclerView.ViewHolder viewHolder = recycler.getChildViewHolder(view);
                    // Only MessageViewHolder rows carry a message id. Other rows give 0, so
                    // setLastRead is skipped for them, as it is for any id that is not positive.
                    long mLastAddedItemId = viewHolder instanceof MessageViewHolder ? ((MessageViewHolder) viewHolder).messageId : 0L;
                    if (mLastAddedItemId > 0) {
                        chatFragment.getMessagesViewModel().setLastRead(mLastAddedItemId);
                    }
                    return unit;
                }
                default:
                    // The IllegalStateException thrown here also passes through the catch and is
                    // rethrown as it is.
                    throw new IllegalStateException("SwitchTask2 kind " + this.kind);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th itself is thrown, checked or not. The RuntimeException
        // return type lets callers write throw before the call.
        throw (T) th;
    }
}
