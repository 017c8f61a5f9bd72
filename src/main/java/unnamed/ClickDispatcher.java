package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * One Invokable standing in for many small callbacks; caseIndex picks the branch, and arg1/arg2
 * are cast to a different type in each branch, so a constructor call must pair each index with
 * matching argument types or the cast throws ClassCastException.
 */
public final class ClickDispatcher implements Invokable {
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    public ClickDispatcher(int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.caseIndex;
        Object outerArg = this.arg2;
        Object receiver = this.arg1;
        kotlin.Unit unitResult = unnamed.Unit2.UNIT;
        switch (index) {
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
            case 1: {
                // Cases 1 to 27 that take a Number treat it as a list position; getItem is handed
                // that int as is.
                int position = ((Number) arg).intValue();
                return ((ItemBinder) receiver).bind(((unnamed.ItemList) outerArg).get(position));
            }
            case 2: {
                int position2 = ((Number) arg).intValue();
                return ((ItemBinder) receiver).bind(((unnamed.ItemList) outerArg).get(position2));
            }
            // Branches that return a fixed string still call bind or convert first, so the call's
            // side effects happen while its result is dropped.
            case 3: {
                int position3 = ((Number) arg).intValue();
                ((ItemBinder) receiver).bind(((unnamed.ItemList) outerArg).get(position3));
                return "color";
            }
            case 4: {
                int position4 = ((Number) arg).intValue();
                return ((ItemWrapper) receiver).wrap(((unnamed.ItemList) outerArg).get(position4));
            }
            case 5: {
                int position5 = ((Number) arg).intValue();
                ((ItemBinder) receiver).bind(((unnamed.ItemList) outerArg).get(position5));
                return "item";
            }
            case 6: {
                int position6 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position6));
            }
            case 7: {
                int position7 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position7));
                return "member";
            }
            case 8: {
                int position8 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position8));
            }
            case 9: {
                int position9 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position9));
                return "member";
            }
            case 10: {
                int position10 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position10));
            }
            case 11: {
                int position11 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position11));
                return "contact";
            }
            case 12: {
                int position12 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position12));
            }
            case 13: {
                int position13 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position13));
                return "group-contact";
            }
            case 14: {
                int position14 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position14));
            }
            case 15: {
                int position15 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position15));
            }
            case 16: {
                int position16 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position16));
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
            case 18: {
                ResponseWrapperResult apiErrorResult = (ResponseWrapperResult) arg;
                apiErrorResult.getClass();
                Controller controller = (Controller) receiver;
                // The controller index is reset to 0 before the error is shown, even when no
                // snackbar provider is found.
                controller.setIndex(0);
                ErrorSnackbar snackbarProvider2 = MediaUtils2.findSnackbarProvider((SnackbarHost) outerArg);
                if (snackbarProvider2 != null) {
                    snackbarProvider2.showErrorFrom(apiErrorResult);
                    return unitResult;
                }
                return unitResult;
            }
            case 19: {
                int position17 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position17));
            }
            case 20: {
                int position18 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position18));
            }
            case 21: {
                int position19 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position19));
                return "active";
            }
            case 22: {
                int position20 = ((Number) arg).intValue();
                return ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position20));
            }
            case 23: {
                int position21 = ((Number) arg).intValue();
                ((ItemConverter) receiver).convert(((unnamed.ItemList) outerArg).get(position21));
                return "history";
            }
            case 24: {
                int position22 = ((Number) arg).intValue();
                return ((MultiTaskFunction) receiver).invoke(((unnamed.ItemList) outerArg).get(position22));
            }
            case 25: {
                int position23 = ((Number) arg).intValue();
                ((MultiTaskFunction) receiver).invoke(((unnamed.ItemList) outerArg).get(position23));
                return "received-request";
            }
            case 26: {
                Intent intent = (Intent) arg;
                intent.getClass();
                View v = (View) receiver;
                // The reaction extra is added only while the view is not activated; an activated
                // view leaves the intent unchanged.
                if (!v.isActivated()) {
                    intent.putExtra("reaction", (String) outerArg);
                    return unitResult;
                }
                return unitResult;
            }
            case 27: {
                int position24 = ((Number) arg).intValue();
                return ((SnackbarDismiss) receiver).invoke(((unnamed.ItemList) outerArg).get(position24));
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
            // Every index above 28 lands here, so both arguments must be Dialog2 instances.
            default: {
                KeyEvent keyEvent2 = ((KeyEventWrapper) arg).event;
                boolean handled2 = true;
                // The back key dismisses receiver and the confirm key dismisses outerArg; these
                // two callbacks may differ.
                if (unnamed.CloseIcon.isBackKey(keyEvent2)) {
                    ((Dialog2) receiver).invoke();
                } else if (unnamed.CloseIcon.isConfirmKey(keyEvent2)) {
                    ((Dialog2) outerArg).invoke();
                } else {
                    handled2 = false;
                }
                return Boolean.valueOf(handled2);
            }
        }
    }
}
