package androidx.activity.result;

import com.garvivel.messenger.attachments.downloads.DownloadsFragment;

/**
 * The activity-result callbacks the screens register with their launchers, told apart by kind
 * (one merged class; the target is the screen that registered it):
 * 2  DownloadsFragment's permission request: once granted, the downloads are loaded.
 * Kinds 6, 9 and 10 stand in b_2SetAside (their hosts, ChildCreateParentFragment,
 * UpdateParentPhoneDialog and SchoolAndGradeDialog, are created by nothing).
 */
@SuppressWarnings("rawtypes")
public final class b_2 implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                if (Boolean.TRUE.equals(result)) {
                    fragment.loadDownloads();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("b_2: unknown kind " + this.kind);
        }
    }
}
