package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

/*
 * CoppaChecker's set-aside members (R8 merged the static members of several original classes into
 * this holder), moved here unchanged. This file stays out of the build.
 * - isCoppaRestricted: no file calls it; it needs PhoneRegionResolver, which waits on the missing
 *   DefaultProvider (its composition locals' defaults), and a Region has no countryCode (isoCode).
 * - coppaRequiredFlow: returns with its screen: XavatarFragment (its only caller, not in the build,
 *   which takes the result as a FlowSource). It needs AccountLookupFlow, AboutPreferenceFragmentKt.toFlow
 *   and a ContextFlowCollector over an obfuscated flow type (ki5) that getServicesState's StateFlow is not.
 * - isCoppaForAd: moved back into CoppaChecker: ProfileFragment calls it.
 * - showCoppaDialog: no file calls it (its restart lambda, SwitchLambda kind 12, is set aside too); it
 *   needs ComposerKeys and ComposeWidgets.TitledActionSheet, which no file defines.
 */
final class CoppaCheckerSetAside {
  private CoppaCheckerSetAside() {
  }

  /**
   * Composable variant. Each branch opens and closes its own replace group under a distinct key.
   * The debug flag returns early without reading the region.
   */
  public static boolean isCoppaRestricted(Composer composer) {
    if (((Resources) composer.consume(ResourcesKey.RESOURCES)).getBoolean(R.bool.debug_force_coppa)) {
      composer.startReplaceGroup(1108653552);
      composer.endReplaceGroup();
      return true;
    }
    composer.startReplaceGroup(1005595581);
    boolean result = isCoppaCountry(PhoneRegionResolver.currentRegion(composer).countryCode);
    composer.endReplaceGroup();
    return result;
  }

  /**
   * When COPPA is not required, a constant-false flow is returned and account services are not
   * touched.
   */
  public static AccountLookupFlow coppaRequiredFlow(Context context) {
    AccountLookupFlow flow;
    if (isCoppaRequired(context)) {
      flow = AboutPreferenceFragmentKt.toFlow(
        new ContextFlowCollector(CallerIdentityResolver.getServicesState(context), context, 1)
      );
    } else {
      flow = new SuspendDispatcher(7, Boolean.FALSE);
    }
    return flow;
  }

  public final void showCoppaDialog(final androidx.fragment.app.Fragment hostSupplier, final Function0 dismiss, Composer composer, int changed) {
    composer.startRestartGroup(-363758682);
    // Adds 4 or 2 for hostSupplier and 32 or 16 for dismiss. (dirty & 0x13) equals 18 only when
    // both are unchanged and bit 1 is clear, which lets the body be skipped.
    int dirty = changed | (composer.changed(hostSupplier) ? 4 : 2) | (composer.changed(dismiss) ? 32 : 16);

    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      ImageVector icon = InfoIconUtils.getInfoIcon();
      String title = StringResource.loadString(R.string.coppa_restricted_title, composer);
      String summary = StringResource.loadString(R.string.coppa_restricted_message, composer);
      String actionText = StringResource.loadString(R.string.ask_parent_consent, composer);
      boolean hostChanged = composer.changed(hostSupplier);
      Object remembered = composer.rememberedValue();
      // The action is rebuilt only when hostSupplier changes or nothing has been remembered yet.
      if (hostChanged || remembered == ComposerKeys.EMPTY) {
        remembered = new SettingsActionTask(0, hostSupplier);
        composer.updateRememberedValue(remembered);
      }

      Function0 onAction = (Function0) remembered;
      ComposeWidgets.TitledActionSheet(title, summary, icon, 0L, new DialogButton(actionText, false, onAction, 6),
          new DialogButton(StringResource.loadString(R.string.cancel, composer), false, null, 14), dismiss,
          null, null, composer, dirty << 18 & 0x1c00000, 840);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // A recomposition restarts with the original changed flags, not dirty.
      scope.updateScope(new SwitchLambda(changed, 12, this, hostSupplier, dismiss));
    }

  }
}
