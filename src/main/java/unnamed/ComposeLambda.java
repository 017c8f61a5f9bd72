/*
 * Bundles three composable bodies behind one two-argument invoke, chosen by id. Id 1 wraps an id-0
 * lambda in regionTheme, id 0 wraps an id-2 lambda in a surface, and id 2 builds the profile
 * screen from the RepositoryHolder in first and the ProfileFragment in second. Each body receives
 * the Composer and a changed bit mask, and skips its work when the mask says nothing changed. The
 * id-2 body remembers pane state, keeps a click listener in step with it, collects the screen's
 * dataStore flow and emits one layout node holding an optional header and a two-pane row.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.window.core.layout.WindowSizeClass;

public final class ComposeLambda implements SuspendFunction2 {

  /**
   * Selects the body invoke runs; only 0, 1 and 2 are handled.
   */
  public final int id;

  /**
   * Every branch casts first to RepositoryHolder and second to ProfileFragment, so callers must
   * pass those types.
   */
  public final Object first;

  public final Object second;

  public ComposeLambda(int id, Object first, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int id = this.id;
    Unit unit = Unit.INSTANCE;
    Object first = this.first;
    Object second = this.second;
    switch (id) {
      case 0:
        {
          Composer composer = (Composer) arg0;
          int changed = ((Number) arg1).intValue();
          // Low two bits of changed equal to 2 mean the inputs are unchanged, which lets the
          // composer skip; bit 0 is passed through as the second flag.
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.startReplaceGroup(-548242477);
            Surfaces.surface(
                0L,
                0L,
                null,
                ComposeLambdaFactory.composableLambda(
                    -1720499884,
                    new ComposeLambda(2, (RepositoryHolder) first, (ProfileFragment) second),
                    composer),
                composer,
                3072,
                7);
            composer.endReplaceGroup();
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) arg0;
          int changed = ((Number) arg1).intValue();
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Nesting order is id 1, then id 0 inside the theme, then id 2 inside the surface, all
            // sharing the same first and second.
            ComposeUtils.regionTheme(
                null,
                ComposeLambdaFactory.composableLambda(
                    -975464251,
                    new ComposeLambda(0, (RepositoryHolder) first, (ProfileFragment) second),
                    composer),
                composer,
                384,
                2);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) arg0;
          int changed = ((Number) arg1).intValue();
          ProfileFragment screen = (ProfileFragment) second;
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CallerIdentity value = (CallerIdentity) PreviewFixtures.rememberDefaultUser(composer).getValue();
            // Nothing is emitted, not even the layout node, until the remembered default user is
            // non-null.
            if (value != null) {
              boolean active = ((RepositoryHolder) first).value;
              WindowSizeClass scope = ScopeLocals.current(composer).scope;
              Object[] inputs = new Object[0];
              Saver saver = SaverKt.autoSaver();
              // Bitwise | makes both changed calls run every time, so the composer's slot reads
              // stay in order; the factory is rebuilt when the window size class or the active
              // flag changes.
              boolean invalid = composer.changed(scope) | composer.changed(active);
              Object factory = composer.rememberedValue();
              Object empty = ComposerConstants.EMPTY;
              if (invalid || factory == empty) {
                factory = new DeferredAction3(scope, active);
                composer.updateRememberedValue(factory);
              }
              // With no inputs, rememberSaveable calls the factory only when no saved or
              // remembered value exists, so a rebuilt factory affects only fresh state.
              SlidingPaneState paneState =
                  (SlidingPaneState) RememberSaveableKt.<Object>rememberSaveable(inputs, saver, (Function0<Object>) factory, composer, 48);
              boolean stateChanged = composer.changedInstance(paneState);
              Object selector = composer.rememberedValue();
              if (stateChanged || selector == empty) {
                // The selector wraps paneState and is rebuilt whenever a different paneState
                // instance appears.
                selector = new StateCallback(paneState, 0);
                composer.updateRememberedValue(selector);
              }
              Function0 callback2 = (Function0) selector;
              composer.startReplaceGroup(-536854470);
              // The result is cast to Boolean below, so the selector must return a Boolean.
              Object current = callback2.invoke();
              Object trackerSlot = composer.rememberedValue();
              // The tracker is created once and holds the last value that was applied.
              if (trackerSlot == empty) {
                trackerSlot = new ValueTracker(current);
                composer.updateRememberedValue(trackerSlot);
              }
              ValueTracker tracker = (ValueTracker) trackerSlot;
              // First pass: apply the current value unconditionally and mark the tracker, so that
              // later passes react only to changes.
              if (!tracker.initialized) {
                composer.startReplaceGroup(1026893711);
                tracker.initialized = true;
                // True installs a remembered click handler bound to paneState on the screen's
                // binder; false clears the listener and cancels the binder's job if one exists.
                if ((Boolean) current) {
                  composer.startReplaceGroup(-471774997);
                  ClickBinder binder = screen.clickBinder();
                  boolean listenerChanged = composer.changedInstance(paneState);
                  Object listener = composer.rememberedValue();
                  if (listenerChanged || listener == empty) {
                    listener = new ViewClickHandler(9, paneState);
                    composer.updateRememberedValue(listener);
                  }
                  binder.setOnClickListener((View.OnClickListener) listener);
                  composer.endReplaceGroup();
                } else {
                  composer.startReplaceGroup(-471770299);
                  composer.endReplaceGroup();
                  ClickBinder binder = screen.clickBinder();
                  binder.listener = null;
                  Job job = binder.job;
                  if (job != null) {
                    job.cancel(null);
                  }
                }
                composer.endReplaceGroup();
              } else {
                // Empty groups with their own keys in branches that emit nothing keep each path's
                // group structure distinct for the composer.
                composer.startReplaceGroup(1027009992);
                composer.endReplaceGroup();
                Object previous = tracker.value;
                // Values are reapplied only when they differ by reference and by equals; for
                // example, true then false clears the listener once and then stays idle.
                if (previous != current && !Objects3.areEqual(previous, current)) {
                  composer.startReplaceGroup(1027155971);
                  tracker.value = current;
                  // Same install-or-clear logic as the first pass.
                  boolean booleanValue = (Boolean) current;
                  if (booleanValue) {
                    composer.startReplaceGroup(-471774997);
                    ClickBinder binder = screen.clickBinder();
                    boolean listenerChanged = composer.changedInstance(paneState);
                    Object listener = composer.rememberedValue();
                    if (listenerChanged || listener == empty) {
                      listener = new ViewClickHandler(9, paneState);
                      composer.updateRememberedValue(listener);
                    }
                    binder.setOnClickListener((View.OnClickListener) listener);
                    composer.endReplaceGroup();
                  } else {
                    composer.startReplaceGroup(-471770299);
                    composer.endReplaceGroup();
                    ClickBinder binder = screen.clickBinder();
                    binder.listener = null;
                    Job job = binder.job;
                    if (job != null) {
                      job.cancel(null);
                    }
                  }
                  composer.endReplaceGroup();
                } else {
                  composer.startReplaceGroup(1027222280);
                  composer.endReplaceGroup();
                }
              }
              composer.endReplaceGroup();
              Object flowSlot = composer.rememberedValue();
              // The flow is read from the screen's dataStore once and then remembered; an unset
              // dataStore ends in an exception here.
              if (flowSlot == empty) {
                ResourceHolder avatars = screen.dataStore;
                if (avatars == null) {
                  Objects3.throwUninitialized("xavatars");
                  throw null;
                }
                flowSlot = avatars.flow;
                composer.updateRememberedValue(flowSlot);
              }
              MutableState collectAsStateWithLifecycle =
                  FlowStates.collectAsStateWithLifecycle((Flow) flowSlot, null, composer, 48);
              ResponsiveDimensProvider.current(composer);
              Modifier modifier3 = Modifier.Companion;
              Modifier padded = PaddingCalculator.padding(modifier3, 0.0F, 0.0F, 0.0F, 56.0F, 7);
              MeasurePolicy policy =
                  ProvidedValueCache.rememberHolder(
                      Arrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
              // Folds the 64-bit composite key hash into an int by xoring its halves; for example,
              // 0x0000000100000002 gives 1 ^ 2 = 3.
              long hash = composer.getCompositeKeyHashCode();
              int keyHash = (int) (hash ^ (hash >>> 32));
              CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
              Modifier materialized = ComposeNode.materialize(composer, padded);
              // Creates a UI node during insertion and otherwise reuses the existing one. It then
              // sets the measure policy, locals, key hash and modifier, and endNode below closes
              // it after the children.
              composer.startReusableNode();
              if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
              } else {
                composer.useNode();
              }
              PainterHelpers.update(NodeSetters.SET_MEASURE_POLICY, composer, policy);
              PainterHelpers.update(NodeSetters.SET_LOCALS, composer, updater);
              PainterHelpers.update(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
              PainterHelpers.reconcile(composer);
              PainterHelpers.update(NodeSetters.SET_MODIFIER, composer, materialized);
              // The header appears only when the pane cannot slide left; it is padded sideways by
              // the tablet margin and adds 8 and 16 in the second and fourth padding slots.
              if (!paneState.isLeftSlidable()) {
                composer.startReplaceGroup(73197540);
                ResponsiveDimensProvider.current(composer);
                composer.startReplaceGroup(1918796959);
                float horizontalPadding = ResponsiveDimens.getTabletMargin(composer);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1918800298);
                composer.endReplaceGroup();
                Modifier headerModifier =
                    PaddingCalculator.padding(
                        PaddingCalculator.paddingAxes(modifier3, horizontalPadding, 0.0F),
                        0.0F,
                        8.0F,
                        0.0F,
                        16.0F,
                        5);
                Alignment.Horizontal horizontalBias = DimensionTokens.VERTICAL_CENTER;
                screen.ProfileHeader(
                    value,
                    collectAsStateWithLifecycle,
                    LayoutModifiers.align(headerModifier, horizontalBias),
                    composer);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(73566564);
                composer.endReplaceGroup();
              }
              // The first pane lambda gets the pane state, screen, user and collected flow state;
              // the second gets only the screen and pane state.
              SplitLayoutDefaults.TwoPaneRow(
                  paneState,
                  ComposeLambdaFactory.composableLambda(
                      1428908363,
                      new PaneContent(paneState, screen, value, collectAsStateWithLifecycle),
                      composer),
                  ComposeLambdaFactory.composableLambda(
                      -318109428, new SideLambda(1, screen, paneState), composer),
                  null,
                  composer,
                  432);
              composer.endNode();
            }
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        // Any id other than 0, 1 or 2 fails here.
        throw new IllegalStateException("ComposeLambda kind " + id);
    }
  }
}
