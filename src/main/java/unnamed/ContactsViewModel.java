package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.garvivel.android.messenger.R;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The contacts screen's view model (ContactsFragment): the account web service and the context
 * the screen reads the signed-in account from (CallerIdentityResolver.getServicesState(source)).
 * The contacts it lists are the visible ones of the local database (Contact rows neither hidden nor
 * blocked, unnamed.CallTarget), read through the app graph's ExportHandler, as the other contact
 * lists read them; [events] gives the rows of the kind the checked chip names.
 */
public final class ContactsViewModel extends ViewModel {
    public final FactoryClient serviceFactory;
    public final Context source;

    /** The id of the chip checked in the screen's chip group (CheckedListener kind 0); the contacts chip at first. */
    public final MutableStateFlow chip = StateFlowKt.MutableStateFlow(Integer.valueOf(R.id.choice_contacts));

    /** The visible contacts, observed (List of CallTarget). */
    public final Flow contacts;

    /** The contacts of the checked chip's kind: each change of the contacts or of the chip gives the list again. */
    public final SuspendFlowSink events;

    public ContactsViewModel(FactoryClient serviceFactory, Context source) {
        this.serviceFactory = serviceFactory;
        this.source = source;
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) source.getApplicationContext()).generatedComponent();
        ExportHandler exportHandler = graph.exportHandler.get();
        this.contacts = exportHandler.observeContacts(false);
        this.events = new SuspendFlowSink(this.contacts, this.chip, ContactsTab.chipFilter(), 1);
    }
}
