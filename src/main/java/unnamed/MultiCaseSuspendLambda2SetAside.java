package unnamed;

import com.garvivel.messenger.bots.Bot;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

/**
 * Set aside from MultiCaseSuspendLambda2; stays out of the build (not in build/sources.txt).
 * The branches of kinds 0, 1, 2 and 6 (the former default) of invoke() and invokeSuspend(), the
 * invokeSuspend locals only they use (callConfig, i) and the kind 0 constructor
 * MultiCaseSuspendLambda2(BotManager, Bot, ItemValue, Continuation) (as comment lines), moved here
 * unchanged. The app creates only kinds 3 and 5 (ChatViewModel) and 4 (PagedSourceHolder, the
 * emotion picker's view model, which ComponentFactory2 builds: kind 4 stands in
 * MultiCaseSuspendLambda2 again); nothing calls the kind 0 constructor or names kinds 1, 2 and 6.
 * Each needs classes whose content nothing shows: 0 BotManager.lock/ItemRegistry and ItemValue,
 * 1 SessionRef, CallConfig, CallStoreHolder and its registry, 2 AudioState, CallInfoBuilder and
 * AudioStateChanged, 6 RankedItem and LoadType.
 * MultiCaseSuspendLambda2 throws IllegalStateException for these kinds.
 */
final class MultiCaseSuspendLambda2SetAside {
    public Object first;
    public Object second;
    public final int kind;
    public final Object captured;

    MultiCaseSuspendLambda2SetAside(MultiCaseSuspendLambda2 lambda) {
        this.first = lambda.first;
        this.second = lambda.second;
        this.kind = lambda.kind;
        this.captured = lambda.captured;
    }

    // The kind 0 constructor of MultiCaseSuspendLambda2, unchanged:
    // public MultiCaseSuspendLambda2(BotManager botManager, Bot botKind, ItemValue itemValue, Continuation continuation) {
    //     super(3, continuation);
    //     this.kind = 0;
    //     this.first = botManager;
    //     this.second = botKind;
    //     this.captured = itemValue;
    // }

