package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Whether an activity can pick a ringtone (looked up once per process by VoipHost, null until
 * then), and the result callbacks of the pickers. Kind 7 is VoipHost's ringtone picker callback:
 * the pick itself is stored by the contract (LauncherContract 3), and an answer from a picker
 * shows that one can be resolved.
 */
public final class RingtonePickerCache implements ActivityResultCallback<Object> {
    public static Boolean pickerAvailable;

    public final int kind;

    public RingtonePickerCache(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 7:
                pickerAvailable = Boolean.TRUE;
                return;
            default:
                throw new IllegalStateException("RingtonePickerCache kind " + this.kind);
        }
    }
}
