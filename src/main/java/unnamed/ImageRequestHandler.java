package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;

/**
 * LazyColumn content of ComposableHelpers.AsyncImageContent, the chat list that
 * chats.ShortcutActivity's share picker shows: one ChatItemRenderer row per chat of primaryItems,
 * the chat list it is given. The constructor takes every value AsyncImageContent captures, in its
 * order; a row uses the account id, the context, the chat selection (image), the header effect
 * handler, the row click (onHeaderClick) and long-tap (onSearchClick) actions and four of the
 * per-chat lookups (itemContent: the member by id, footerContent: the members' status, leadingContent:
 * the sticker source, trailingContent: the other chat's avatar). Above the rows, the chats list's
 * quiz banner (AnimatedBorderComposable) for the current quiz (session), with its start (onOpen)
 * and corner action (onRefresh), as ChatsListActions.kt's slots 6-8 say; under it the received
 * friend requests of the requests list (mutedItems, the chats list's slot 17), each with its accept
 * (onArchive, slot 16) and decline (onMute, slot 18) buttons. Below the rows, when the list
 * is given an archives entry (dialog: the chats list has archived chats), the "Archived chats" row
 * (ChatListContent kind 0), which opens them. The other lists, actions and headerContent are taken and
 * not used: no file shows a part of the list that reads them.
 */
public final class ImageRequestHandler implements Function1 {
    public final ItemList primaryItems;
    public final Function3 leadingContent;
    public final Uuid accountId;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function3 footerContent;
    public final ChatSelection image;
    public final Function1 onHeaderClick;
    public final Function1 onSearchClick;
    public final Function3 trailingContent;
    public final Context context;
    public final QuizDescription session;
    public final Function1 onOpen;
    public final Function1 onRefresh;
    public final Function0 dialog;
    public final ItemList requests;
    public final Function1 onAccept;
    public final Function1 onDecline;

    public ImageRequestHandler(ItemList archivedItems, ItemList mutedItems, QuizDescription session, ItemList secondaryItems,
            ItemList pinnedItems, ItemList primaryItems, Function0 dialog, Function3 headerContent,
            Function1 onArchive, Function1 onMute, Function1 onOpen, Function1 onRefresh, Function1 onEdit,
            Function1 onCreate, Function1 onUnpin, Function3 leadingContent, Function1 onPin, Uuid accountId,
            Function3 itemContent, Function2 header, Function3 footerContent, ChatSelection image,
            Function1 onHeaderClick, Function1 onSearchClick, Function3 trailingContent, Context context) {
        this.primaryItems = primaryItems;
        this.leadingContent = leadingContent;
        this.accountId = accountId;
        this.itemContent = itemContent;
        this.header = header;
        this.footerContent = footerContent;
        this.image = image;
        this.onHeaderClick = onHeaderClick;
        this.onSearchClick = onSearchClick;
        this.trailingContent = trailingContent;
        this.context = context;
        this.session = session;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.dialog = dialog;
        this.requests = mutedItems;
        this.onAccept = onArchive;
        this.onDecline = onMute;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        if (this.session != null) {
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1929530364, true,
                    new AnimatedBorderComposable(this.session, (Function1) this.onOpen, (Function1) this.onRefresh)));
        }
        ChatsListComposableKt.friendRequestItems(lazyListScope, this.requests, (Function1) this.onAccept,
                (Function1) this.onDecline);
        ChatItemRenderer row = new ChatItemRenderer(this.primaryItems, this.accountId, this.itemContent,
                this.footerContent, (SuspendFunction2) this.header, this.leadingContent, this.image,
                (Function1) this.onHeaderClick, (Function1) this.onSearchClick, this.trailingContent,
                this.context);
        // No keys, and every row has the same (null) content type: LazyListScope.items' defaults.
        Function1 contentType = index -> null;
        Function4 rowContent = new ComposableLambdaImpl(-1517204569, true, row);
        lazyListScope.items(this.primaryItems.size, null, contentType, rowContent);
        if (this.dialog != null) {
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1002478474, true,
                    new ChatListContent(0, (Function0) this.dialog)));
        }
        return Unit.INSTANCE;
    }
}
