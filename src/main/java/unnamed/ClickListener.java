package unnamed;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.coreui.utils.TypedUri;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * One listener serves several click handlers. kind selects the handler, and the types of target
 * and argument depend on kind; a mismatch throws ClassCastException. Only kind 2 (the message
 * context menu's reaction chips, UiStateHandler kind 20) is created by live code.
 */
public final class ClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ClickListener(final int kind, final Object target, final Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(final View view) {
      switch (this.kind) {
         case 2:
            // Returns result code 3 with the click, then finishes with the transition.
            ContextMenuActivity activity2 = (ContextMenuActivity) this.target;
            ClickDispatcher click = new ClickDispatcher(26, view, (String) this.argument);
            int noAction = ContextMenuActivity.NO_ACTION;
            activity2.returnResult(3, click);
            activity2.finishAfterTransition();
            return;
         default:
            // Kinds 0, 1, 3, 4 and the default body (the attachment viewer) stand in
            // ClickListenerSetAside.java, out of the build: nothing live creates them.
            throw new IllegalStateException("ClickListener kind " + this.kind);
      }
   }
}
