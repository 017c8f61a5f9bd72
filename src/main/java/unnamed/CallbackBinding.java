/*
 * Packs an int task id and one untyped payload into a Function0, so one class can stand in for
 * many zero-argument callbacks. Each invoke casts the payload to the type its id needs, so a
 * payload of the wrong type fails there with ClassCastException, not at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;


import java.time.LocalDate;

import java.io.IOException;
import androidx.fragment.app.FragmentActivity;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase_Impl;
import dao.ClassroomDaoImpl;
import kotlin.jvm.functions.Function0;

public final class CallbackBinding implements Function0 {
    public final int taskId;
    public final Object payload;

    /**
     * Takes any id and any payload unchecked; an id with no action is only caught when invoke
     * runs.
     */
    public CallbackBinding(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    // The task id selects which action is run on the payload.
    @Override // Function0
    public final Object invoke() {
        switch (this.taskId) {
            // Sets the holder's value to true and returns UnitValue.INSTANCE; repeat calls leave
            // it true.
            case 4:
                ((RepositoryHolder) this.payload).value = true;
                return UnitValue.INSTANCE;
            case 7:
                return (LocalDate) this.payload;
            case 26:
                // Looks up the input method service through the context of the view in the
                // holder's primary slot; getClass() throws NullPointerException if the lookup
                // returns null, so the returned manager is never null.
                Object systemService = (((View) ((MultiTypeHolder) this.payload).primary).getContext().getSystemService("input_method"));
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 28:
                return (ResultHolder) this.payload;
            case 14:
                // Wraps the binding's root view in a one-element Argument array labelled "root";
                // case 20 does the same for a FileBinding.
                return new Argument[]{new Argument(((EmojiBinding) this.payload).getRoot(), "root")};
            case 20:
                return new Argument[]{new Argument(((FileBinding) this.payload).getRoot(), "root")};
            case 25:
                Activity identityVerificationActivity = (IdentityVerificationActivity) this.payload;
                int flags = IdentityVerificationActivity.DEFAULT_FLAGS;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel before
                // finish closes the activity.
                identityVerificationActivity.setResult(0);
                identityVerificationActivity.finish();
                return UnitValue.INSTANCE;
            case 2:
                // The classrooms database's DAO, made once by ClassroomsDatabase_Impl's lazy holder.
                return new ClassroomDaoImpl((ClassroomsDatabase_Impl) this.payload);
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 27:
            // Every id without a case, including negatives and any above 28, lands here and
            // throws, naming the id.
            default:
                // Set aside: see CallbackBindingSetAside.java.
                throw new IllegalStateException("CallbackBinding kind " + this.taskId);
        }
    }
}
