/*
 * Shows downloaded attachments as a swipe-refreshable list, either for one chat or for all chats.
 * The constructor sets up the view model delegate, a permission launcher and a storage permission
 * helper. onAttach then fills database by blocking on the graph's opener, and this must happen
 * before onBindingCreated gives that database to the list adapter. onResume starts the first load
 * once per Model. onBindingCreated ties the refresh spinner and the Download query to collectors
 * bound to the view's lifecycle. Model holds the chat filter, the load and refresh flags, and the
 * refreshing state that the view observes.
 */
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

import reflection.ViewModelClassRef;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import androidx.activity.result.contract.ActivityResultContracts;

import f5.ItemClickAction;

import base.StoreGetter;
import base.FactoryGetter;
import base.CreationExtrasGetter;

import java.util.TreeMap;

import unnamed.RoomFlows;

import unnamed.Launcher;
import fragments.BaseFragment;
import unnamed.DownloadSource;
import unnamed.AttachmentDownloadsInflater;
import unnamed.RepeatOnLifecycleLauncher;
import mg.DownloadsRepository;
import mg.DownloadsCollector;

import unnamed.CatalogResult;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReadOnlyState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.LifecycleScopes;

import delegates.ViewModelDelegates;

import helpers.ViewModelOwners;
import dagger.hilt.internal.GeneratedComponentManager;

public final class DownloadsFragment extends BaseFragment {
   public static final int $stable = 0;
   /**
    * Stays null until onAttach assigns it. onBindingCreated passes it to the adapter without a
    * check, so it relies on attach running first.
    */
   public MessagesDatabase database;
   public final ViewModelLazy model;
   public final ActivityResultLauncher requestLauncher;
   public final CatalogResult storagePermission;

   public DownloadsFragment() {
      super(0, AttachmentDownloadsInflater.INFLATER);
      FragmentProducer ownerProducer = new FragmentProducer(3, this);
      kotlin.Lazy owner = ViewModelOwners.lazy(new providers.OwnerProvider(3, ownerProducer));
      // All three getters read the same lazy owner, so the owner is produced once and the Model's
      // store, factory and extras all come from it.
      this.model = ViewModelDelegates.create(this, ViewModelClassRef.of(Model.class), new StoreGetter(owner, 2), new FactoryGetter(owner, 2), new CreationExtrasGetter(this, owner, 2));
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      // Registered in the constructor because the activity result API accepts registration only
      // before the fragment is created.
      this.requestLauncher = registerForActivityResult(contract, new androidx.activity.result.ScreenResultCallback(2, this));
      // The permission depends on the OS level: READ_MEDIA_VIDEO on SDK 33 or later,
      // READ_EXTERNAL_STORAGE below that. For example, SDK 34 asks for video access and SDK 30
      // asks for external storage.
      this.storagePermission = new CatalogResult(this,
            Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO"
            : "android.permission.READ_EXTERNAL_STORAGE", new StoragePermissionCallback(this));
   }

   // Hilt's part of the screen (its generated base, the first commit's d0_2, is in no file): the
   // messages database is injected as the fragment attaches, and the model comes from the graph's
   // view-model factory (binding 125), as the other screens of the main graph get theirs.
   @Override
   public void onAttach(android.content.Context context) {
      super.onAttach(context);
      // The application context must implement GeneratedComponentManager, and its component must
      // be a ServiceContainer; otherwise these casts throw ClassCastException during attach.
      unnamed.ServiceContainer graph = (unnamed.ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
      unnamed.DbOpener opener = (unnamed.DbOpener) graph.dbOpenerProviderD.get();
      // runBlocking blocks the thread running onAttach until ensureOpen returns the database.
      try {
         // The messages database opened as the graph's bindings open it (ComponentFactory2).
         this.database = (MessagesDatabase) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
               (scope, continuation) -> opener.ensureOpen((kotlin.coroutines.Continuation) continuation));
      } catch (InterruptedException e) {
         // An interrupt while waiting is rethrown unchecked, so attach fails instead of continuing
         // with database left null.
         throw new IllegalStateException(e);
      }
   }

