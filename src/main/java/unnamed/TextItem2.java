package unnamed;

import android.widget.TextView;

import java.util.List;

/**
 * List item with view type 5, the same number given to FACTORY.
 */
public final class TextItem2 extends ReactionBadgeBinder {
   public static final ItemFactory FACTORY = new ItemFactory(5);

   @Override
   public final int getViewType() {
      return 5;
   }

   @Override
   public final DisplayText createText() {
      String sender = this.message.sender;
      // A null sender becomes an empty string.
      return new Text(sender == null ? "" : sender, null);
   }

   @Override
   public final void bind(ViewHolder holder, WishlistScreens bindingContext) {
      super.bind(holder, bindingContext);
      ChatMessage message = this.message;
      UiHelpers3.applySpan(holder, message.sent ? 1 : 2);
      ReactionBinding itemBinding = (ReactionBinding)holder.binding;
      TextView nameText = itemBinding.textView;
      // Gravity.CENTER_VERTICAL combined with END for sent messages or START for received ones.
      int gravity = 16 + (message.sent ? 8388613 : 8388611);
      nameText.setGravity(gravity);
      String nameOrEmpty = message.sender;
      String trimmed;
      CharSequence displayName;
      // The displayed name is null only when the sender is null. A blank sender trims to an empty
      // string.
      if (nameOrEmpty != null && (trimmed = StringsExt.trim(nameOrEmpty).toString()) != null) {
         displayName = EmojiUtils.emojify(Integer.MAX_VALUE, trimmed);
      } else {
         displayName = null;
      }

      nameText.setText(displayName);
      bindingContext.onViewClick(nameText, message);
      // Click and bind hooks both receive the same message; the bind hook also receives the text
      // from createText.
      bindingContext.onBind(nameText, message, this.createText(), new CallbackBinding(14, itemBinding));
      nameText.setTextColor(message.isLegacy() ? -1 : Integer.MAX_VALUE);
      this.bindTimestamp(itemBinding.timestampView);
      this.bindReactions(holder, bindingContext);
   }

   public TextItem2(ChatMessage message, LabeledText labeledText, List items, boolean flag) {
      super(message, labeledText, items, flag);
   }
}
