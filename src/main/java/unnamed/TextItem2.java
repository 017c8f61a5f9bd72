/*
 * Chat list item, view type 5, for a message whose text is shown through emoji rendering. bind
 * puts the trimmed, emojified text into the EmojiBinding and aligns it to the sender's side. It
 * then wires click and menu callbacks and fills in timestamp and reactions through the base class.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextItem2 extends ReactionBadgeBinder {
   public static final ViewTypeDescriptor FACTORY = new ViewTypeDescriptor(5);

   @Override
   public final int viewType() {
      // Same value as the one given to FACTORY.
      return 5;
   }

   /** The text is the message's only text part, so it comes first among its parts. */
   private final MessageItem.PartInfo info = new MessageItem.PartInfo(false);

   @Override
   public final MessageItem.PartInfo getInfo() {
      return this.info;
   }

   @Override
   public final MessageState state() {
      return MessageState.NoIdState.INSTANCE;
   }

   /** The message's text: the context menu copies it, the chat list groups it by sender. */
   @Override
   public final Object content() {
      return new TextEntry(this.message.text);
   }

   /** The message's id: the emoji text is the message's only text part. */
   @Override
   public final Object getValue() {
      return this.message.id;
   }

   @Override
   public final int getSize() {
      return 1;
   }

   public final MenuContent createText() {
      String sender = this.message.text;
      // A null text becomes an empty string for the menu's Text.
      return new Text(sender == null ? "" : sender, null);
   }

   @Override
   public final void bind(MessageViewHolder holder, WishlistScreens bindingContext) {
      super.bind(holder, bindingContext);
      ChatMessage message = this.message;
      // Sent messages use span 1, received ones 2.
      UiHelpers3.applySpan(holder, message.sent ? 1 : 2);
      EmojiBinding itemBinding = (EmojiBinding)holder.binding;
      TextView nameText = itemBinding.emojis;
      // 16 is Gravity.CENTER_VERTICAL and 8388613/8388611 are END/START; their bits don't overlap,
      // so adding equals OR, and a sent message gets 8388629.
      int gravity = 16 + (message.sent ? 8388613 : 8388611);
      nameText.setGravity(gravity);
      String nameOrEmpty = message.text;
      String trimmed;
      CharSequence displayName;
      // trim never yields null here, so only a null text skips emojify, and setText(null) then
      // leaves the view empty.
      if (nameOrEmpty != null && (trimmed = StringsKt.trim((CharSequence) nameOrEmpty).toString()) != null) {
         displayName = EmojiUtils.emojify(Integer.MAX_VALUE, trimmed);
      } else {
         displayName = null;
      }

      nameText.setText(displayName);
      bindingContext.onViewClick(nameText, message);
      bindingContext.onBind(nameText, message, this.createText(), new CallbackBinding(14, itemBinding));
      // -1 is opaque white, while Integer.MAX_VALUE is the same white with alpha 0x7F, so messages
      // that are not legacy are drawn about half transparent.
      nameText.setTextColor(message.isLegacy() ? -1 : Integer.MAX_VALUE);
      this.bindTimestamp(itemBinding.status);
      this.bindReactions(holder, bindingContext);
   }

   public TextItem2(ChatMessage message, LabeledText labeledText, List items, boolean flag) {
      super(message, labeledText, items, flag);
   }
}
