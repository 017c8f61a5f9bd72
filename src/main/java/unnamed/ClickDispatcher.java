/*
 * Turns a single-argument callback into one of several actions chosen by caseIndex. Most branches
 * treat the argument as an item position, look that item up in the ItemList held in arg2 and pass
 * it to the callback held in arg1. They then either return the callback's result or discard it and
 * return a fixed string. Two branches differ: one resets an int state and reports an error result
 * through a snackbar lookup, and the other adds a reaction extra to an Intent. Indexes with no
 * branch throw.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * One Function1 standing in for many small callbacks; caseIndex picks the branch, and arg1/arg2
 * are cast to a different type in each branch, so a constructor call must pair each index with
 * matching argument types or the cast throws ClassCastException.
 */
public final class ClickDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int caseIndex;
    /**
     * Usually the callback that receives the looked-up item; a MutableIntState in case 18 and a
     * View in case 26.
     */
    public final Object arg1;
    /**
     * Usually the ItemList that positions index into; the snackbar lookup source in case 18 and
     * the reaction string in case 26.
     */
    public final Object arg2;

    public ClickDispatcher(int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The argument is a Number holding a position in most cases, a ResponseWrapperResult in case
     * 18 and an Intent in case 26, and each branch casts it accordingly.
     */
    @Override
    public final Object invoke(Object arg) {
        int index = this.caseIndex;
        Object outerArg = this.arg2;
        Object receiver = this.arg1;
        // Shared return value for the branches that produce no result of their own.
        kotlin.Unit unitResult = unnamed.Unit2.UNIT;
        switch (index) {
            case 1: {
                // intValue narrows any Number, so a Long or Double position becomes an int before
                // the lookup.
                int position = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position));
            }
            case 2: {
                int position2 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position2));
            }
            case 3: {
                int position3 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position3));
                // The callback's result is dropped and a fixed string is returned instead, so
                // callers of this branch get "color" whatever the callback yields. Cases 5, 7, 9,
                // 11, 13, 21, 23 and 25 follow the same pattern with their own strings.
                return "color";
            }
            case 4: {
                int position4 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position4));
            }
            case 5: {
                int position5 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position5));
                return "item";
            }
            case 6: {
                int position6 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position6));
            }
            case 7: {
                int position7 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position7));
                return "member";
            }
            case 8: {
                int position8 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position8));
            }
            case 9: {
                int position9 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position9));
                return "member";
            }
            case 10: {
                int position10 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position10));
            }
            case 11: {
                int position11 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position11));
                return "contact";
            }
            case 12: {
                int position12 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position12));
            }
            case 13: {
                int position13 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position13));
                return "group-contact";
            }
            case 14: {
                int position14 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position14));
            }
            case 15: {
                int position15 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position15));
            }
            case 16: {
                int position16 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position16));
            }
            case 18: {
                ResponseWrapperResult apiErrorResult = (ResponseWrapperResult) arg;
                // getClass throws a NullPointerException on a null result before any state
                // changes.
                apiErrorResult.getClass();
                MutableIntState controller = (MutableIntState) receiver;
                // The int state is set to 0 before the error is shown, so the reset happens even
                // when no snackbar provider is found.
                controller.setIntValue(0);
                ErrorSnackbar snackbarProvider2 = MediaUtils2.findSnackbarProvider(outerArg);
                // Without a provider the error is not displayed, but the branch still returns
                // Unit.
                if (snackbarProvider2 != null) {
                    snackbarProvider2.showErrorFrom(apiErrorResult);
                    return unitResult;
                }
                return unitResult;
            }
            case 19: {
                int position17 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position17));
            }
            case 20: {
                int position18 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position18));
            }
            case 21: {
                int position19 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position19));
                return "active";
            }
            case 22: {
                int position20 = ((Number) arg).intValue();
                return ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position20));
            }
            case 23: {
                int position21 = ((Number) arg).intValue();
                ((Function1) receiver).invoke(((unnamed.ItemList) outerArg).get(position21));
                return "history";
            }
            case 24: {
                int position22 = ((Number) arg).intValue();
                // Cases 24 and 25 pass the item to a MultiTaskFunction instead of a Function1, and
                // case 27 passes it to a SnackbarDismiss.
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
                // The reaction extra is written only while the view is not activated; an activated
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
            // Every index above 28 lands here, so both arguments must be Function0 instances.
            default:
                // Indexes 0 and 17, and any index above 27 or below 0, reach this branch. For
                // example, index 17 throws with the message "ClickDispatcher kind 17".
                throw new IllegalStateException("ClickDispatcher kind " + index);
        }
    }
}
