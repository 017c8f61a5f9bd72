/*
 * View model for one contact taken from saved state. It exposes that contact's flow, keeps the
 * remote repository and a sync-state loader, and feeds the full contacts flow into a dispatcher
 * together with itself.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

public final class DocumentSyncSession extends ViewModelBase {
    public final ResourceHolder sourceRef;
    public final Uuid documentId;
    public final SettingsLoader syncState;
    public final Flow channel;
    public final SuspendingDispatch poller;

    public DocumentSyncSession(SavedStateHandle savedStateHandle, ExportHandler chatsRepository, ResourceHolder remoteChatRepository, SettingsLoader observeChatSyncStateUseCase) {
        super();
        this.sourceRef = remoteChatRepository;
        this.syncState = observeChatSyncStateUseCase;
        this.documentId = (Uuid) WorkScheduler.getRequired(savedStateHandle, ChatRelationType.contactUuidKey);
        // documentId must be assigned first because channel follows only that contact.
        this.channel = chatsRepository.observeContact(this.documentId);
        Flow contactsFlow = chatsRepository.observeContacts(false);
        // The dispatcher receives the contacts flow from observeContacts(false), not the
        // single-contact channel.
        this.poller = new SuspendingDispatch(20, contactsFlow, this);
    }
}
