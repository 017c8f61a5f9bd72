/*
 * Three-argument function reference that acts according to its variant. Variants 0 through 5
 * throw; any other variant reads its arguments as inflater, parent and lifecycle and builds a view
 * binding chosen by the receiving SelectionFactory's kind. The binding and lifecycle are wrapped
 * in a ScopedViewModel, which is returned. Kinds 0 and 1 inflate a single-view layout and use that
 * root view for both binding fields; every other kind delegates to SectionHolder.create.
 */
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
import kotlin.jvm.functions.Function3;

public final class MultiSwitchFunction extends FunctionReference implements Function3 {
   /**
    * Chosen at construction; only values above 5 reach the inflation branch.
    */
   public final int variant;

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      kotlin.Unit unit = Unit2.INSTANCE;
      ScopedViewModel viewModel = null;
      Object receiver = super.receiver;
      switch (variant) {
         // The message includes the variant number.
         case 0: case 1: case 2: case 3: case 4: case 5: {
             throw new IllegalStateException("MultiSwitchFunction kind " + variant);
         }
         default: {
            LayoutInflater inflater = (LayoutInflater)first;
            ViewGroup parent = (ViewGroup)second;
            LifecycleRegistry lifecycle = (LifecycleRegistry)third;
            // getClass throws NullPointerException on any null argument before any inflation.
            inflater.getClass();
            parent.getClass();
            lifecycle.getClass();
            // The receiver must be a SelectionFactory; any other type fails this cast.
            SelectionFactory holder = (SelectionFactory)receiver;
            View view;
            switch (holder.kind) {
               case 0:
                  // attachToRoot is false, so the parent supplies layout parameters and the view
                  // is not added to it here.
                  view = inflater.inflate(R.layout.parent_suggestions_suggest_friends_button, parent, false);
                  if (view != null) {
                     // The root is the button itself, so it fills both binding fields.
                     MessengerButton button = (MessengerButton)view;
                     ButtonPairHolder binding = new ButtonPairHolder(button, button);
                     viewModel = new ScopedViewModel(binding, lifecycle);
                  } else {
                     // A null root is reported with the name rootView; viewModel stays null in
                     // this branch.
                     ErrorLog.fail("rootView");
                  }
                  break;
               case 1:
                  view = inflater.inflate(R.layout.parent_suggestion_contacts_section, parent, false);
                  if (view != null) {
                     // The root is the text view itself, so it fills both binding fields.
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

   /**
    * Arguments go to FunctionReference; variant picks the branch in invoke.
    */
   public MultiSwitchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, flags, owner, receiver, name, signature);
      this.variant = variant;
   }
}
