/*
 * Collects flow values for a user status repository and acts on its status cache according to
 * mode. In mode 0 each boolean either sends typing for the active chat, when true and the chat id
 * is positive, or, when false, publishes an empty map and clears the cache. In any other mode each
 * value is a list of Uuids whose entries are removed from the cache. A fresh copy is published
 * only if at least one was present. It returns Unit without suspending.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CacheEvictionAction implements FlowCollector {
    /**
     * 0 handles booleans; any other value handles lists of Uuids.
     */
    public final int mode;
    public final UserStatusRepository store;

    public CacheEvictionAction(UserStatusRepository userStatusRepository, int mode) {
        this.mode = mode;
        this.store = userStatusRepository;
    }

    @Override
    public final Object emit(Object value, final Continuation continuation) {
        final UserStatusRepository userStatusRepository = this.store;
        switch (this.mode) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    // A chat id of zero or less sends nothing.
                    long timeoutMs = userStatusRepository.activeChatId;
                    if (timeoutMs > 0) {
                        ChatTypingUtils.sendTyping(userStatusRepository.client, timeoutMs, userStatusRepository.pendingIds);
                        break;
                    }
                } else {
                    // The empty map is published before the cache is cleared, so subscribers see
                    // nothing even while the clear runs.
                    userStatusRepository.flow.setValue(EmptyMap.INSTANCE);
                    userStatusRepository.statuses.clear();
                    break;
                }
                break;
            default:
                // Removes the given ids and publishes a copy of the cache if any entry was removed
                List list = (List) value;
                HashMap hashMap = userStatusRepository.statuses;
                Iterator it = list.iterator();
                boolean changed = false;
                while (it.hasNext()) {
                    // Once true, changed stays true, and every id is still removed: for ids a and
                    // b with only b cached, both are tried and changed ends true.
                    if (hashMap.remove((Uuid) it.next()) != null || changed) {
                        changed = true;
                    }
                }
                if (changed) {
                    // Publishing a copy keeps later edits to statuses from changing the value
                    // subscribers already hold.
                    HashMap snapshot = new HashMap(hashMap);
                    userStatusRepository.flow.setValue(snapshot);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
