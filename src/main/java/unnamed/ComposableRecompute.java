/*
 * Captures the arguments of one AppUiHelpers2.ContinueBackButtons call, so that call can be
 * replayed later as a two-argument function that takes a composer. invoke passes every stored
 * value back in the same order along with the given composer, then returns the Unit instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposableRecompute implements Function2 {
   public final String hasSupportActionBar;
   public final boolean isActivityActive;
   public final boolean isCreateCall;
   public final LayoutModifiers isFullScreen;
   public final Function0 isInAppBrowser;
   public final int ok;
   public final String onSpinnerRefresh;
   public final int onSupportNavigationItemStarted;
   public final Function0 onSupportNavigationItemSelected;
   public final Modifier showBackButton;

   /**
    * Parameters are stored under the field names as they stand; changed becomes
    * onSupportNavigationItemStarted and defaults becomes ok.
    */
   public ComposableRecompute(LayoutModifiers modifiers, Function0 firstCallback, Function0 secondCallback, Modifier modifier, String firstText, boolean firstFlag, String secondText, boolean secondFlag, int changed, int defaults) {
      this.isFullScreen = modifiers;
      this.onSupportNavigationItemSelected = firstCallback;
      this.isInAppBrowser = secondCallback;
      this.showBackButton = modifier;
      this.hasSupportActionBar = firstText;
      this.isActivityActive = firstFlag;
      this.onSpinnerRefresh = secondText;
      this.isCreateCall = secondFlag;
      this.onSupportNavigationItemStarted = changed;
      this.ok = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer)composer;
      // Sets bit 0 of the stored changed flags before Flags.updateChangedFlags processes them. The
      // changedFlags argument is never read.
      int flags = Flags.updateChangedFlags(this.onSupportNavigationItemStarted | 1);
      AppUiHelpers2.ContinueBackButtons(this.isFullScreen, this.onSupportNavigationItemSelected, this.isInAppBrowser, this.showBackButton, this.hasSupportActionBar, this.isActivityActive, this.onSpinnerRefresh, this.isCreateCall, currentComposer, flags, this.ok);
      return UnitValue.INSTANCE;
   }
}
