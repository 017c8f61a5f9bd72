package unnamed;

import com.garvivel.android.messenger.R;

/**
 * The attribute arrays of the app's own custom views, under the names the views read them by.
 * The attribute indices the views use follow the declared order in res/values/attrs.xml.
 */
public final class Styleables {
    public static final int[] messengerButton = R.styleable.MessengerButton;
    public static final int[] messengerButtonWithProgress = R.styleable.MessengerButtonWithProgress;
    public static final int[] noteView = R.styleable.NoteView;
    public static final int[] autoFitGridLayoutManager = R.styleable.AutoFitGridLayoutManager;
    public static final int[] PhoneNumberField = R.styleable.PhoneNumberField;
    public static final int[] XAVATAR_HEAD_VIEW = R.styleable.XavatarHeadView;

    private Styleables() {
    }
}
