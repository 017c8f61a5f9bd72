package schoolui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;

import unnamed.CallIntentUtils;

/**
 * The result contract the school screens register to pick a school: it opens the school picker
 * (classrooms.picker.SchoolPickerActivity, the one in the manifest) and hands back the school the
 * picker returns under its "school" extra (an unnamed.ApiSchool), or null when the picker is left
 * without a pick. INSTANCE is the shared instance.
 */
public final class SchoolPickerContract extends ActivityResultContract<Object, Object> {
    public static final SchoolPickerContract INSTANCE = new SchoolPickerContract();

    private SchoolPickerContract() {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(context, SchoolPickerActivity.class);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return CallIntentUtils.INSTANCE.getSchoolExtra(intent);
    }
}
