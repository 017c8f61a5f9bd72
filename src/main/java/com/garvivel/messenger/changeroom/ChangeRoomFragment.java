/*
 * Runs the change room screen: it picks a wallpaper for the current room, lists rooms, and writes
 * the user's changes back in X. Three view models come from separate lazy owners. This file's
 * Model holds the xavatar choices, the server-side database and a forceWallpaper flag.
 * ChangeRoomViewModel supplies the current RoomSession and the rooms flow, and the wardrobe model
 * tracks added items. m0 builds the view's flows. X saves pending room items, the wardrobe
 * addition and a changed xavatar unless the configuration is changing, and p0 hands the history
 * xavatar to the wardrobe model when a resource flag allows.
 */
package com.garvivel.messenger.changeroom;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import producers.FragmentProducer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import cl.v_2;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.wardrobe.WardrobeFragment;
import com.garvivel.messenger.model.serverside.ServerSideDatabase;

import f5.e2_2;

import gi.i0_2;

import ig.l_2;
import ig.n_2;

import java.util.Set;
import java.util.TreeMap;

import l7.c_2;

import m2.y_2;

import mi.b_2;

import ph.b1_2;

import pk.s_2;

import pl.b2_2;
import pl.g_2;
import pl.o1_2;

import q2.e_2;

import rg.RoomSession;
import rg.h0_2;
import rg.k_2;
import rg.m_2;
import rg.p_2;
import rg.r_2;
import rg.t_2;
import rg.u_2;
import rg.z_2;

import ug.w_2;

import wg.c2_2;

import wj.AvatarStore;

import x9.x_2;

import y9.a9_2;
import y9.f2_2;
import y9.j1_2;
import y9.z9_2;

public final class ChangeRoomFragment extends h0_2 {
   public static final int $stable = 0;
   public AvatarStore repository;
   public c_2 settings;
   public final ViewModelLazy model;
   public final ViewModelLazy roomModel;
   public final ViewModelLazy wardrobeModel;

   public ChangeRoomFragment() {
      super(0, m_2.k0);
      FragmentProducer modelOwnerProducer = new FragmentProducer(15, this);
      ok.c_2 modelOwner = a9_2.k(new e_2(7, modelOwnerProducer));
      // Each of the three view models is built the same way: a FragmentProducer, a lazily created
      // owner from it, and store, factory and extras getters over that owner.
      this.model = x_2.k(this, v_2.a(Model.class), new l_2(modelOwner, 6), new ig.m_2(modelOwner, 6), new n_2(this, modelOwner, 7));
      FragmentProducer roomOwnerProducer = new FragmentProducer(16, this);
      ok.c_2 roomOwner = a9_2.k(new e_2(8, roomOwnerProducer));
      this.roomModel = x_2.k(this, v_2.a(ChangeRoomViewModel.class), new l_2(roomOwner, 7), new ig.m_2(roomOwner, 7), new n_2(this, roomOwner, 5));
      FragmentProducer wardrobeOwnerProducer = new FragmentProducer(14, this);
      ok.c_2 wardrobeOwner = a9_2.k(new e_2(6, wardrobeOwnerProducer));
      this.wardrobeModel = x_2.k(this, v_2.a(WardrobeFragment.Model.class), new l_2(wardrobeOwner, 5), new ig.m_2(wardrobeOwner, 5),
            new n_2(this, wardrobeOwner, 6));
   }

   public final ChangeRoomViewModel getRoomViewModel() {
      return (ChangeRoomViewModel) roomModel.getValue();
   }

   public final Model getModel() {
      return (Model) model.getValue();
   }

   @Override
   public final void X() {
      // pending changes are only flushed when the activity is not being recreated
      if (!c0().isChangingConfigurations()) {
         // Before any xavatar is selected, currentRoom is null and no room items are saved.
         RoomSession room = (RoomSession) getRoomViewModel().currentRoom.getValue();
         if (room != null) {
            b2_2 pendingItems = room.e;
            // The pending set is read before pendingItems.i is called, and that snapshot is what
            // w_2 receives with the room's user items. An empty set launches nothing.
            Set pending = (Set) pendingItems.getValue();
            if (!pending.isEmpty()) {
               pendingItems.i(s_2.X);
               ug.x_2 userItems = room.d;
               w_2 saveItems = new w_2(userItems, pending, null);
               x.d_2.H(userItems.e, null, 0, saveItems, 3);
            }
         }
         WardrobeFragment.Model wardrobe = (WardrobeFragment.Model) wardrobeModel.getValue();
         // added is cleared after v8.e_2.v so that a later pass does not repeat the call for the
         // same additions.
         if (wardrobe.added) {
            v8.e_2.v(wardrobe.context);
            wardrobe.added = false;
         }
         ji.RoomXavatar selected = getModel().selectedXavatar;
         // A settings update runs only when a selection exists and b1_2.a(currentXavatar,
         // selected) is false. currentXavatar then takes the selection, so the next pass compares
         // against it.
         if (selected != null && !b1_2.a(getModel().currentXavatar, selected)) {
            j1_2.e().g("Xavatar change detected. Updating settings");
            getModel().currentXavatar = selected;
            Context applicationContext = e0().getApplicationContext();
            x.d_2.H(f2_2.b(), null, 0, new z_2(selected, applicationContext, null), 3);
         }
      }
      // F0 becomes true on every pass, including configuration changes, after any saving above has
      // been launched.
      F0 = true;
   }

