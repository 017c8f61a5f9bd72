/*
 * The constructor reads a Rarity from the SavedStateHandle, using Common when it is absent. It
 * seeds itemsState and savedItems with the same initial value, launches ScreenLaunchBlock, and
 * feeds account, item and audit-event flows into uiState. e compares the current items with
 * savedItems. When they differ, it collects the id of every WishlistItem across all Rarity entries
 * into ItemKeys and launches WishlistSyncBlock with them.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends rod {
   public final AvatarCache toggleListener;
   public final WishlistController wishlistController;
   public final Context context;
   public final Rarity rarity;
   public final MutableStateFlow itemsState;
   public ue8 savedItems;
   public final xha uiState;

   public SettingsViewModel(AuditLogger auditLogger, AvatarCache toggleListener, WishlistController wishlistController, Context context, SavedStateHandle stateHandle) {
      super();
      // getClass serves as a null check: a null auditLogger, toggleListener or stateHandle throws
      // NullPointerException here.
      auditLogger.getClass();
      toggleListener.getClass();
      stateHandle.getClass();
      this.toggleListener = toggleListener;
      this.wishlistController = wishlistController;
      this.context = context;
      Rarity storedRarity = (Rarity)WorkScheduler.read(stateHandle, StateKeys.RARITY);
      this.rarity = storedRarity == null ? Rarity.Common : storedRarity;
      ue8 initialItems = j5b.b;
      initialItems.getClass();
      this.itemsState = yhf.a(initialItems);
      // Starts as the same object as itemsState's value, so until one of them changes, e finds
      // them equal and launches nothing.
      this.savedItems = initialItems;
      qef.e(a8c.b(this), null, null, new ScreenLaunchBlock(this, null, 1), 3);
      Flow accounts = CallerIdentityResolver.getServicesFlow(context);
      hc2 accountFlow = vj5.a(kdf.c(new MappedFlow(accounts, 6)), new UiStateBlock(null, this, 17));
      e63 scope = a8c.b(this);
      long stopTimeout = SharingDefaults.STOP_TIMEOUT;
      Flow bufferedAccounts = sgf.b(accountFlow, -1);
      long replayExpiration = pv4.Z;
      // All three shared states in this constructor are built the same way: sgf.b with -1, then
      // ygf.l on the view model scope with a u3c made from the stop timeout and pv4.Z.
      xha accountState = ygf.l(bufferedAccounts, scope, new u3c(pv4.e(stopTimeout), pv4.e(replayExpiration)));
      Flow events = auditLogger.events();
      MappedFlow mappedEvents = new MappedFlow(events, 5);
      e63 eventScope = a8c.b(this);
      // zgf.b receives the account state, itemsState and the shared event state together with
      // StateMergers.SETTINGS; its output is shared once more below to form uiState.
      wy0 combined = zgf.b(accountState, this.itemsState, ygf.l(sgf.b(mappedEvents, -1), eventScope, new u3c(pv4.e(stopTimeout), pv4.e(replayExpiration))), StateMergers.SETTINGS);
      e63 stateScope = a8c.b(this);
      this.uiState = ygf.l(sgf.b(combined, -1), stateScope, new u3c(pv4.e(stopTimeout), pv4.e(replayExpiration)));
   }

   @Override
   public final void e() {
      ue8 currentItems = (ue8)this.itemsState.getValue();
      if (!Intrinsics.areEqual(this.savedItems, currentItems)) {
         ie8 keys = new ie8(15);
         e45 entries = Rarity.ENTRIES;
         m0 iterator = new m0(0, entries);

         while (iterator.hasNext()) {
            ie8 items = (ie8)currentItems.h((Rarity)iterator.next());
            if (items != null) {
               // keys.b is the current count. When the backing array is shorter than that count
               // plus this rarity's items, for example 3 + 4 = 7, keys.r is called with 7 before
               // any item is added.
               int required = keys.b + items.b;
               Object[] keyContent = keys.a;
               if (keyContent.length < required) {
                  keys.r(required, keyContent);
               }

               Object[] itemContent = items.a;
               int count = items.b;
               for (int i = 0; i < count; i++) {
                  String id = ((WishlistItem)itemContent[i]).ref.id;
                  keys.b(new ItemKey(id));
               }
            }
         }

         WishlistController controller = this.wishlistController;
         // Runs outside the view model scope, which is being cleared.
         qef.e(of0.X, null, null, new WishlistSyncBlock(controller, keys, null, 18), 3);
      }
   }
}
