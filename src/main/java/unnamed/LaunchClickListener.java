/*
 * Click listener that launches a coroutine in the stored scope running a VoipCallContinuation
 * built from the fragment and args. The action code fixed at construction picks the mode passed to
 * the continuation. The same scope, fragment and args are reused on every click.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.Fragment;

import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {
   public final int action;
   public final CoroutineScope scope;
   public final Fragment fragment;
   public final Args args;

   public LaunchClickListener(CoroutineScope scope, Fragment fragment, Args args, int action) {
      this.action = action;
      this.scope = scope;
      this.fragment = fragment;
      this.args = args;
   }

   @Override
   public void onClick(View view) {
      switch(this.action) {
      // Action 0 passes mode 0 to the continuation.
      case 0:
         CoroutineScope launchScope = this.scope;
         Fragment owner = this.fragment;
         Args callArgs = this.args;
         CoroutineLauncher.launch(launchScope, null, null, new VoipCallContinuation(owner, callArgs, null, 0), 3);
         break;
      // Every action other than 0 lands here and passes mode 1, so for example action 5 behaves
      // like action 1.
      default:
         CoroutineScope otherScope = this.scope;
         Fragment otherOwner = this.fragment;
         Args otherArgs = this.args;
         CoroutineLauncher.launch(otherScope, null, null, new VoipCallContinuation(otherOwner, otherArgs, null, 1), 3);
      }

   }
}
