package com.garvivel.messenger.attachments.downloads;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import producers.FragmentProducer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import cl.v_2;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import d.i_2;

import f5.q0_2;

import ig.l_2;
import ig.m_2;
import ig.n_2;

import java.util.TreeMap;

import k5.i0_2;

import mg.a0_2;
import mg.d0_2;
import mg.o_2;
import mg.w_2;
import mg.y_2;
import mg.z0_2;
import mg.z_2;

import nd.s_2;

import pl.b2_2;
import pl.j1_2;
import pl.k_2;
import pl.o1_2;

import wg.c2_2;

import wj.h0_2;

import x9.x_2;

import y9.a9_2;

/**
 * Lists downloads, either for one chat or for all chats, with pull to refresh and a storage
 * permission request.
 */
public final class DownloadsFragment extends d0_2 {
   public static final int $stable = 0;
   public MessagesDatabase database;
   public final ViewModelLazy model;
   public final ActivityResultLauncher requestLauncher;
   public final s_2 storagePermission;

   public DownloadsFragment() {
      super(0, w_2.k0);
      FragmentProducer ownerProducer = new FragmentProducer(3, this);
      ok.c_2 owner = a9_2.k(new q2.e_2(3, ownerProducer));
      this.model = x_2.k(this, v_2.a(Model.class), new l_2(owner, 2), new m_2(owner, 2), new n_2(this, owner, 2));
      i_2 contract = new i_2();
      this.requestLauncher = b0(new androidx.activity.result.b_2(2, this), contract);
      // From API 33 on, video reads need READ_MEDIA_VIDEO; older releases use
      // READ_EXTERNAL_STORAGE.
      this.storagePermission = h0_2.z(this,
            Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO"
            : "android.permission.READ_EXTERNAL_STORAGE", new e_2(this));
   }

   public final void loadDownloads() {
      x.d_2.H(c2_2.n(A()), null, 0, new f_2(this, null), 3);
   }

   @Override
   public final void U() {
      // This flag must be set before returning, as the lifecycle override contract expects.
      F0 = true;
      // downloads are loaded once per view model
      if (!getModel().loaded) {
         // Setting the flag before loading stops a second resume from starting a duplicate load
         // while the first is still running.
         getModel().loaded = true;
         loadDownloads();
      }
   }

   @Override
   public final void m0(c6.a_2 viewBinding, Bundle savedInstanceState) {
      lg.e_2 binding = (lg.e_2) viewBinding;
      mg.v_2 refreshListener = new mg.v_2(this);
      binding.c.setOnRefreshListener(refreshListener);
      Model model = getModel();
      androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
      LifecycleOwner owner = getViewLifecycleOwner();
      j1_2 isRefreshing = model.isRefreshing;
      mg.x_2 refreshingCollector = new mg.x_2(isRefreshing, null, binding);
      // Refresh state is collected only while the view lifecycle is at least STARTED, so the
      // spinner is never updated on a stopped view.
      x.d_2.H(c2_2.n(owner), null, 0, new y_2(owner, started, refreshingCollector, null), 3);
      LifecycleOwner adapterOwner = getViewLifecycleOwner();
      adapterOwner.e();
      androidx.lifecycle.Lifecycle lifecycle = adapterOwner.getLifecycle();
      MessagesDatabase database = this.database;
      q0_2 onItemClick = new q0_2(2, this);
      mg.e_2 adapter = new mg.e_2(lifecycle, database, onItemClick);
      RecyclerView list = binding.b;
      list.setHasFixedSize(true);
      list.setAdapter(adapter);
      Model downloadsModel = getModel();
      // The query below reruns whenever the Download table changes, so the list follows inserts
      // and deletes without a manual reload.
      DownloadsDatabase downloadsDatabase = downloadsModel.repository.a;
      long chatId = downloadsModel.chatId;
      k_2 downloads;
      // a positive chat id restricts the list to that chat
      if (chatId > 0L) {
         o_2 dao = (o_2) downloadsDatabase.s();
         TreeMap queryPool = i0_2.k0;
         i0_2 query = eb.e_2.o(1, "SELECT * FROM Download WHERE chatId = ? ORDER BY id");
         query.b0(1, chatId);
         String[] tables = {"Download"};
         mg.l_2 callable = new mg.l_2(dao, query, 3);
         // Zero or a negative id, including a missing "chatId" argument, falls through to the
         // unfiltered list.
         downloads = fd.e_2.w(dao.a, false, tables, callable);
      } else {
         o_2 dao = (o_2) downloadsDatabase.s();
         TreeMap queryPool = i0_2.k0;
         i0_2 query = eb.e_2.o(0, "SELECT * FROM Download ORDER BY id");
         String[] tables = {"Download"};
         mg.l_2 callable = new mg.l_2(dao, query, 0);
         downloads = fd.e_2.w(dao.a, false, tables, callable);
      }
      a_2 areEquivalent = a_2.Y;
      pl.s_2 keySelector = pl.s_2.Y;
      // Consecutive equivalent lists are dropped so the adapter is not refreshed with unchanged
      // data.
      pl.g_2 distinctDownloads = o1_2.d(downloads, keySelector, areEquivalent);
      LifecycleOwner listOwner = getViewLifecycleOwner();
      z_2 downloadsCollector = new z_2(distinctDownloads, null, adapter, this);
      x.d_2.H(c2_2.n(listOwner), null, 0, new a0_2(listOwner, started, downloadsCollector, null), 3);
   }

   public final Model getModel() {
      return (Model) model.getValue();
   }

   /**
    * Lives as long as the view model owner, so the loaded flag survives rotation and the load runs
    * once per owner.
    */
   public static final class Model extends ViewModel {
      public boolean loaded;
      public boolean loading;
      public final z0_2 repository;
      public final long chatId;
      public final b2_2 refreshingState;
      public final j1_2 isRefreshing;

      public Model(SavedStateHandle state, z0_2 repository) {
         super();
         this.repository = repository;
         Long savedChatId = (Long) state.b("chatId");
         // A missing "chatId" becomes 0, which means all chats.
         this.chatId = savedChatId != null ? savedChatId.longValue() : 0L;
         this.refreshingState = o1_2.b(Boolean.FALSE);
         this.isRefreshing = new j1_2(this.refreshingState);
      }

      public final void refresh() {
         // Refresh requests that arrive while a load is running are ignored; the flag is expected
         // to be cleared when the launched work finishes.
         if (loading) {
            return;
         }
         loading = true;
         setRefreshing(true);
         x.d_2.H(x.d_2.D(this), null, 0, new b_2(this, null), 3);
      }

      public final void setRefreshing(boolean refreshing) {
         refreshingState.i(refreshing);
      }
   }
}
