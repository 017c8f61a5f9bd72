/*
 * Binds chat message views inside a fragment to click and long-press handlers, opens URIs, and
 * exposes per-item message flows and an audio player. The fragment supplies the navigation
 * controller and owns the activity-result launcher registered in the constructor. Message-specific
 * click handling depends on currentChat being set and active and on the message being outgoing.
 * audioPlayerField is assigned from outside and must be set before getStore is used, while close
 * tolerates it being unset.
 */
package unnamed;

import messaging.AudioPlayer;
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.Closeable;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.ClassReference;
import owners.OwnerProducer;
import kotlin.jvm.functions.Function0;

public final class AudioMessageAdapter extends WishlistScreens implements Closeable {
   public final androidx.fragment.app.Fragment activity;
   public final VideoDownloadManager host;
   public final LaunchParams callbacks;
   public final ActivityResultLauncher launcher;
   public AudioPlayer audioPlayerField;
   public final UserStatusRepository messageBinder;
   public ChatInfo2 currentChat;

   public AudioMessageAdapter(final androidx.fragment.app.Fragment activity, final VideoDownloadManager host, final LaunchParams callbacks, final UserStatusRepository messageBinder) {
      super();
      activity.getClass();
      messageBinder.getClass();
      this.activity = activity;
      this.host = host;
      this.callbacks = callbacks;
      this.messageBinder = messageBinder;
      ResultContract contract = new ResultContract(1);
      // Registering here ties the launcher to the fragment's lifecycle, so the adapter has to be
      // built while the fragment is still initializing, because AndroidX rejects result
      // registrations made later. Results come back through the dispatcher, which holds this
      // adapter.
      this.launcher = activity.registerForActivityResult(contract, new ResultDispatcher(4, this));
   }

   @Override
   public final void bindFrame(final FrameLayout layout, final Uuid uuid) {
      uuid.getClass();
      // The listener captures this adapter and the uuid, so the frame acts on the item it was last
      // bound to.
      layout.setOnClickListener(new PackageLifecycleConfigurator(13, this, uuid));
   }

   @Override
   public final void close() {
      // Checking the field directly, not through getStore, lets close run when no player was ever
      // assigned, since getStore would throw in that case. Closing failures are logged only when
      // the messages tag allows level 4, and they are never rethrown.
      if (this.audioPlayerField != null) {
         try {
            this.getStore().close();
            return;
         } catch (Throwable e) {
            if (LogUtils.isLoggable(4, "messages")) {
               LogUtils.log(4, "messages", "", e);
            }

            return;
         }
      }
   }

   @Override
   public final AudioPlayer getStore() {
      AudioPlayer audioPlayer = this.audioPlayerField;
      if (audioPlayer == null) {
         Objects3.throwUninitialized("audioPlayer");
         // The throw keeps the method from returning null even if the helper returned, so callers
         // must assign audioPlayerField before any call.
         throw null;
      }

      return audioPlayer;
   }

   @Override
   public final NavController getRepository() {
      return ChatHostAccessor.componentOf(this.activity);
   }

   @Override
   public final Flow findItem(final Uuid uuid) {
      uuid.getClass();
      UserStatusRepository binder = this.messageBinder;
      binder.getClass();
      MutableStateFlow messages = binder.flow;
      // Each call wraps the binder's shared message state flow and the uuid in a new flow object,
      // and nothing is cached here.
      return new SuspendingInvoker(17, messages, uuid);
   }

   @Override
   public final VideoDownloadManager getSession() {
      return this.host;
   }

   /**
    * Returns true to consume the long press, only for outgoing messages in active chats; type
    * 65539 (a failed send) also opens the send-again-or-delete alert first.
    */
   public final boolean handleLongPress(final ChatMessage message) {
      if (message.outgoing) {
         ChatInfo2 chat = this.currentChat;
         if (chat != null && ReflectionUtils.isActive(chat)) {
            int type = message.state;
            if (type == 65539) {
               SwitchLambda5 confirmAction = new SwitchLambda5(27, message);
               AppUiHelpers.showDefaultAlert(this.activity, confirmAction);
               return true;
            }

            // State 65540 consumes the press without showing the alert.
            if (type == 65540) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void onBind(final View view, final ChatMessage message, final MenuContent state, final Function0 callback) {
      message.getClass();
      view.setOnLongClickListener(new SharedElementLongClickListener(this, message, state, view, callback));
   }

   @Override
   public final void onIdChanged(final View view, final long id) {
      view.getClass();
      view.setOnClickListener(new CallableGroup(this, id, 1));
   }

   @Override
   public final void onLayoutUri(final LinearLayout layout, final ChatMessage message, final Uri uri) {
      message.getClass();
      uri.getClass();
      layout.setOnClickListener(new CompositeClickListener(this, message, 3, uri));
   }

   @Override
   public final void onOpenUri(final Uri uri) {
      // Catching Throwable covers the case where no installed app can handle the URI, which
      // Android reports as an exception. The failure is only logged.
      try {
         this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
         return;
      } catch (Throwable e) {
         LogUtils.error("messages", e);
         return;
      }
   }

   @Override
   public final void onViewAction(final View view, final ChatMessage message, final DownloadItem item) {
      message.getClass();
      view.setOnClickListener(new CompositeClickListener(this, message, 4, item));
   }

   @Override
   public final void onViewClick(final View view, final ChatMessage message) {
      message.getClass();
      if (message.outgoing) {
         ChatInfo2 chat = this.currentChat;
         if (chat != null && ReflectionUtils.isActive(chat)) {
            switch (message.state) {
               case 65539:
               case 65540:
                  view.setOnClickListener(new PackageLifecycleConfigurator(12, this, message));
                  return;
               default:
                  break;
            }
         }
      }

      // setOnClickListener(null) alone leaves the view clickable, so clickability is cleared
      // explicitly. Other outgoing states, incoming messages and inactive or missing chats all end
      // up non-interactive here.
      view.setOnClickListener(null);
      view.setClickable(false);
   }
}
