package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

/**
 * The profile edit screen's view model (ChildDetailEditFragment): the account web service that
 * takes the profile changes (profileApi.update) and the application context.
 */
public final class ProfileViewModel extends ViewModel {
    public final FactoryClient profileApi;
    public final Context context;

    public ProfileViewModel(FactoryClient profileApi, Context context) {
        this.profileApi = profileApi;
        this.context = context;
    }
}