   /**
    * View models resolved through this fragment's default factory are built by the activity's
    * factory instead.
    */
   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return requireActivity().getDefaultViewModelProviderFactory();
   }

   /**
    * Starts LoadDownloadsTask as a coroutine in the lifecycle scope taken from A(); onResume calls
    * it on the first resume per Model.
    */
   public final void loadDownloads() {
      unnamed.Launcher.launch(LifecycleScopes.lifecycleScope(A()), null, 0, new LoadDownloadsTask(this, null), 3);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // downloads are loaded once per view model
      if (!getModel().loaded) {
         // The flag is set before the launch. Because it lives on the Model, which outlives view
         // and configuration changes, a recreated fragment does not load again.
         getModel().loaded = true;
         loadDownloads();
      }
   }

   @Override
   public final void onBindingCreated(androidx.viewbinding.ViewBinding viewBinding, Bundle savedInstanceState) {
      unnamed.AttachmentDownloadsBinding binding = (unnamed.AttachmentDownloadsBinding) viewBinding;
      mg.DownloadsRefreshListener refreshListener = new mg.DownloadsRefreshListener(this);
      // binding.c receives the swipe gesture; what a refresh does is left to
      // DownloadsRefreshListener.
      binding.c.setOnRefreshListener(refreshListener);
      Model model = getModel();
      androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
      LifecycleOwner owner = getViewLifecycleOwner();
      ReadOnlyState isRefreshing = model.isRefreshing;
      mg.RefreshingCollector refreshingCollector = new mg.RefreshingCollector(isRefreshing, null, binding);
      // The view owner and STARTED go to RepeatOnLifecycleLauncher with the collector, and the
      // launch uses the view owner's scope, so this work is tied to the view rather than the
      // fragment.
      unnamed.Launcher.launch(LifecycleScopes.lifecycleScope(owner), null, 0, new RepeatOnLifecycleLauncher(owner, started, refreshingCollector, null), 3);
      LifecycleOwner adapterOwner = getViewLifecycleOwner();
      adapterOwner.getLifecycle();
      androidx.lifecycle.Lifecycle lifecycle = adapterOwner.getLifecycle();
      MessagesDatabase database = this.database;
      ItemClickAction onItemClick = new ItemClickAction(2, this);
      // The adapter gets the view lifecycle, the click action and the messages database, which is
      // separate from the downloads database queried below.
      mg.DownloadsAdapter adapter = new mg.DownloadsAdapter(lifecycle, database, onItemClick);
      RecyclerView list = binding.b;
      // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
      // change.
      list.setHasFixedSize(true);
      list.setAdapter(adapter);
      Model downloadsModel = getModel();
      DownloadsDatabase downloadsDatabase = downloadsModel.repository.database;
      // chatId comes from saved state and is 0 when absent. For example, 42 takes the filtered
      // branch, while 0 or a negative id lists every download.
      long chatId = downloadsModel.chatId;
      Flow downloads;
      // a positive chat id restricts the list to that chat
      if (chatId > 0L) {
         DownloadSource dao = (DownloadSource) downloadsDatabase.downloadsDao();
         // Download is listed as the query's table, the only one it reads.
         String[] tables = {"Download"};
         // SELECT * FROM Download WHERE chatId = ? ORDER BY id
         unnamed.DeleteEventsAction callable = new unnamed.DeleteEventsAction(chatId, 21);
         downloads = RoomFlows.createFlow(dao.client, false, tables, callable);
      } else {
         DownloadSource dao = (DownloadSource) downloadsDatabase.downloadsDao();
         String[] tables = {"Download"};
         // SELECT * FROM Download ORDER BY id
         unnamed.SnackbarDismiss callable = new unnamed.SnackbarDismiss(25);
         downloads = RoomFlows.createFlow(dao.client, false, tables, callable);
      }
      kotlin.jvm.functions.Function2 areEquivalent = unnamed.FlowUtils2.defaultComparer;
      kotlin.jvm.functions.Function1 keySelector = unnamed.FlowUtils2.defaultKeySelector;
      // Consecutive emissions that the default comparer judges equal on the default key are
      // dropped, so a re-run that yields the same list never reaches the adapter.
      Flow distinctDownloads = unnamed.FlowUtils2.distinctUntilChangedBy(downloads, keySelector, areEquivalent);
      LifecycleOwner listOwner = getViewLifecycleOwner();
      DownloadsCollector downloadsCollector = new DownloadsCollector(distinctDownloads, null, adapter, this);
      // The list collector uses the same view-owner scope and STARTED state as the refresh
      // collector.
      unnamed.Launcher.launch(LifecycleScopes.lifecycleScope(listOwner), null, 0, new RepeatOnLifecycleLauncher(listOwner, started, downloadsCollector, null), 3);
   }

   /**
    * The first call creates or fetches the Model through the delegate, and later calls return that
    * same instance.
    */
   public final Model getModel() {
      return (Model) model.getValue();
   }

   public static final class Model extends ViewModel {
      /**
       * Set by onResume so that loading happens once per Model.
       */
      public boolean loaded;
      /**
       * Set by refresh; while it is true, further refresh calls return at once.
       */
      public boolean loading;
      public final DownloadsRepository repository;
      public final long chatId;
      public final MutableStateFlow refreshingState;
      /**
       * Read-only view of refreshingState for the screen's collector; its value changes through
       * setRefreshing.
       */
      public final ReadOnlyState isRefreshing;

      public Model(SavedStateHandle state, DownloadsRepository repository) {
         super();
         this.repository = repository;
         // The value under "chatId" must be a Long; a missing key gives 0, meaning no chat filter.
         Long savedChatId = (Long) state.get("chatId");
         this.chatId = savedChatId != null ? savedChatId.longValue() : 0L;
         this.refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
         this.isRefreshing = new ReadOnlyState(this.refreshingState);
      }

      public final void refresh() {
         if (loading) {
            return;
         }
         // loading and the spinner are both raised before RefreshTask is launched in the view
         // model scope. A pull during the launch is therefore ignored, and the spinner shows at
         // once.
         loading = true;
         setRefreshing(true);
         unnamed.Launcher.launch(unnamed.ViewModelScopes.viewModelScope(this), null, 0, new RefreshTask(this, null), 3);
      }

      public final void setRefreshing(boolean refreshing) {
         // A StateFlow keeps only its latest value and does not re-emit an equal one, so setting
         // false twice notifies once.
         refreshingState.setValue(refreshing);
      }
   }
}
