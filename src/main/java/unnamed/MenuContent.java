package unnamed;

/**
 * What a message row hands the chat screen with its long press (WishlistScreens.onBind): the
 * content the message's menu acts on, such as the text with its links ({@link Text}). Each row
 * makes its own (TextItem2.createText, LinkPreviewItem.createState, ReplyBubbleItem's
 * createRenderer); ViewAlphaCompat tells by its kind which menu entries apply.
 */
public abstract class MenuContent {
}
