package unnamed;

/**
 * A row of the chat list (StepRouter step 20, drawn by ChatItemRenderer): OwnFeed is a private
 * chat's row, CallChatEntry a group chat's. Each row kind holds its own values, so the base has none.
 */
public abstract class ChatSubscription {
}
