package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Who is online and who types where, as the user-status pushes tell it (UserStatusUpdateLambda):
 * statuses holds each other user's status by uuid and flow publishes a copy of it after every
 * change. The local user's typing goes out on the app's websocket (client): activeChatId is the
 * chat the user types in (0 when none) and pendingIds the members told of it, so an end of typing
 * can be sent to the same users (ChatTypingUtils.sendTyping / sendEndTyping).
 */
public class UserStatusRepository {
    public final CallSettings client;
    public final HashMap<Uuid, EnabledHolder> statuses = new HashMap<>();
    public final MutableStateFlow<Map<Uuid, EnabledHolder>> flow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public long activeChatId;
    public List<Uuid> pendingIds = EmptyList.INSTANCE;

    public UserStatusRepository(CallSettings client) {
        this.client = client;
    }
}
