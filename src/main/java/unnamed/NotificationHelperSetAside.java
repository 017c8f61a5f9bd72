package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.database.SQLException;
import kotlin.jvm.functions.Function0;

/**
 * NotificationHelper's syncEffect (with its static initializer), showComposeDialog,
 * showComposeDialogWithDefaults, launchOnMain, throwSqlError and awaitResult, set aside: this file
 * stays out of the build. NotificationHelper is R8's merge of many small classes' static members;
 * no file calls these (no caller under any name, Java or Kotlin), and they need more than small
 * mends: IndexedComposableBody, SurfaceStyle/SurfaceStyles, ContentFunction, WindowInfo,
 * Spacing.getSmall/paddingModifier in these forms, SuspendAction, CoroutineLaunch, LaunchBlock,
 * UpdateManager.prefixed, ObservableLifecycle, MainCoroutineContext, SuspendedTask and
 * Continuations are missing, and nothing shows their content. The lines are NotificationHelper's
 * own, unchanged; they return with the code that calls them. *
 * (showParentConsent is back in NotificationHelper: the profile's parent-consent row and "parent_consent" section
 * show ParentConsentDialog.)
 */
final class NotificationHelperSetAside {
  private NotificationHelperSetAside() {
  }
  public static final ComposableBlock syncEffect;

  static {
    IndexedComposableBody body = new IndexedComposableBody(7);
    syncEffect = new ComposableBlock(body, false, 742424826);
    IndexedLambda lambda = new IndexedLambda(20);
    new ComposableBlock(lambda, false, -642564417);
  }

  public static final void showComposeDialog(
      Function0 dialog,
      Modifier modifier,
      SurfaceStyle surfaceStyle,
      boolean skipPartiallyExpanded,
      ContentFunction content,
      Composer composer,
      int changed,
      int defaults
  ) {
    // Set bits of defaults replace a parameter: 2 modifier, 4 surfaceStyle, 8
    // skipPartiallyExpanded.
    Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
    SurfaceStyle surfaceStyle2 = (defaults & 4) != 0 ? SurfaceStyles.STANDARD : surfaceStyle;
    boolean z = (defaults & 8) != 0 ? true : skipPartiallyExpanded;

    // Change mask for the callee: dialog stays in bits 1..3, 0x180 fills the lambda's field (bits
    // 7..9), and surfaceStyle moves from bits 7..9 to 4..6 (0x380 >> 3 = 0x70).
    ChatHostAccessor.show(dialog, surfaceStyle2, ComposableLambdaFactory.composableLambda(-709202288, new ComposableAction2(z,
           modifier2, content), composer),
            composer, changed & 0xe | 0x180 | changed >> 3 & 0x70);
  }

  public static final void showComposeDialogWithDefaults(
      Function0 dialog,
      SurfaceStyle surfaceStyle,
      boolean skipPartiallyExpanded,
      ContentFunction content,
      Composer composer,
      int changed,
      int defaults
  ) {
    composer.startRestartGroup(753520491);
    int dirty = (composer.changedInstance(dialog) ? 4 : 2) | changed;
    int styleDefault = defaults & 2;
    // A defaulted style counts as unchanged (0x30) and ALTERNATE is used.
    if (styleDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= composer.changed(surfaceStyle) ? 32 : 16;
    }

    int dirty2 = dirty | 0x180;
    if ((changed & 0xc00) == 0) {
      dirty2 |= composer.changedInstance(content) ? 2048 : 1024;
    }

    SurfaceStyle surfaceStyle2;
    // 0x493 picks bit 0 and the low bit of each field. 1170 is 0x492, meaning every parameter
    // reported the same and no forced run, so the body can be skipped.
    if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
      if (styleDefault != 0) {
        surfaceStyle2 = SurfaceStyles.ALTERNATE;
      } else {
        surfaceStyle2 = surfaceStyle;
      }
      float spacing = Spacing.getSmall(composer, -664351804, -495221787, composer, composer);
      ComposableLambda padded = Spacing.paddingModifier(composer, Modifier.Companion, spacing, false, false);
      WindowInfo.current(composer);
      Modifier constrained = SizeModifiers.widthIn(padded, 0.0F, 480.0F, 1);
      // shifted moves surfaceStyle and content up one field because the callee has modifier in
      // slot 1. 0xc00 marks skipPartiallyExpanded, and defaults 0 keeps the given modifier.
      int shifted = dirty2 << 3;
      skipPartiallyExpanded = true;
      showComposeDialog(dialog, constrained, surfaceStyle2, true, content, composer,
          dirty2 & 0xe | shifted & 0x380 | 0xc00 | shifted & 0xe000, 0);
    } else {
      composer.skipToGroupEnd();
      surfaceStyle2 = surfaceStyle;
    }

    ScopeUpdateScope scope = composer.endRestartGroup();

    if (scope != null) {
      // Recomposition re-runs with the original changed and defaults.
      scope.updateScope(new ComposeLambda2(dialog, surfaceStyle2, skipPartiallyExpanded, content, changed, defaults, 0));
    }
  }

  public static final void launchOnMain(androidx.fragment.app.Fragment b, SuspendAction block) {
      LifecycleCoroutineScope scope = ViewModelScopes.scopeOf(b.getLifecycle());
      CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
      CoroutineLaunch.launch(scope, MainDispatchers.dispatcher.immediate, null, new LaunchBlock(block, b, null, 14), 2);
  }

  public static final void throwSqlError(int errorCode, String message) {
    // Always throws. The text ends with ", message: " plus the given message.
    String text = new StringBuilder(UpdateManager.prefixed(errorCode, "Error code: ")).append(", message: ".concat(message)).toString();
    throw new SQLException(text);
  }

  /**
   * Suspends until the lifecycle observer resumes the continuation. With dispatchOnMainThread, the
   * observer is added through dispatcher rather than on the calling thread.
   */
  public static final Object awaitResult(ObservableLifecycle lifecycle, boolean dispatchOnMainThread, MainCoroutineContext dispatcher, Function0 event, SuspendContinuation continuation) {
    SuspendedTask cont = new SuspendedTask(1, Continuations.intercepted(continuation));
    cont.initCancellability();
    LifecycleTaskObserver observer = new LifecycleTaskObserver(lifecycle, cont, event);
    if (dispatchOnMainThread) {
        SwitchRunnable runnable = new SwitchRunnable(6, lifecycle, observer);
        dispatcher.dispatch(EmptyContext.INSTANCE, runnable);
    } else {
      lifecycle.addObserver(observer);
    }

    cont.invokeOnCancellation(new CancellationHandler(dispatcher, lifecycle, 8, observer));
    return cont.getResult();
  }

}
