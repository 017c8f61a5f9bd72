package unnamed;

import com.garvivel.messenger.main.MainActivity;

import dialogs.AppAnimator;

/**
 * MainActivity's injected animator (AppAnimator): the activity binds itself on each resume and
 * when the main screen opens, and the binder keeps the bound activity until it is destroyed
 * (ResetObserver). Its startJob, which plays a full-screen animation over the bound activity,
 * is set aside in MessengerBinderSetAside.
 */
public final class MessengerBinder implements AppAnimator {
   
    public MultiTypeHolder pendingActivity;

    public final void bindActivities(MainActivity activity, MainActivity parentActivity) {
        MultiTypeHolder activities = this.pendingActivity;
        // Same activity pair: returning here keeps a second ResetObserver from being added.
        if ((activities != null ? (MainActivity) activities.secondary : null) == parentActivity && (activities != null ? (MainActivity) activities.primary : null) == activity) {
            return;
        }
        this.pendingActivity = new MultiTypeHolder(7, activity, parentActivity);
        activity.getLifecycle().addObserver(new ResetObserver(0, this));
    }

    /** AppAnimator's attach, as MainActivity calls it: binds the activity as both roles. */
    @Override
    public final void attach(MainActivity activity, MainActivity parentActivity) {
        bindActivities(activity, parentActivity);
    }
}
