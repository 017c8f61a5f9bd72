package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the onboarding's last step for a child (DashboardFragment, the "child.xavatar"
 * graph): its processBytes saves the xavatar the child made. It needs only the application, so the
 * fragment's Hilt factory builds it through its default delegate (AndroidViewModel).
 */
public final class DashboardViewModel extends AndroidViewModel {
    public final ChildXavatarSave processBytes;

    public DashboardViewModel(Application application) {
        super(application);
        this.processBytes = new ChildXavatarSave(application);
    }
}
