package rg;

import avatars.AvatarStore;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AuditLogger;

/**
 * One editing session of the change room (ChangeRoomViewModel keeps one per xavatar id): the
 * view model's scope, the xavatar's editor, the xavatars and the user's items, and the items
 * tried in this session that are still to be saved (e, empty at the start; ChangeRoomFragment
 * saves and clears them when the room is left).
 */
public final class RoomSession {
    public final CoroutineScope a;
    public final XavatarEditor b;
    public final AvatarStore c;
    public final AuditLogger d;
    public final MutableStateFlow e;

    public RoomSession(CoroutineScope scope, XavatarEditor editor, AvatarStore repository, AuditLogger userItems) {
        this.a = scope;
        this.b = editor;
        this.c = repository;
        this.d = userItems;
        this.e = StateFlowKt.MutableStateFlow(Collections.emptySet());
    }
}
