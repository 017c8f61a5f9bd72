package com.garvivel.messenger.changeroom;

import androidx.lifecycle.ViewModel;

import ei.e1_2;

import java.util.HashMap;
import java.util.List;

import ji.s_2;

import ml.d0_2;

import p2.j_2;

import pl.b2_2;
import pl.g_2;
import pl.o1_2;

import ql.n_2;

import rg.g0_2;

import ug.x_2;

import wj.AvatarStore;

import x.d_2;

import y9.z9_2;

/**
 * Holds one editing session per avatar id; the session being shown is published through
 * currentRoom.
 */
public final class ChangeRoomViewModel extends ViewModel {
   public final AvatarStore xavatars;
   public final x_2 userItems;
   public final HashMap<e1_2, g0_2> roomSessions;
   public final b2_2 currentRoom;
   public final n_2 rooms;

   public ChangeRoomViewModel(AvatarStore xavatars, x_2 userItems) {
      super();
      this.xavatars = xavatars;
      this.userItems = userItems;
      this.roomSessions = new HashMap<>();
      this.currentRoom = o1_2.b(null);
      // currentRoom starts as null, and the room list is derived from the current room.
      this.rooms = z9_2.L(observeCurrentRoom(), new j_2(5, null));
   }

   public final g_2 observeCurrentRoom() {
      // Repeated emissions of the same session are collapsed, so observers react only to a real
      // switch.
      return z9_2.l(z9_2.o(currentRoom));
   }

   public final void selectXavatar(s_2 xavatar) {
      d0_2 scope = d_2.D(this);
      AvatarStore repository = this.xavatars;
      e1_2 xavatarId = xavatar.c;
      List items = xavatar.d;
      int variant = xavatar.b;
      rg.b1_2 editor = new rg.b1_2(repository, xavatarId, items, variant);
      x_2 userItems = this.userItems;
      g0_2 session = new g0_2(scope, editor, repository, userItems);
      // Selecting an avatar again replaces its earlier session in the map, so any state held only
      // by the old session is not kept.
      roomSessions.put(xavatarId, session);
      currentRoom.i(session);
   }
}
