/*
 * Wraps an integer kind and a target object as a Function0, so one class can serve as many small
 * producers. invoke switches on the kind, casts the target to the type that branch expects and
 * returns a value taken from it. Kinds without a branch of their own, and unknown kinds, throw
 * IllegalStateException naming the kind, and kind 6 always throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garvivel.messenger.model.happening.HappeningDatabase_Impl;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ProducerSwitch implements Function0 {
    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    public final int id;
    /**
     * Its runtime type must match the cast in the chosen branch, or invoke throws
     * ClassCastException; kinds 4 and 6 ignore it.
     */
    public final Object target;

    public ProducerSwitch(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.id;
            Object obj = this.target;
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 18:
                case 20:
                case 21:
                case 22:
                case 23:
                case 25:
                case 26:
                case 27:
                case 28:
                    // Set aside: see ProducerSwitchSetAside.java.
                    throw new IllegalStateException("ProducerSwitch kind " + i);
                case 4:
                    return Unit2.INSTANCE;
                case 5:
                    // The target must be an object array, whose elements the returned iterator
                    // visits.
                    return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) obj);
                case 6:
                    throw new ClassCastException();
                case 9:
                    return (Bounds2) obj;
                case 17:
                    return ((SelectionState) obj).selected;
                case 19:
                    return ((LazyValue) obj).getValue();
                case 24:
                    // Each call creates a new HappeningRequester over the database target.
                    return new HappeningRequester((HappeningDatabase_Impl) obj);
                default:
                    throw new IllegalStateException("ProducerSwitch kind " + i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is; the
        // declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
