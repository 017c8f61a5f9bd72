/*
 * Composable sheet content built from captured state: each invoke reads the pending list from its
 * MutableState, so a change there shows on the next composition, and hands schoolChoices a pick
 * callback that closes the captured activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the school picker's sheet content: the pending schools; picking one ends the picker with
 * it (RESULT_OK, the school under the "school" extra, as SchoolPickerContract reads it).
 */
public final class ConfirmLambda implements Function3 {
    public final SchoolPickerActivity activity;
    public final MutableState selection;
    public final int kind;
    public final MutableState pending;

    public ConfirmLambda(SchoolPickerActivity activity, MutableState selection, int kind, MutableState pending) {
        this.activity = activity;
        this.selection = selection;
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 1 has content; another kind fails at once instead of drawing nothing.
        if (this.kind != 1) {
            throw new IllegalStateException("ConfirmLambda kind " + this.kind);
        }
        SchoolPickerActivity activity = this.activity;
        SchoolPickerParts.schoolChoices((ItemList) this.pending.getValue(), school -> {
            // The result is set before finish so the launching screen receives it.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("school", school));
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
