package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ChatItemRenderer's set-aside row kind. This file stays out of the build.
 * The third row kind of invoke, OtherChatEntry: the share picker's rows are the ItemList that
 * StepRouter step 20 builds, and it makes only OwnFeed (own chats) and OtherFeed = CallChatEntry
 * (every other chat); no file creates an OtherChatEntry (the class itself is shown nowhere). The branch
 * needs OtherChatEntry, PreviewTexts and SelectedOtherChat, which no file shows. The lines are
 * ChatItemRenderer's own, unchanged, except the branch's `throw CanvasHelpers.noWhenBranchError(...)`
 * line, which stays in ChatItemRenderer as the else branch (any row that is not OwnFeed or
 * CallChatEntry throws there, as before for any row that was no OtherChatEntry).
 */
final class ChatItemRendererSetAside {
    private ChatItemRendererSetAside() {
    }

    // From public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4), the last
    // `else` of `if (icon instanceof OwnFeed) ... else if (icon instanceof CallChatEntry) ...`:
    static void setAside0(ChatItemRenderer renderer, ChatSubscription icon, LazyItemScope items, Composer composer, Integer defaultFlags) {
                // Every list entry must be one of the three known kinds; any other kind throws.
                if (!(icon instanceof OtherChatEntry)) {
                }
                composer.startReplaceGroup(166440189);
                OtherChatEntry icon4 = (OtherChatEntry) icon;
                Uuid uuid6 = icon4.getSummary().getPeer().getUser().getId();
                State avatar = (State) this.$usersAvatarProvider.invoke(uuid6, composer, defaultFlags);
                String string = icon4.getSummary().getInfo().getProfile().getName();
                Text2 icon5 = new Text2(PreviewTexts.format(icon4.getPreview(), null, 14));
                String string_2 = icon4.getSummary().getUnreadCount() > 0 ? String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(icon4.getSummary().getUnreadCount())}, 1)) : null;
                // Selection is matched by the other-chat id, which is separate from the
                // chat-record ids used above.
                boolean z5 = this.$selectedChat instanceof SelectedOtherChat && ((SelectedOtherChat) this.$selectedChat).getId() == icon4.getSummary().getId();
                Modifier modifierB2 = AnchorTypes.withPlacement(items, ItemPlacement.DEFAULT);
                ComposableLambda composeLambdaFactoryD2 = ComposeLambdaFactory.rememberLambda(-647938728, new ScreenContentLambda5(0, avatar), composer);
                boolean zG4 = composer.changed(this.$selectedChatChangeHandler) | composer.changed(icon);
                Function1 suspendAction63 = this.$selectedChatChangeHandler;
                Object rememberedValue11 = composer.rememberedValue();
                if (zG4 || rememberedValue11 == Empty.MARKER) {
                    rememberedValue11 = new TaskRunner(5, suspendAction63, icon4);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ComposeUtils3.showLabel(composeLambdaFactoryD2, string, icon5, false, string_2, null, (Function0) rememberedValue11, "Show chat", modifierB2, z5, false, null, false, composer, 12782598, 7168);
                composer.endReplaceGroup();
    }
}
