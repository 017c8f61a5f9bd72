package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

/**
 * The contacts screen's view model (ContactsFragment): the account web service and the context
 * the screen reads the signed-in account from (CallerIdentityResolver.getServicesState(source)).
 */
public final class ContactsViewModel extends ViewModel {
    public final FactoryClient serviceFactory;
    public final Context source;

    public ContactsViewModel(FactoryClient serviceFactory, Context source) {
        this.serviceFactory = serviceFactory;
        this.source = source;
    }
}
