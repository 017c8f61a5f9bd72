package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleRegistry;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import org.webrtc.VideoSink;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/*
 * MultiSwitchFunction's set-aside variants, set aside; their lines stand here
 * unchanged, and this file stays out of the build. The only file that creates MultiSwitchFunction is
 * TooltipComposables, with the callable-reference constructor and variant 6 (the default body, the
 * selection view holder factory). Nothing calls the CoroutineRef constructor (variants 0 and 1,
 * kotlinx.coroutines' cancellation handlers), and nothing creates variants 2 to 5; they need
 * CoroutineRef, CancellationHandlers, ContentState, AddCallCoroutine, LaunchContext, ReactionHolder,
 * LocalSinkTrack, PeerSinkTrack (missing) and ResultHolder.unwrap (no such member).
 * MultiSwitchFunction now throws IllegalStateException for them.
 */
final class MultiSwitchFunctionSetAside {
    int variant;

   public MultiSwitchFunction(CoroutineRef owner, int variant) {
      super(3, 0, CoroutineRef.class, owner, variant == 1 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall", variant == 1 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V");
      this.variant = variant;
      // Variants 0 and 1 report the cancellation handler names; every other variant must use the
      // second constructor to supply its own name and signature.
   }


    public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      kotlin.Unit unit = Unit2.INSTANCE;
      ScopedViewModel viewModel = null;
      Object receiver = super.receiver;
     switch (variant) {
         case 0: {
            Throwable cause = (Throwable)first;
            CoroutineContext context = (CoroutineContext)third;
            Function1 handler = ((CoroutineRef)receiver).handler;
            handler.getClass();
            CancellationHandlers.call(handler, second, context);
            return unit;
         }
         case 1: {
            Throwable cause = (Throwable)first;
            // The second argument arrives wrapped and is unwrapped before reaching the handler,
            // which is what separates this from variant 0.
            Object value = ((ResultHolder)second).value;
            CoroutineContext context = (CoroutineContext)third;
            Function1 handler = ((CoroutineRef)receiver).handler;
            handler.getClass();
            Object unwrapped = ResultHolder.unwrap(value);
            unwrapped.getClass();
            CancellationHandlers.call(handler, unwrapped, context);
            return unit;
         }
         case 2: {
            Text3 item = (Text3)first;
            String value = item.value;
            ParentRelation relation = (ParentRelation)second;
            boolean flag = (Boolean)third;
            value.getClass();
            relation.getClass();
            ChildViewModel model = (ChildViewModel)receiver;
            model.getClass();
            MutableStateFlow state = model.state;
            CoroutineScope scope = ScopeProvider.scopeFor(model);
            MainCoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            LaunchContext launchContext = LaunchContext.INSTANCE;
            // Starts the add only when the state is not already ContentState, so repeated taps
            // while content is shown launch no second coroutine.
            if (!(((UiState)state.getValue()) instanceof ContentState)) {
               state.setValue(new ContentState(item));
               AddCallCoroutine coroutine = new AddCallCoroutine(state, item, null, model, value, relation, flag);
               CoroutineLauncher.launch(scope, launchContext, CoroutineStart.DEFAULT, coroutine);
            }

            return unit;
         }
         case 3: {
            ItemRequest request = (ItemRequest)first;
            ((Number)second).intValue();
            Continuation continuation = (Continuation)third;
            ReactionDao dao = ((ReactionHolder)receiver).dao;
            // The second argument is read but unused; the insert runs inside a Room transaction on
            // the DAO's database.
            return RoomTransactor.performTransaction(continuation, dao.database, true, false, new MultiBranchCallback(27, request, dao));
         }
         case 4: {
            String name = (String)first;
            LifecycleRegistry lifecycle = (LifecycleRegistry)second;
            VideoSink sink = (VideoSink)third;
            name.getClass();
            lifecycle.getClass();
            sink.getClass();
            return new LocalSinkTrack((WebRtcLocalVideoTrack)receiver, name, lifecycle, sink);
         }
         case 5: {
            String name = (String)first;
            LifecycleRegistry lifecycle = (LifecycleRegistry)second;
            VideoSink sink = (VideoSink)third;
            name.getClass();
            lifecycle.getClass();
            sink.getClass();
            return new PeerSinkTrack((PeerVideoSink)receiver, name, lifecycle, sink);
         }
     }
     return null;
    }
}
