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

/**
 * One function-reference class serving several unrelated three-argument callbacks; variant picks
 * the branch and the type of the bound receiver.
 */
public final class MultiSwitchFunction extends FunctionReference implements SuspendFunction3 {
   public final int variant;

   public MultiSwitchFunction(CoroutineRef owner, int variant) {
      super(3, 0, CoroutineRef.class, owner, variant == 1 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall", variant == 1 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V");
      this.variant = variant;
      // Variants 0 and 1 report the cancellation handler names; every other variant must use the
      // second constructor to supply its own name and signature.
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      kotlin.Unit unit = Unit2.INSTANCE;
      ScopedViewModel viewModel = null;
      Object receiver = super.receiver;
      switch (variant) {
         case 0: {
            Throwable cause = (Throwable)first;
            CoroutineContext context = (CoroutineContext)third;
            SuspendAction6 handler = ((CoroutineRef)receiver).handler;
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
            SuspendAction6 handler = ((CoroutineRef)receiver).handler;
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
               // Only replaces a null state; a non-null state other than ContentState is left as
               // it was.
               state.compareAndSet(null, new ContentState(item));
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
         default: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            LifecycleRegistry lifecycle = (LifecycleRegistry)third;
            inflater.getClass();
            parent.getClass();
            lifecycle.getClass();
            KindHolder holder = (KindHolder)receiver;
            View view;
            // The holder's kind selects the layout; 0 and 1 inflate single-view roots that are
            // used as both binding fields.
            switch (holder.kind) {
               case 0:
                  view = inflater.inflate(R.layout.parent_suggestions_suggest_friends_button, parent, false);
                  if (view != null) {
                     MessengerButton button = (MessengerButton)view;
                     ButtonPairHolder binding = new ButtonPairHolder(button, button);
                     viewModel = new ScopedViewModel(binding, lifecycle);
                  } else {
                     // On a null root, viewModel stays null and null is returned unless fail
                     // throws.
                     ErrorLog.fail("rootView");
                  }
                  break;
               case 1:
                  view = inflater.inflate(R.layout.parent_suggestion_contacts_section, parent, false);
                  if (view != null) {
                     TextView textView = (TextView)view;
                     DualTextHolder binding = new DualTextHolder(textView, textView);
                     viewModel = new ScopedViewModel(binding, lifecycle);
                  } else {
                     ErrorLog.fail("rootView");
                  }
                  break;
               default:
                  SectionHolder binding = SectionHolder.create(inflater, parent);
                  viewModel = new ScopedViewModel(binding, lifecycle);
            }

            return viewModel;
         }
      }
   }

   public MultiSwitchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, flags, owner, receiver, name, signature);
      this.variant = variant;
   }
}
