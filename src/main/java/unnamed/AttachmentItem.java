package unnamed;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

/**
 * The running call of a group chat row (CallChatEntry.callInfo), as ChatItemRenderer reads it: the
 * caller, the participants, the key that seeds the avatars' order, and whether the call is active.
 * Only the members ChatItemRenderer calls; the chat list (StepRouter step 20) passes no call yet.
 */
public interface AttachmentItem {
    Uuid getCallerId();

    ArrayList getParticipantIds();

    Object getCallKey();

    boolean isActive();
}
