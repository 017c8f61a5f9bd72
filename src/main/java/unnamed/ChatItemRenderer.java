/*
 * Renders one row of a lazy chat list for the item at a given index, with a layout chosen by entry
 * type: own-feed chats, chats that may carry call information, and bot chats. Each branch derives
 * a title, preview, unread badge, relative date, avatar composable, selection flag and click
 * action, and hands them to ComposeUtils3.showLabel; a divider is then drawn under the row.
 * Derived values and callbacks are kept through composer.rememberedValue and rebuilt only when
 * their key changes or the slot is empty. The providers and handlers given to the constructor are
 * shared by every row.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import android.content.Context;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.random.RandomKt;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;




public final class ChatItemRenderer implements FourArgFunction {
    public final SuspendFunction2 $actionHandler;
    public final Context $appContext;
    public final ChatSelection $selectedChat;
    public final Function1 $selectedChatChangeHandler;
    public final Function1 $selectedChatLongTapHandler;
    public final Uuid $userId;
    public final ItemList $this_LazyColumn;
    public final Function3 $userAvatarProvider;
    public final Function3 $userNameProvider;
    public final Function3 $usernameOrEmailProvider;
    public final Function3 $usersAvatarProvider;

    /**
     * Parameters map to fields by position, not by their names: the third becomes the
     * username-or-email provider, the fourth the user-name provider and the sixth the avatar
     * provider.
     */
    public ChatItemRenderer(ItemList lazyListIntervalContent, Uuid uuid, Function3 coinBalanceViewModel2, Function3 coinBalanceViewModel, SuspendFunction2 videoWatchViewModel2, Function3 coinBalanceViewModel3, ChatSelection selectedChat, Function1 coinBalanceViewModel4, Function1 coinBalanceViewModel5, Function3 coinBalanceViewModel6, Context context) {
        this.$this_LazyColumn = lazyListIntervalContent;
        this.$userId = uuid;
        this.$usernameOrEmailProvider = coinBalanceViewModel2;
        this.$userNameProvider = coinBalanceViewModel;
        this.$actionHandler = videoWatchViewModel2;
        this.$userAvatarProvider = coinBalanceViewModel3;
        this.$selectedChat = selectedChat;
        this.$selectedChatChangeHandler = coinBalanceViewModel4;
        this.$selectedChatLongTapHandler = coinBalanceViewModel5;
        this.$usersAvatarProvider = coinBalanceViewModel6;
        this.$appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedInstance = ((Number) obj4).intValue();
        Integer defaultFlags = 0;
        items.getClass();
        // Each argument owns a bit slot in changedInstance. When the caller left the items slot
        // (mask 6) undecided, it is filled with 4 if the scope changed since the last composition,
        // or 2 if not.
        if ((changedInstance & 6) == 0) {
            changedInstance |= composer.changed(items) ? 4 : 2;
        }
        // The same is done for the index slot under mask 48: 32 when the index changed, 16 when it
        // did not.
        if ((changedInstance & 48) == 0) {
            changedInstance |= composer.changed(i) ? 32 : 16;
        }
        // shouldExecute gets true unless the bits under mask 147 equal exactly 146, meaning both
        // slots read unchanged (2 and 16) with bit 128 set and bit 1 clear. When it returns false,
        // skipToGroupEnd is called instead of building the row.
        if (composer.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            ChatSubscription icon = (ChatSubscription) this.$this_LazyColumn.get(i);
            composer.startReplaceGroup(160396740);
            // Shown when the entry has no last-message time
            String date = "-";
            if (icon instanceof OwnFeed) {
                composer.startReplaceGroup(160286689);
                OwnFeed icon2 = (OwnFeed) icon;
                ChatInfo2 present = icon2.chatInfo;
                ChatMessage message2 = icon2.lastMessage;
                ChatRecord2 chatRecord = present.record;
                // Finds the chat's other member relative to the current user; when none is found,
                // uuid is null and both provider calls below are skipped.
                MappedItem mappedItem2 = ReflectionUtils.findOtherMember(present, this.$userId);
                Uuid uuid = mappedItem2 != null ? mappedItem2.user.id : null;
                State f4cVar;
                // Both branches open and close a replace group, so the slot layout stays aligned
                // whichever way uuid goes. With no id, the row gets a fixed state holding null.
                if (uuid != null) {
                    composer.startReplaceGroup(-1380298164);
                    f4cVar = (State) this.$usernameOrEmailProvider.invoke(uuid, composer, defaultFlags);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1380297516);
                    composer.endReplaceGroup();
                    f4cVar = new ImmutableState(null);
                }
                State f4cVar2;
                // The name provider receives a one-element list of the id; without an id, the
                // state holds 0.
                if (uuid != null) {
                    composer.startReplaceGroup(-1380295145);
                    f4cVar2 = (State) this.$userNameProvider.invoke(CollectionUtilsKt.singletonListOf(uuid), composer, defaultFlags);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1380294159);
                    composer.endReplaceGroup();
                    f4cVar2 = new ImmutableState(defaultFlags);
                }
                // The title is recomputed only when the chat info changes. A null title shows as
                // "-" and also forces the direct-chat flag off.
                boolean changedInstance2 = composer.changed(present);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Empty.MARKER) {
                    rememberedValue2 = ChatTitles.titleFor(present, this.$appContext, this.$userId);
                    composer.updateRememberedValue(rememberedValue2);
                }
                String str = (String) rememberedValue2;
                PlayIcon text = ComposableHelpers.createTextContent(present, message2, this.$actionHandler, this.$userAvatarProvider, composer);
                String title = str == null ? "-" : str;
                boolean z = str != null && ReflectionUtils.isDirect(present, this.$userId);
                boolean z2 = chatRecord.active && chatRecord.highlighted;
                int unreadCount = chatRecord.unreadCount;
                // A positive unread count becomes its decimal text, for example 7 gives "7". A
                // count of zero or less gives null, so no badge text is passed.
                String string_ = unreadCount > 0 ? String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(unreadCount)}, 1)) : null;
                long j = message2.timestamp;
                long j2 = message2.timestamp;
                // Only a positive timestamp is formatted, and the result is remembered per
                // timestamp; otherwise date keeps its "-" default. Each branch opens and closes
                // its own group so the slots stay aligned.
                if (j > 0) {
                    composer.startReplaceGroup(161658439);
                    boolean zF = composer.changed(j2);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (zF || rememberedValue7 == Empty.MARKER) {
                        rememberedValue7 = MultiRoleHelper.formatRelativeDate(this.$appContext, j2);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    date = (String) rememberedValue7;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161805484);
                    composer.endReplaceGroup();
                }
                String showLabel = ResourceUtils.loadString(R.string.chat_show_label, composer);
                // The row counts as selected only when the selection is a conversation whose chat
                // id equals this record's id. Any other selection type leaves it unselected.
                boolean z4 = this.$selectedChat instanceof ConversationChat && ((ConversationChat) this.$selectedChat).getChatId() == chatRecord.id;
                Modifier modifierB = AnchorTypes.withPlacement(items, ItemPlacement.DEFAULT);
                ComposableLambda composeLambdaFactoryD = ComposeLambdaFactory.rememberLambda(-1433811168, new AvatarPairContent(0, f4cVar, f4cVar2), composer);
                // The click action is rebuilt only when the change handler or the entry changes,
                // so an unchanged row keeps the same lambda instance across recompositions.
                boolean zG3 = composer.changed(this.$selectedChatChangeHandler) | composer.changed(icon);
                Object rememberedValue9 = composer.rememberedValue();
                if (zG3 || rememberedValue9 == Empty.MARKER) {
                    rememberedValue9 = new EntryClickAction(0, this.$selectedChatChangeHandler, icon2);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ComposeUtils3.showLabel(composeLambdaFactoryD, title, text, z2, string_, date, (Function0) rememberedValue9, showLabel, modifierB, z4, z, null, false, composer, 6, 6144);
                composer.endReplaceGroup();
            } else if (icon instanceof CallChatEntry) {
                composer.startReplaceGroup(162543737);
                // Holds the avatar ids for the call-style avatar group, filled by one of the two
                // rules below.
                ItemList itemList = new ItemList();
                CallChatEntry icon3 = (CallChatEntry) icon;
                ChatInfo2 present2 = icon3.chatInfo;
                ChatMessage message24 = icon3.lastMessage;
                ChatRecord2 chatRecord2 = present2.record;
                Iterable iterable = present2.members;
                AttachmentItem attachmentItem = icon3.callInfo;
                if (attachmentItem != null) {
                    // The caller goes first unless the caller is the current user.
                    if (!Objects3.equal(attachmentItem.getCallerId(), this.$userId)) {
                        itemList.add(attachmentItem.getCallerId());
                    }
                    ArrayList setE = attachmentItem.getParticipantIds();
                    Uuid uuid3 = this.$userId;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj5 : setE) {
                        if (!Objects3.equal((Uuid) obj5, uuid3) && !Objects3.equal((Uuid) obj5, attachmentItem.getCallerId())) {
                            arrayList.add(obj5);
                        }
                    }
                    // Seeding the shuffle with the call key's hash gives the same order on every
                    // recomposition of one call. Example: caller C is someone else and the
                    // participants are the user, A, B and D. The list starts as [C], the pool is
                    // [A, B, D], two are taken, and the size reaches 3, so the user is not added.
                    // If the user is the caller and A is the only other participant, the result is
                    // [A, user].
                    int iD = Hashing.hashOf(attachmentItem.getCallKey());
                    // Up to three avatars: caller first, then shuffled participants, then the user
                    itemList.addAll(CollectionsKt.take(CollectionUtilsKt.shuffled(arrayList, RandomKt.Random(iD)), 3 - itemList.size));
                    if (itemList.size < 3) {
                        itemList.add(uuid3);
                    }
                } else {
                    // Without call info, the last message's sender comes first when known. Then
                    // come up to two active members who are neither the sender nor the current
                    // user.
                    Uuid uuid4 = message24.senderId;
                    if (uuid4 != null) {
                        itemList.add(uuid4);
                    }
                    ArrayList candidates = new ArrayList();
                    for (Object obj6 : iterable) {
                        MappedItem member = (MappedItem) obj6;
                        boolean active = member.active;
                        ChildInfo2 user = member.user;
                        if (active && !Objects3.equal(user.id, uuid4) && !Objects3.equal(user.id, this.$userId)) {
                            candidates.add(obj6);
                        }
                    }
                    List listF0 = CollectionsKt.take(candidates, 2);
                    MappedItem mappedItem3 = (MappedItem) CollectionsKt.getOrNull(listF0, 0);
                    // The first slot takes the first candidate. With no candidate, it falls back
                    // to the current user, but only when the sender is not the user. Example:
                    // sender S with no candidates gives [S, user]; the user as sender with no
                    // candidates gives [user].
                    if (mappedItem3 != null || !Objects3.equal(uuid4, this.$userId)) {
                        Uuid firstId = mappedItem3 != null ? mappedItem3.user.id : null;
                        itemList.add(firstId != null ? firstId : this.$userId);
                    }
                    MappedItem mappedItem4 = (MappedItem) CollectionsKt.getOrNull(listF0, 1);
                    // The second slot takes the second candidate, or the current user when only
                    // one candidate exists and the sender is not the user. Example: sender S with
                    // candidate A gives [S, A, user].
                    if (mappedItem4 != null || mappedItem3 != null && !Objects3.equal(uuid4, this.$userId)) {
                        Uuid secondId = mappedItem4 != null ? mappedItem4.user.id : null;
                        itemList.add(secondId != null ? secondId : this.$userId);
                    }
                }
                // Collects the ids of every active member other than the current user, in member
                // order, for the avatar content.
                Uuid uuid5 = this.$userId;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj6 : iterable) {
                    Object next = obj6;
                    MappedItem mappedItem5 = (MappedItem) next;
                    if (!Objects3.equal(mappedItem5.user.id, uuid5) && mappedItem5.active) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtilsKt.sizeOrDefault(arrayList2, 10));
                int size = arrayList2.size();
                int index = 0;
                while (index < size) {
                    Object element = arrayList2.get(index);
                    index++;
                    arrayList3.add(((MappedItem) element).user.id);
                }
                boolean zG = composer.changed(present2);
                Object rememberedValue6 = composer.rememberedValue();
                if (zG || rememberedValue6 == Empty.MARKER) {
                    rememberedValue6 = ChatTitles.titleFor(present2, this.$appContext, this.$userId);
                    composer.updateRememberedValue(rememberedValue6);
                }
                String str2 = (String) rememberedValue6;
                PlayIcon text;
                // With call info, the preview is the fixed call-in-progress text; otherwise it is
                // built from the last message, as in the own-feed row.
                if (attachmentItem != null) {
                    composer.startReplaceGroup(-1380166493);
                    text = new Text2(new AnnotatedString(ResourceUtils.loadString(R.string.chat_call_in_progress, composer), CollectionsKt.emptyList()));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1380162681);
                    text = ComposableHelpers.createTextContent(present2, message24, this.$actionHandler, this.$userAvatarProvider, composer);
                    composer.endReplaceGroup();
                }
                String title;
                if (str2 == null) {
                    title = "-";
                } else {
                    title = str2;
                }
                boolean z = str2 != null && ReflectionUtils.isDirect(present2, this.$userId);
                boolean z2 = chatRecord2.active && chatRecord2.highlighted;
                String string_ = chatRecord2.unreadCount > 0 ? String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(chatRecord2.unreadCount)}, 1)) : null;
                long j = message24.timestamp;
                long j2 = message24.timestamp;
                if (j > 0) {
                    composer.startReplaceGroup(165689927);
                    boolean zF = composer.changed(j2);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (zF || rememberedValue7 == Empty.MARKER) {
                        rememberedValue7 = MultiRoleHelper.formatRelativeDate(this.$appContext, j2);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    date = (String) rememberedValue7;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(165836972);
                    composer.endReplaceGroup();
                }
                Function0 callAction;
                // Only chats with call info get a secondary action: a remembered TaskRunner built
                // from the long-tap handler and this entry, rebuilt when either changes. Without
                // call info, null is passed.
                if (attachmentItem != null) {
                    composer.startReplaceGroup(166012947);
                    boolean zG2 = composer.changed(this.$selectedChatLongTapHandler) | composer.changed(icon);
                    Function1 suspendAction6Q = this.$selectedChatLongTapHandler;
                    Object rememberedValue8 = composer.rememberedValue();
                    if (zG2 || rememberedValue8 == Empty.MARKER) {
                        rememberedValue8 = new TaskRunner(4, suspendAction6Q, icon3);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    callAction = (Function0) rememberedValue8;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(166096863);
                    composer.endReplaceGroup();
                    callAction = null;
                }
                // The call flag is on only when call info exists and reports itself active.
                boolean z3 = attachmentItem != null && attachmentItem.isActive();
                boolean z4 = this.$selectedChat instanceof ConversationChat && ((ConversationChat) this.$selectedChat).getChatId() == chatRecord2.id;
                Modifier modifierB = AnchorTypes.withPlacement(items, ItemPlacement.DEFAULT);
                ComposableLambda composeLambdaFactoryD = ComposeLambdaFactory.rememberLambda(1847202583, new CallAvatarsContent(this.$userNameProvider, arrayList3, itemList, this.$usernameOrEmailProvider), composer);
                boolean zG3 = composer.changed(this.$selectedChatChangeHandler) | composer.changed(icon);
                Object rememberedValue9 = composer.rememberedValue();
                if (zG3 || rememberedValue9 == Empty.MARKER) {
                    rememberedValue9 = new EntryClickAction(1, this.$selectedChatChangeHandler, icon3);
                    composer.updateRememberedValue(rememberedValue9);
                }
                // Unlike the own-feed row, this row passes the call action and the call flag, and
                // uses a literal label in place of the string resource.
                ComposeUtils3.showLabel(composeLambdaFactoryD, title, text, z2, string_, date, (Function0) rememberedValue9, "Show chat", modifierB, z4, z, callAction, z3, composer, 12582918, 0);
                composer.endReplaceGroup();
            } else if (icon instanceof BotChatItem) {
                // A bot chat's row (BotManager.botChats): the bot's name, its newest message and its
                // unread count; the click selects the bot chat, which opens its pane.
                composer.startReplaceGroup(163108421);
                BotChatItem bot = (BotChatItem) icon;
                // Unread text comes from String.valueOf, for example 3 gives "3"; zero or less
                // leaves no badge.
                String unread = bot.unread > 0 ? String.valueOf(bot.unread) : null;
                if (bot.timestamp > 0) {
                    // The bot date is formatted on every run of the body rather than remembered; a
                    // non-positive timestamp keeps "-".
                    date = MultiRoleHelper.formatRelativeDate(this.$appContext, bot.timestamp);
                }
                Text2 preview = new Text2(new AnnotatedString(bot.lastMessage == null ? "" : bot.lastMessage, Collections.emptyList()));
                // The row is selected when the selection is a bot chat whose id equals this bot
                // chat's id.
                boolean selected = this.$selectedChat instanceof BotChat && this.$selectedChat.id() == bot.chat.id();
                // The avatar content receives fixed states, null and 0, in place of provider
                // results.
                ComposableLambda avatar = ComposeLambdaFactory.rememberLambda(1521308113,
                        new AvatarPairContent(0, new ImmutableState(null), new ImmutableState(0)), composer);
                // Bot rows are never highlighted or marked direct and pass no call action. Their
                // click action is created anew on every run of the body.
                ComposeUtils3.showLabel(avatar, bot.title, preview, false, unread, date,
                        new EntryClickAction(2, this.$selectedChatChangeHandler, bot), "Show chat",
                        AnchorTypes.withPlacement(items, ItemPlacement.DEFAULT), selected, false, null, false, composer, 6, 6144);
                composer.endReplaceGroup();
            } else {
                // Any other ChatSubscription type reaches this branch, which throws the error
                // built by noWhenBranchError.
                throw CanvasHelpers.noWhenBranchError(-1380299259, composer, false);
            }
            // Every row, whatever its type, ends with a divider inside the same outer group.
            ChatRowParts.itemDivider(items, composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
