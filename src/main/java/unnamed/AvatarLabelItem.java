/*
 * List row that shows a message's avatar and an optional label, keyed by a long and drawn as view
 * type 23. Binding sets the span from the sent state, wires or clears the avatar click and shows
 * or hides the label. It then starts observers for the avatar image and, for received messages,
 * for online state.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class AvatarLabelItem extends MessageListItem {
   public static final ItemViewType VIEW_TYPE = new ItemViewType(23);
   public final Function1 avatarLoader;
   public final long key;
   public final String label;
   public final boolean showAvatar;
   public final boolean showLabel;

   public AvatarLabelItem(ChatMessage message, long key, String label, boolean showLabel, boolean showAvatar, Function1 avatarLoader) {
      super(message);
      this.key = key;
      this.label = label;
      this.showLabel = showLabel;
      this.showAvatar = showAvatar;
      this.avatarLoader = avatarLoader;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public int getViewType() {
      return 23;
   }

   @Override
   public boolean isSameItem(DiffItem other) {
      // Matches on message uuid, label and showAvatar only; two rows that differ just in key or
      // showLabel count as the same item.
      if (other instanceof AvatarLabelItem) {
         AvatarLabelItem item = (AvatarLabelItem)other;
         if (Objects3.equal(item.message.uuid, this.message.uuid) && Objects3.equal(item.label, this.label) && item.showAvatar == this.showAvatar) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Long getLongKey() {
      return this.key;
   }

   @Override
   public ItemLayout getLayoutType() {
      return AvatarLabelLayout.INSTANCE;
   }

   @Override
   public void bind(ItemViewHolder holder, WishlistScreens handler) {
      super.bind(holder, handler);
      AvatarLabelBinding binding = (AvatarLabelBinding)holder.binding;
      TextView labelView = binding.itemLabel;
      FrameLayout avatarFrame = binding.itemAvatar;
      ChatMessage message = this.message;
      // Sent messages take span 3, all others span 4.
      UiHelpers3.applySpan(holder, message.sent ? 3 : 4);
      Uuid uuid = message.uuid;
      if (this.showAvatar && uuid != null) {
         handler.bindFrame(avatarFrame, uuid);
      } else {
         // Clearing both the listener and clickability keeps a rebound view from carrying an
         // earlier row's avatar click.
         avatarFrame.setOnClickListener(null);
         avatarFrame.setClickable(false);
      }

      String label = this.label;
      boolean showLabel = this.showLabel;
      byte visibility;
      // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only when showLabel is set and
      // the label is non-null and not blank.
      if (showLabel && label != null && !StringSplitter.isBlank(label)) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      labelView.setVisibility(visibility);
      labelView.setText(showLabel ? label : null);
      // The content description gets the label even when the label text is hidden.
      avatarFrame.setContentDescription(label);
      binding.itemBadge.setVisibility(8);
      if (uuid != null) {
         if (!(holder instanceof ItemHolderWithListener)) {
            Preconditions2.fail("Check failed.");
         } else {
            ObservingHolder observer = (ObservingHolder)holder;
            // Each observation is registered under a name, and the avatar source is made by
            // calling avatarLoader with the uuid.
            observer.observe("xavatar", (ValueSource)this.avatarLoader.invoke(uuid), new AvatarLabelObserver(binding, 0));
            // Online state is watched only for messages not sent, and only when the handler finds
            // a source for this uuid.
            if (!this.message.sent) {
               ValueSource online = handler.findItem(uuid);
               if (online != null) {
                  observer.observe("online", online, new AvatarLabelObserver(binding, 1));
               }

            }
         }
      } else {
         // Without a uuid no observer is set up, and the avatar image is cleared instead.
         binding.avatarImage.setImage(null);
      }
   }
}