    final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the call arguments and reuses its constructor values; it always
                // returns Unit, whatever invokeSuspend returns.
                MultiCaseSuspendLambda2 lambda = new MultiCaseSuspendLambda2((BotManager) this.first, (Bot) this.second, (ItemValue) this.captured, (Continuation) obj3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                SessionRef sessionRef = (SessionRef) obj;
                CallConfig callConfig = (CallConfig) obj2;
                MultiCaseSuspendLambda2 lambda2 = new MultiCaseSuspendLambda2((CallStoreHolder) this.captured, (Continuation) obj3, 1);
                lambda2.first = sessionRef;
                lambda2.second = callConfig;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                AudioState audioState = (AudioState) obj;
                List list = (List) obj2;
                MultiCaseSuspendLambda2 lambda3 = new MultiCaseSuspendLambda2((CallInfoBuilder) this.captured, (Continuation) obj3, 2);
                lambda3.first = audioState;
                lambda3.second = list;
                return lambda3.invokeSuspend(Unit.INSTANCE);
            default:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                MultiCaseSuspendLambda2 lambda7 = new MultiCaseSuspendLambda2((LoadType) this.captured, (Continuation) obj3, 6);
                lambda7.first = rankedItem;
                lambda7.second = rankedItem2;
                return lambda7.invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    final Object invokeSuspend(Object obj) {
        CallConfig callConfig = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                ItemValue itemValue = (ItemValue) this.captured;
                Bot botKind = (Bot) this.second;
                // Rethrows if the resumed value carries a failure; every branch does this before
                // touching state.
                ResultKt.throwOnFailure(obj);
                int sdkInt = Build.VERSION.SDK_INT;
                ItemRegistry itemRegistry = ((BotManager) this.first).lock;
                // On API 24 and later the map is probed by hand; older releases use plain get and
                // remove with the same outcome.
                if (sdkInt >= 24) {
                    // Inlined open-addressing lookup of the key; the entry is removed only if it still holds the value
                    int scrambled = botKind.hashCode() * -862048943;
                    int hash = scrambled ^ scrambled << 16;
                    int lowBits = hash & 0x7f;
                    int capacity = itemRegistry.capacity;
                    int probe = hash >>> 7;
                    search:
                    while (true) {
                        int group = probe & capacity;
                        long[] metadata = itemRegistry.metadata;
                        int word = group >> 3;
                        int shift = (group & 7) << 3;
                        long low = metadata[word] >>> shift;
                        // Joins two metadata words so that 8 slot bytes beginning at an unaligned
                        // group can be read at once; the mask clears the high word when shift is
                        // 0.
                        long groupBits = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                        // Repeats lowBits into every byte, so a byte becomes zero exactly where
                        // the slot's tag equals lowBits.
                        long matchBits = lowBits * 72340172838076673L ^ groupBits;
                        // Standard zero-byte test: leaves the high bit set in each byte that
                        // matched, and each one is checked against the real key.
                        long candidates = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
                        while (true) {
                            int index;
                            if (candidates != 0L) {
                                index = (Long.numberOfTrailingZeros(candidates) >> 3) + group & capacity;
                                if (!Objects3.areEqual(itemRegistry.keys[index], botKind)) {
                                    candidates &= candidates - 1L;
                                    continue;
                                }
                            } else {
                                // If the group has no empty slot the key could still lie further
                                // on, so the probe moves forward by a growing step of 8, 16, 24
                                // and so on.
                                if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) == 0L) {
                                    i += 8;
                                    probe = group + i;
                                    break;
                                }
                                // An empty slot in the group means the key is absent, so nothing
                                // is removed.
                                index = -1;
                            }
                            // Removes only when the key still maps to this exact value, so a newer
                            // value stored under the same key is kept.
                            if (index >= 0 && Objects3.areEqual(itemRegistry.values[index], itemValue)) {
                                itemRegistry.removeValueAt(index);
                            }
                            break search;
                        }
                    }
                } else if (Objects3.areEqual(itemRegistry.get(botKind), itemValue)) {
                    itemRegistry.remove(botKind);
                }
                return Unit.INSTANCE;
            case 1:
                SessionRef sessionRef = (SessionRef) this.first;
                CallConfig callConfig2 = (CallConfig) this.second;
                ResultKt.throwOnFailure(obj);
                CallStoreHolder callStoreHolder = (CallStoreHolder) this.captured;
                // A config passed in directly takes priority; otherwise it is looked up from the
                // session, and null is returned if the session is missing or unknown.
                if (callConfig2 == null) {
                    if (sessionRef == null) {
                        return callConfig;
                    }
                    CallStore store = callStoreHolder.store;
                    Uuid id = sessionRef.id;
                    callConfig2 = store.registry.find(id);
                    if (callConfig2 == null) {
                        return callConfig;
                    }
                    CallState callState = (CallState) callConfig2.getState().getValue();
                    // A telecom call that has no handle yet counts as having no config.
                    if (callState instanceof TelecomCallState && ((TelecomCallState) callState).handle == null) {
                        return callConfig;
                    }
                }
                callConfig = callConfig2;
                return callConfig;
            case 2:
                AudioState audioState = (AudioState) this.first;
                List list = (List) this.second;
                ResultKt.throwOnFailure(obj);
                if (LogUtils.isLoggable(4, "VoIP+UI")) {
                    LogUtils.println(4, "VoIP+UI", "On audio state change { active: " + audioState + ", available: " + list + "}", null);
                }
                CallInfoBuilder callInfoBuilder = (CallInfoBuilder) this.captured;
                return new AudioStateChanged(callInfoBuilder, audioState, list);
            default:
                ResultKt.throwOnFailure(obj);
                RankedItem rankedItem = (RankedItem) this.first;
                RankedItem rankedItem2 = (RankedItem) this.second;
                LoadType loadType = (LoadType) this.captured;
                // Returns the higher-ranked item; when ranks tie, isNewer decides, and otherwise
                // the first item wins.
                int rank2 = rankedItem2.rank;
                int rank = rankedItem.rank;
                if (rank2 > rank) {
                    i = 1;
                } else if (rank2 >= rank) {
                    i = ClassroomScreens.isNewer(rankedItem2.value, rankedItem.value, loadType) ? 1 : 0;
                }
                return i != 0 ? rankedItem2 : rankedItem;
        }
        return null;
    }
}
