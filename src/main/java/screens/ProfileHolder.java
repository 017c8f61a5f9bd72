package screens;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.FriendRequestWithUser;

/**
 * A flow mapped value by value from its source, the kind naming the mapping. Kind 4 (the friend
 * request dialog): the stored request with its user -> that user's uuid (kotlin.uuid.Uuid), null
 * while no stored request has the dialog's id; the dialog loads that user's xavatar from it.
 */
public final class ProfileHolder implements Flow {
    private final Flow source;
    private final int kind;

    public ProfileHolder(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, valueContinuation) -> collector.emit(map(value), valueContinuation), continuation);
    }

    private Object map(Object value) {
        switch (kind) {
            case 4:
                return value == null ? null : ((FriendRequestWithUser) value).user.uuid;
            default:
                throw new IllegalStateException("ProfileHolder kind " + kind);
        }
    }
}