   @Override
   public final void m0(c6.a_2 viewBinding, Bundle savedInstanceState) {
      tg.d_2 binding = (tg.d_2) viewBinding;
      b_2.b(o0(), R.drawable.ic_wishlist, R.string.wishlist_button, new k_2(this, 0), 4);
      x.d_2.H(c2_2.n(A()), null, 0, new a_2(this, null), 3);
      Model model = getModel();
      // A debug resource flag switches the wallpaper source: when set, every WallPaperEntity row
      // is used; when unset, only forced rows whose date window contains the current time.
      boolean debugForceWallpaper = model.context.getResources().getBoolean(R.bool.debug_force_wallpaper);
      ServerSideDatabase database = model.database;
      g_2 wallpapers;
      if (debugForceWallpaper) {
         i0_2 dao = (i0_2) database.w();
         TreeMap queryPool = k5.i0_2.k0;
         k5.i0_2 query = eb.e_2.o(0, "SELECT * FROM WallPaperEntity");
         String[] tables = {"WallPaperEntity"};
         gi.h0_2 callable = new gi.h0_2(dao, query, 0);
         pl.k_2 allWallpapers = fd.e_2.w(dao.a, false, tables, callable);
         wallpapers = new y_2(allWallpapers, 16);
      } else {
         gi.g0_2 wallpaperDao = database.w();
         long currentTimeMillis = System.currentTimeMillis();
         i0_2 dao = (i0_2) wallpaperDao;
         TreeMap queryPool = k5.i0_2.k0;
         k5.i0_2 query = eb.e_2.o(2, "SELECT * FROM WallPaperEntity WHERE forced AND startDate <= ? AND endDate > ?");
         // Both placeholders take the same time, captured once when the view is bound. With now =
         // 1000, a row with startDate 1000 and endDate 1001 matches, but one with endDate 1000
         // does not. A window that opens later is not picked up until the view is bound again.
         query.b0(1, currentTimeMillis);
         query.b0(2, currentTimeMillis);
         String[] tables = {"WallPaperEntity"};
         gi.h0_2 callable = new gi.h0_2(dao, query, 1);
         wallpapers = fd.e_2.w(dao.a, false, tables, callable);
      }
      g_2 distinctWallpapers = z9_2.l(new y_2(wallpapers, 17));
      androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
      LifecycleOwner owner = getViewLifecycleOwner();
      r_2 wallpaperCollector = new r_2(distinctWallpapers, null, this, binding);
      // Wallpapers, rooms and the room/forceWallpaper pair are all collected in the view lifecycle
      // owner's scope with the STARTED state.
      x.d_2.H(c2_2.n(owner), null, 0, new rg.s_2(owner, started, wallpaperCollector, null), 3);
      ChangeRoomViewModel roomViewModel = getRoomViewModel();
      LifecycleOwner roomsOwner = getViewLifecycleOwner();
      t_2 roomsCollector = new t_2(roomViewModel.rooms, null, this, binding);
      x.d_2.H(c2_2.n(roomsOwner), null, 0, new u_2(roomsOwner, started, roomsCollector, null), 3);
      g_2 currentRoom = getRoomViewModel().observeCurrentRoom();
      Model wallpaperModel = getModel();
      rg.w_2 combine = rg.w_2.j0;
      // The current room flow here skips nulls and repeats, so no room value reaches the
      // combination before a xavatar is selected.
      hh.k_2.b(z9_2.t(currentRoom, wallpaperModel.forceWallpaper, combine), A(), new e2_2(this, binding, null, 5));
   }

   @Override
   public final void p0() {
      super.p0();
      boolean wardrobeHistory = w().getBoolean(R.bool.wardrobe_history);
      ji.RoomXavatar history = getModel().historyXavatar;
      // Both the wardrobe_history resource and a stored historyXavatar are needed before p_2 is
      // launched with the wardrobe model and that xavatar.
      if (wardrobeHistory && history != null) {
         WardrobeFragment.Model wardrobe = (WardrobeFragment.Model) wardrobeModel.getValue();
         x.d_2.H(f2_2.b(), null, 0, new p_2(wardrobe, history, null), 3);
      }
   }

   public static final class Model extends ViewModel {
      /**
       * X compares selectedXavatar with currentXavatar and copies it over when they differ; p0
       * reads historyXavatar.
       */
      public ji.RoomXavatar currentXavatar;
      public ji.RoomXavatar historyXavatar;
      public ji.RoomXavatar selectedXavatar;
      public final ServerSideDatabase database;
      public final Context context;
      /**
       * Starts false and is combined with the current room in m0.
       */
      public final b2_2 forceWallpaper;

      public Model(ServerSideDatabase db, Context context) {
         super();
         this.database = db;
         this.context = context;
         this.forceWallpaper = o1_2.b(Boolean.FALSE);
      }
   }
}
