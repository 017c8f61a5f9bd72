/*
 * Holds three three-argument suspend bodies that combine chat or catalog values, with kind
 * choosing which one runs. Each call to invoke builds a fresh instance carrying the captured
 * object and the continuation, stores its first two arguments in first and second, and runs
 * invokeSuspend at once. Kind 3 filters chat members by online status, kind 4 builds list items
 * from an emotions catalog, and kind 5 derives a loading state. The captured object's type depends
 * on kind: a ChatViewModel, a Context or a PendingTransaction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class MultiCaseSuspendLambda2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps first and second apart between concurrent invocations of
        // the same lambda.
        switch (this.kind) {
            case 3:
                HashSet hashSet = (HashSet) obj;
                ChatInfo2 chatInfo2 = (ChatInfo2) obj2;
                MultiCaseSuspendLambda2 lambda4 = new MultiCaseSuspendLambda2((ChatViewModel) this.captured, (Continuation) obj3, 3);
                lambda4.first = hashSet;
                lambda4.second = chatInfo2;
                return lambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                EmotionsCatalog emotionsCatalog = (EmotionsCatalog) obj;
                ItemData itemData = (ItemData) obj2;
                MultiCaseSuspendLambda2 lambda5 = new MultiCaseSuspendLambda2((Context) this.captured, (Continuation) obj3, 4);
                lambda5.first = emotionsCatalog;
                lambda5.second = itemData;
                return lambda5.invokeSuspend(Unit.INSTANCE);
            case 5:
                Collection collection = (Collection) obj;
                ChatMeta chatMeta = (ChatMeta) obj2;
                MultiCaseSuspendLambda2 lambda6 = new MultiCaseSuspendLambda2((PendingTransaction) this.captured, (Continuation) obj3, 5);
                lambda6.first = collection;
                lambda6.second = chatMeta;
                return lambda6.invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("MultiCaseSuspendLambda2 kind " + this.kind);
        }
    }

    public MultiCaseSuspendLambda2(Object obj, Continuation continuation, int kind) {
        // Arity 3 matches Function3: two values plus the continuation.
        super(3, continuation);
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 3:
                HashSet hashSet = (HashSet) this.first;
                ChatInfo2 chatInfo2 = (ChatInfo2) this.second;
                // Rethrows if obj carries a failed Result before any work is done.
                ResultKt.throwOnFailure(obj);
                ChatViewModel chatViewModel = (ChatViewModel) this.captured;
                // Logs the whole set of online ids tagged with the chat id, only when the
                // "messages" tag is loggable at level 4.
                if (LogUtils.isLoggable(4, "messages")) {
                    LogUtils.println(4, "messages", "[chat:" + chatViewModel.chatId + "] users status: " + hashSet, null);
                }
                Iterable iterable = chatInfo2.members;
                ArrayList<Object> arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    MappedItem mapped = (MappedItem) obj2;
                    // Keeps members that are active and whose user id is in the status set,
                    // preserving members order; for example, with members A (active, online), B
                    // (inactive, online) and C (active, offline), only A is returned.
                    if (mapped.active && hashSet.contains(mapped.user.id)) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            case 4:
                EmotionsCatalog emotionsCatalog = (EmotionsCatalog) this.first;
                ItemData itemData = (ItemData) this.second;
                ResultKt.throwOnFailure(obj);
                // Walks the catalog's emotion entries in the order of the entries map's values,
                // yielding one ConstantSpec per entry.
                Collection values = emotionsCatalog.emotions.entries.values();
                ArrayList arrayList2 = new ArrayList();
                Context context = (Context) this.captured;
                for (EmotionEntry emotionEntry : (Iterable<EmotionEntry>) values) {
                    ListEntry listEntry = emotionEntry.listEntry;
                    NamedRegistryEntry namedRegistryEntry = emotionsCatalog.packs;
                    CatalogEmotion catalogEmotion = emotionEntry.emotion;
                    Resources resources = context.getResources();
                    // The display name comes from the emotion's resources lookup, so it follows
                    // the Context's current locale and configuration.
                    EmotionItem emotionItem = ItemResolver.resolve(itemData, listEntry, namedRegistryEntry, catalogEmotion.nameFor(resources));
                    arrayList2.add(new ConstantSpec(emotionItem));
                }
                return arrayList2;
            case 5:
                Collection collection = (Collection) this.first;
                ChatMeta chatMeta = (ChatMeta) this.second;
                ResultKt.throwOnFailure(obj);
                // Loading while the transaction key is in the collection or no chat meta exists;
                // otherwise Done once lastFetchedId has reached lastMessageId, else Error. For
                // example, fetched 40 of 42 gives Error, and 42 of 42 gives Done.
                return collection.contains(((PendingTransaction) this.captured).key) ? LoadState.Loading : chatMeta != null ? chatMeta.lastFetchedId >= chatMeta.lastMessageId ? LoadState.Done : LoadState.Error : LoadState.Loading;
            default:
                throw new IllegalStateException("MultiCaseSuspendLambda2 kind " + this.kind);
        }
    }
}
