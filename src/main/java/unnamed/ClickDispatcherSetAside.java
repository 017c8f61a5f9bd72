package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/*
 * ClickDispatcher's set-aside kinds 0, 17, 28 and its default branch. This file stays out of the build.
 * ClickDispatcher is R8's merge of many small one-argument lambdas; app code creates kinds 2, 3
 * (SyncColorsAction), 6-9 (LambdaAdapter), 18 (ClassroomsJoinContent), 19 (MultiTaskRunner), 26
 * (ClickListener), 27 (UserPropertiesWriter) and 28 (YearPickerPane); the lazy-list key/type
 * kinds 1-16 and 19-23 stay (they need one join: ItemBinder/ItemWrapper/ItemConverter -> the
 * selectors' real type). Nothing creates kinds 0, 17 or a kind above 28 (grep of
 * "ClickDispatcher(" over src and stubs, Java and Kotlin, and of Kotlin import aliases), and each
 * needs more than small mends: SetupFragment.currentState/lifecycleRegistry, SubjectState,
 * CoroutineTask4 (kind 0); LongResult, ColorValue and a ColorResolver.resolve of another form
 * (kind 17); KeyEventWrapper and CloseIcon.isBackKey/isConfirmKey (default). The lines below are
 * ClickDispatcher's own invoke branches, unchanged; ClickDispatcher throws for these kinds.
 * Kind 28: its only creator, YearPickerPane, is itself created by nothing; it
 * needs KeyEventWrapper, KeyMatcher, KeyCodeMapper, KeyController/KeyControllerImpl and
 * SelectionController (Compose key-event internals: Key.equals-impl0 and the like).
 */
final class ClickDispatcherSetAside {
    private ClickDispatcherSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object arg).
    static Object setAside0(ClickDispatcher clickDispatcher, Object... args) {
        switch (clickDispatcher.caseIndex) {
            case 0: {
                Text3 timeInput = (Text3) arg;
                String hours = timeInput.text;
                // getClass() on the value is a null check: a null text throws NullPointerException
                // before any event is tracked.
                hours.getClass();
                SetupFragment setupFragment = (SetupFragment) receiver;
                Telemetry analyticsService = setupFragment.analytics;
                // analytics is filled by injection; reaching this branch before injection ends in
                // ErrorHandler.fail and the throw below.
                if (analyticsService != null) {
                    unnamed.CatalogItems.trackEvent(analyticsService, "Setup", "tapOKInParentPage", true, 8);
                    SubjectState currentState = setupFragment.currentState();
                    // The state is read before the launch, so the coroutine sees the state as it
                    // was at the tap, not whatever it becomes later.
                    unnamed.CoroutineLauncher.launch(ScopeUtils.scopeOf(setupFragment.lifecycleRegistry), null, null, new unnamed.CoroutineTask4(setupFragment, hours, currentState, null, 3), 3);
                    ((MutableState) outerArg).setValue(null);
                    // The flag is cleared only after the coroutine is launched, and only on this
                    // path.
                    return unitResult;
                }
                unnamed.ErrorHandler.fail("analytics");
                // Only reached if fail returns; it keeps the branch from falling through.
                throw null;
            }
            case 17: {
                LongResult longResult = (LongResult) arg;
                longResult.getClass();
                // With no snackbar provider found, nothing is shown and the callback still returns
                // Unit.
                ErrorSnackbar snackbarProvider = MediaUtils2.findSnackbarProvider((SnackbarHost) receiver);
                if (snackbarProvider != null) {
                    snackbarProvider.showSnackbar(R.color.ok, ColorResolver.resolve((ColorValue) longResult.value, (Resources) outerArg));
                    return unitResult;
                }
                return unitResult;
            }
            case 28: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).event;
                KeyController keyController = (KeyController) receiver;
                boolean handled = true;
                // Keys are tested in order: PRIMARY by key id, then SECONDARY by mapped key code,
                // then Shift+TAB, then CONFIRM, CANCEL or plain TAB. The first match wins, so
                // Shift+TAB clears the selection instead of reaching the plain-TAB branch.
                boolean matchedKey = unnamed.KeyMatcher.matches(ChildAccountKt.getKeyId(keyEvent), unnamed.KeyMatcher.PRIMARY);
                if (!matchedKey) {
                    boolean matched = unnamed.KeyMatcher.matches(unnamed.KeyCodeMapper.mapKeyCode(keyEvent.getKeyCode()), unnamed.KeyMatcher.SECONDARY);
                    if (!matched) {
                        if (keyEvent.isShiftPressed() && unnamed.KeyMatcher.matches(unnamed.KeyCodeMapper.mapKeyCode(keyEvent.getKeyCode()), unnamed.KeyMatcher.TAB)) {
                            SelectionController.clearSelection((SelectionController) outerArg);
                        } else if (unnamed.KeyMatcher.matches(unnamed.KeyCodeMapper.mapKeyCode(keyEvent.getKeyCode()), unnamed.KeyMatcher.CONFIRM) || unnamed.KeyMatcher.matches(unnamed.KeyCodeMapper.mapKeyCode(keyEvent.getKeyCode()), unnamed.KeyMatcher.CANCEL) || unnamed.KeyMatcher.matches(unnamed.KeyCodeMapper.mapKeyCode(keyEvent.getKeyCode()), unnamed.KeyMatcher.TAB)) {
                            ((KeyControllerImpl) keyController).handleKey(1, true);
                        } else {
                            // Returning false leaves the key event to other handlers.
                            handled = false;
                        }
                    } else {
                        ((KeyControllerImpl) keyController).handleKey(2, true);
                    }
                } else {
                    ((KeyControllerImpl) keyController).handleKey(2, true);
                }
                return Boolean.valueOf(handled);
            }
            default: {
                KeyEvent keyEvent2 = ((KeyEventWrapper) arg).event;
                boolean handled2 = true;
                // The back key dismisses receiver and the confirm key dismisses outerArg; these
                // two callbacks may differ.
                if (unnamed.CloseIcon.isBackKey(keyEvent2)) {
                    ((Function0) receiver).invoke();
                } else if (unnamed.CloseIcon.isConfirmKey(keyEvent2)) {
                    ((Function0) outerArg).invoke();
                } else {
                    handled2 = false;
                }
                return Boolean.valueOf(handled2);
            }
        }
        throw new IllegalStateException("ClickDispatcher kind " + clickDispatcher.caseIndex);
    }
}
