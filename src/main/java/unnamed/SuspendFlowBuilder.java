/*
 * One suspend lambda class serves four separate flow combinators, selected by baseCount: each
 * takes two flow values and returns a derived value. invoke builds a fresh instance with the same
 * captured pair and mode, stores the two values in item and source, and runs invokeSuspend at
 * once, so no branch suspends. Mode 0 resolves an emotion item for a string key. Mode 1 turns a
 * compose screen's attachment records and link ids into per-entry state. Mode 2 builds a sender
 * header when the sender changes between two messages. Mode 3 groups catalog items into wishlist
 * locations.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function3;

public final class SuspendFlowBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * item and source hold the first and second combined values for one run; invoke sets them on a
     * fresh instance before invokeSuspend reads them.
     */
    public Object item;
    public Object source;
    /**
     * Selects the mode: 0, 1 and 2 have their own cases, and any other value runs the catalog
     * grouping in the default branches.
     */
    public final int baseCount;
    /**
     * Captured pair per mode: key string and Context (0), fragment and binding (1), renderer and
     * chat info (2), gender and wishlist controller (3).
     */
    public final Object collector;
    public final Object callable;

    public SuspendFlowBuilder(Object collector, Object callable, Continuation continuation, int baseCount) {
        super(3, continuation);
        this.baseCount = baseCount;
        this.collector = collector;
        this.callable = callable;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Continuation it;
        Object withCtx;
        Object self;
        // Each case casts p1 and p2 to the types its mode expects and p3 to the continuation, so a
        // value of another type throws ClassCastException here.
        switch (baseCount) {
            case 0: {
                self = ((ItemData) p1);
                withCtx = ((EmotionsCatalog) p2);
                it = ((Continuation) p3);
                String uid = ((String) collector);
                Context ctx = (Context) callable;

                // A new instance per call keeps item and source per invocation, so two overlapping
                // combine calls never overwrite each other's values.
                SuspendFlowBuilder builder = new SuspendFlowBuilder(uid, ctx, it, 0);
                builder.item = self;
                builder.source = withCtx;
                return builder.invokeSuspend(Unit.INSTANCE);
            }


            case 1: {
                self = ((List) p1);
                withCtx = ((List) p2);
                it = ((Continuation) p3);
                MessageComposeFragment thiz = (MessageComposeFragment) collector;
                ComposeBinding binding = (ComposeBinding) callable;
                SuspendFlowBuilder continuation = new SuspendFlowBuilder(thiz, binding, it, 1);
                continuation.item = self;
                continuation.source = withCtx;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }

            case 2: {
                self = ((MessageEntry) p1);
                withCtx = ((MessageEntry) p2);
                it = ((Continuation) p3);
                MessageRenderer attachmentSource = (MessageRenderer) collector;
                ChatInfo2 chatInfo = (ChatInfo2) callable;
                SuspendFlowBuilder continuation = new SuspendFlowBuilder(attachmentSource, chatInfo, it, 2);
                continuation.item = self;
                continuation.source = withCtx;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                self = ((Catalog) p1);
                withCtx = ((NamedRegistryEntry) p2);
                it = ((Continuation) p3);
                Gender gender = (Gender) collector;
                WishlistController controller = (WishlistController) callable;
                SuspendFlowBuilder continuation = new SuspendFlowBuilder(gender, controller, it, 3);
                continuation.item = self;
                continuation.source = withCtx;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;

        ResultKt2.throwOnFailure(result);
        Object baseObj;

        switch (baseCount) {

            case 0: {
                ItemData itemData = (ItemData) item;
                EmotionsCatalog catalog = (EmotionsCatalog) source;

                // The string key in collector is wrapped as ItemKey2 to look up the catalog's
                // emotion entry; a missing entry makes the result null.
                ItemKey2 key = new ItemKey2((String) collector);
                EmotionEntry entry = (EmotionEntry) catalog.emotions.entries.get(key);

                if (entry == null) {
                    result2 = null;
                } else {
                    ListEntry listEntry = entry.item;
                    NamedRegistryEntry reg = catalog.packs;
                    CatalogEmotion emotion = entry.emotion;

                    Context context = ((Context) callable);
                    Resources r = context.getResources();
                    // The display name is read through the context's Resources, then passed with
                    // the entry's item and the catalog's packs to ItemResolver.resolve.
                    String label = emotion.nameFor(r);

                    result2 = ItemResolver.resolve(itemData, listEntry, reg, label);
                }
                return result2;
            }

            case 1: {
                MessageComposeFragment thiz = (MessageComposeFragment) collector;
                List<AttachmentRecord> attachments = ((List<AttachmentRecord>) item);
                List<ItemKey2> linkIds = (List<ItemKey2>) source;

                // When both lists are empty, the shared EmptyList is returned and no flows are
                // built.
                if (attachments.isEmpty() && linkIds.isEmpty()) {
                    result2 = EmptyList.INSTANCE;
                } else {
                    // The result lists one entry per link id, in link order, followed by one entry
                    // per attachment, in record order.
                    ArrayList list = new ArrayList();
                    ComposeBinding binding = (ComposeBinding) callable;
                    Iterator<ItemKey2> it = linkIds.iterator();
                    while (it.hasNext()) {
                        ItemKey2 id = it.next();
                        String key2 = id.value;
                        MessageSyncRepository repo = thiz.injectedDependency;
                        // A null catalogs dependency throws through throwUninitialized before this
                        // link is added.
                        if (repo == null) {
                            Objects3.throwUninitialized("catalogs");
                            throw null;
                        }
                        Context fn = binding.root.getContext();
                        StateFlow svc = CallerIdentityResolver.servicesState;
                        StateFlow servicesState = CallerIdentityResolver.getServicesState(fn);
                        // For each link, the services state for the view's context is combined
                        // with the catalogs' lastSync by a mode-0 builder bound to the link key.
                        // The resulting flow is paired with that key in ConstantValue3, so each
                        // link preview follows catalog syncs.
                        SuspendAction4 saved = new SuspendAction4(servicesState, 3);
                        AvatarStateFlow srcFlow = repo.lastSync;
                        SuspendFlowBuilder inner = new SuspendFlowBuilder(key2, fn, null, 0);
                        SuspendFlowSink midSrc = new SuspendFlowSink(saved, srcFlow, inner, 1);
                        SuspendDispatcher2 typingFlow = new SuspendDispatcher2(midSrc, 15);
                        ConstantValue3 midSrc2 = new ConstantValue3(key2, typingFlow);
                        list.add(midSrc2);
                    }
                    for (AttachmentRecord rec : attachments) {
                        int status = rec.status;
                        // Status -1 gives AttachmentState with 0, status 0 gives an
                        // AttachmentProgress, and any other status gives AttachmentState with 1.
                        switch (status) {
                            case -1: {
                                baseObj = new AttachmentState(rec, 0);
                                break;
                            }
                            case 0: {
                                AttachmentRepository loader = thiz.getMessagesViewModel().attachmentLoader;
                                LoadHandle job = (LoadHandle) loader.loadJobs.get(rec.id);
                                // When no load job is registered for the record's id, progress is
                                // a fixed SuspendDispatcher built from 100; otherwise the job's
                                // own progress flow is used.
                                if (job == null) {
                                    Integer percent = 100;
                                    SuspendDispatcher progress = new SuspendDispatcher(7, percent);
                                    baseObj = new AttachmentProgress(rec, progress);
                                } else {
                                    Flow progress = job.progress;
                                    baseObj = new AttachmentProgress(rec, progress);
                                }
                                break;
                            }
                            default: {
                                baseObj = new AttachmentState(rec, 1);
                            }

                        }
                        list.add(baseObj);
                    }
                    result2 = list;
                }

                return result2;
            }

            case 2: {
                MessageEntry newEntry = (MessageEntry) source;
                MessageEntry oldEntry = ((MessageEntry) item);

                MessageRenderer thiz = (MessageRenderer) collector;
                ChatInfo2 chatInfo = (ChatInfo2) callable;
                thiz.getClass();
                AvatarLabelItem avatarLabelItem;
                // No header item is built (null) when isSenderChanged is false for the old and new
                // entries; oldEntry may be null, and the code below allows for that.
                if (MessageHelper.isSenderChanged(oldEntry, newEntry)) {
                    ChatMessage newMsg = newEntry.message;
                    boolean isSent = newMsg.sent;
                    Uuid senderId = newMsg.uuid;

                    // Sent messages get no sender name and are never marked as a child account;
                    // received ones get a name from displayName with the chat info.
                    String senderName = isSent ? null : MessageHelper.displayName(newMsg, chatInfo);
                    boolean isChildAccount = false;
                    // isChildAccount becomes true only for a received message with a sender uuid
                    // whose matching session is managed and not suspended.
                    if (!isSent && senderId != null) {
                        chatInfo.getClass();
                        if (ReflectionUtils.hasSessions(chatInfo)) {
                            MappedItem item = ReflectionUtils.findMatchingSession(chatInfo, senderId);
                            // A session whose account address ends in ".garvivel" is excluded; when
                            // no session matches, the check continues to the managed lookup, which
                            // then also finds nothing.
                            boolean possibleManagedSession = item != null ? !ParseUtil.endsWith(item.account.address, ".garvivel", false) : true;
                            if (possibleManagedSession) {
                                MappedItem session = ReflectionUtils.findMatchingSession(chatInfo, senderId);
                                if (session != null && session.managed && !session.isSuspended()) {
                                    isChildAccount = true;
                                }
                            }
                        }
                    }
                    ChatMessage m3 = newEntry.message;
                    ChatMessage m4 = oldEntry != null ? oldEntry.message : null;
                    // The previous message's id, or 0 when there is no previous entry.
                    long id = m4 != null ? m4.id : 0L;
                    // Editing is allowed exactly when the chat's meta is not read-only.
                    boolean editable = !chatInfo.meta.readOnly;
                    ResourceHolder attachmentSource = (ResourceHolder) thiz.attachmentSource;
                    // Wraps a reference to attachmentSource.get(Uuid), which returns a SharedFlow,
                    // for the header item to call later.
                    DispatchFunction7 fn = new DispatchFunction7(1, attachmentSource, ResourceHolder.class, "get", "get(Lkotlin/uuid/Uuid;)Lkotlinx/coroutines/flow/SharedFlow;", 0, 22);

                    avatarLabelItem = new AvatarLabelItem(m3, id, senderName, editable, isChildAccount, fn);
                } else {
                    avatarLabelItem = null;
                }
                result2 = avatarLabelItem;
                return result2;
            }

            default: {
                Catalog catalog = (Catalog) item;
                NamedRegistryEntry reg = ((NamedRegistryEntry) source);

                Gender gender = ((Gender) collector);
                WishlistController controller = (WishlistController) callable;
                Context ctx = controller.appContext;
                Resources res = ctx.getResources();

                PendingTransaction syncPolicyDefault = WishlistSyncConfig.syncPolicy;
                catalog.getClass();
                ItemList locations = catalog.locations;
                reg.getClass();
                ItemList src = catalog.items;

                // dst collects the resulting WishlistLocation values, seen holds parent locations
                // already merged into a child, and empty maps each location slot to its items.
                ItemList dst = new ItemList(64);
                Filter seen = new Filter(8);
                ItemRegistry empty = new ItemRegistry();

                // First pass: every catalog item is grouped by its locationId, and each list is
                // created the first time its slot appears. For example, items in locations A, B, A
                // give A holding the first and third items and B holding the second.
                Object[] k = src.elements;
                int len = src.size;
                for (int i2 = 0; i2 < len; i2++) {
                    Object obj = k[i2];
                    String monitoredId = ((CatalogItem) obj).locationId;
                    BodySlot h = new BodySlot(monitoredId);
                    Object entry = empty.get(h);
                    if (entry == null) {
                        entry = new ItemList();
                        empty.put(h, entry);
                    }
                    ((ItemList) entry).add(obj);
                }

                Object[] list = locations.elements;
                int count = locations.size;
                // Second pass walks the locations in order and skips one whose visible flag is
                // true or whose defaultText is already marked seen as a parent.
                for (int i = 0; i < count; i++) {
                    LabeledItem loc = (LabeledItem) list[i];
                    boolean printActionLabel = loc.visible;
                    String labelDefault = loc.defaultText;
                    if (printActionLabel || seen.contains(new BodySlot(labelDefault))) {
                        continue;
                    }
                    ItemList itemsToShow = new ItemList();

                    BodySlot k2 = new BodySlot(labelDefault);
                    ItemList isValid = (ItemList) empty.get(k2);
                    if (isValid == null) {
                        // A location with no grouped items uses the shared ItemLists.EMPTY, so the
                        // item loop below runs zero times.
                        isValid = ItemLists.EMPTY;
                        isValid.getClass();
                    }

                    Object[] homeName = isValid.elements;
                    int dayCount = isValid.size;
                    // An item is kept only when it is not hidden, not archived, available for the
                    // given gender, and found in reg under its key.
                    for (int j = 0; j < dayCount; j++) {
                        Object catValue = homeName[j];
                        CatalogItem catItem = (CatalogItem) catValue;
                        if (!catItem.hidden) {
                            if (!catItem.archived) {
                                boolean accessible = DeleteHelper.isAvailableFor(catItem, gender);
                                if (accessible) {
                                    String itemKey = catItem.key;
                                    ListEntry regEntry = reg.find(itemKey);
                                    if (regEntry != null) {
                                        WishlistItem wishlistItem = new WishlistItem(catItem, regEntry);
                                        itemsToShow.add(wishlistItem);
                                        continue;
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }

                    // When contentDescription is set, the parent is the first location whose
                    // defaultText equals it; if none matches, Unreachable.fail is called.
                    String parentTitle = loc.contentDescription;
                    LabeledItem parent = null;
                    if (parentTitle != null) {
                        Object[] locs = locations.elements;
                        int value = locations.size;
                        int hi = 0;
                        while (true) {
                            if (hi >= value) {
                                Unreachable.fail("ObjectList contains no element matching the predicate.");
                                baseObj = null;
                                return baseObj;
                            } else {
                                Object locObj0 = locs[hi];
                                LabeledItem loc0 = (LabeledItem) locObj0;
                                if (Objects3.areEqual(loc0.defaultText, parentTitle)) {
                                    parent = loc0;
                                    break;
                                } else {
                                    hi++;
                                }
                            }
                        }
                    }

                    // The parent's items are added after the location's own, under the same
                    // filter, and the parent is marked seen. With locations [X (parent P), P], X
                    // gets both sets and P is skipped; with P listed first, P is emitted alone and
                    // X still includes P's items.
                    if (parent != null) {
                        String parentDefault = parent.defaultText;
                        BodySlot parentSlot = new BodySlot(parentDefault);
                        seen.add(parentSlot);

                        BodySlot k3 = new BodySlot(parentDefault);
                        ItemList isList = (ItemList) empty.get(k3);
                        if (isList == null) {
                            isList = ItemLists.EMPTY;
                            isList.getClass();
                        }
                        Object[] homeName2 = isList.elements;
                        int homeSize = isList.size;
                        for (int j = 0; j < homeSize; j++) {
                            Object obj = homeName2[j];
                            CatalogItem catItem = (CatalogItem) obj;
                            if (catItem.hidden) {
                                continue;
                            }
                            if (catItem.archived) {
                                continue;
                            }
                            boolean accessible = DeleteHelper.isAvailableFor(catItem, gender);
                            if (accessible) {
                                String itemKey = catItem.key;
                                ListEntry regEntry = reg.find(itemKey);
                                if (regEntry != null) {
                                    WishlistItem wishlistItem = new WishlistItem(catItem, regEntry);
                                    itemsToShow.add(wishlistItem);
                                }
                            }
                        }
                    }

                    // Locations left with no kept items are dropped from the result.
                    if (itemsToShow.isEmpty()) {
                        continue;
                    }

                    // The title comes from subtitleSource, falling back to textSource, resolved
                    // against the controller's Resources; a null result falls back to the
                    // location's defaultText.
                    LabelSource titleSource = loc.subtitleSource;
                    if (titleSource == null)
                        titleSource = loc.textSource;

                    String title = titleSource.resolve(res);
                    CharSequence useDefault = (CharSequence) title;
                    if (useDefault == null)
                        useDefault = labelDefault;
                    WishlistLocation wishlistLocation = new WishlistLocation(labelDefault, (String) useDefault, itemsToShow);

                    Object isMine = wishlistLocation;
                    dst.add(isMine);
                }

                // dst keeps the locations in catalog order, skipping merged parents and empty
                // locations.
                return dst;
            }

        }
    }

}
