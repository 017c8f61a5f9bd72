/*
 * Holds the change room's room sessions. selectXavatar builds a RoomSession for a xavatar, records
 * it by id and makes it current. The rooms flow is then recomputed from the latest current room.
 */
package com.garvivel.messenger.changeroom;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import avatars.AvatarStore;

import ei.XavatarId;

import java.util.HashMap;
import java.util.List;

import ji.RoomXavatar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import p2.ChangeRoomFlowLambda;

import rg.RoomSession;

import unnamed.AuditLogger;

public final class ChangeRoomViewModel extends ViewModel {
   public final AvatarStore xavatars;
   public final AuditLogger userItems;
   /**
    * Keyed by xavatar id, so a new selection for the same id replaces the earlier session.
    */
   public final HashMap<XavatarId, RoomSession> roomSessions;
   public final MutableStateFlow currentRoom;
   public final Flow rooms;

   public ChangeRoomViewModel(AvatarStore xavatars, AuditLogger userItems) {
      super();
      this.xavatars = xavatars;
      this.userItems = userItems;
      this.roomSessions = new HashMap<>();
      this.currentRoom = StateFlowKt.MutableStateFlow(null);
      // currentRoom must be assigned before this line because observeCurrentRoom reads it.
      // transformLatest cancels the block for the previous room when a new one arrives.
      this.rooms = FlowKt.transformLatest(observeCurrentRoom(), new ChangeRoomFlowLambda(5, null));
   }

   public final Flow observeCurrentRoom() {
      // The initial null is hidden, and setting the same session again emits nothing new.
      return FlowKt.distinctUntilChanged(FlowKt.filterNotNull(currentRoom));
   }

   public final void selectXavatar(RoomXavatar xavatar) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      AvatarStore repository = this.xavatars;
      XavatarId xavatarId = xavatar.c;
      List items = xavatar.d;
      int variant = xavatar.b;
      rg.XavatarEditor editor = new rg.XavatarEditor(repository, xavatarId, items, variant);
      AuditLogger userItems = this.userItems;
      // A fresh session is created on every call, even for an id already in roomSessions.
      RoomSession session = new RoomSession(scope, editor, repository, userItems);
      roomSessions.put(xavatarId, session);
      currentRoom.setValue(session);
   }
}
