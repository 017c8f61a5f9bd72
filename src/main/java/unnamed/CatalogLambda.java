/*
 * Provides five composable state lookups for a ShortcutActivity, picked by kind. Each call takes a
 * key (a Uuid, a byte array or a list), the Composer and its change flags, and returns a
 * MutableState collected lifecycle-aware from a flow. Most cases remember the flow in a replace
 * group keyed on the argument, so recomposing with an unchanged key reuses the same flow instead
 * of rebuilding it. Case 3 instead asks the avatar cache for its flow on every call. An owner
 * field that was never set fails by name before any flow is built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import java.util.List;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

import com.garvivel.messenger.chats.ShortcutActivity;
import kotlin.jvm.functions.Function3;

public final class CatalogLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 entity, 1 catalog sync, 2 user status, 3 avatar cache, and
     * any other value bot.
     */
    public final int kind;
    public final ShortcutActivity owner;

    public CatalogLambda(ShortcutActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ShortcutActivity holder = this.owner;
        // Sentinel that rememberedValue returns while the slot has never been filled, so the first
        // composition always builds the value.
        Object emptySlot = Empty.defaultSpacing;
        Object value;
        switch (kind) {
            case 0: {
                Uuid uuid = (Uuid) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                uuid.getClass();
                // Each case opens its own replace group with a distinct key, so its remembered
                // slot is never confused with another case's.
                composer.startReplaceGroup(1619950815);
                // changed compares with equals against the key stored last time; on true, or on an
                // empty slot, a fresh flow is created and stored.
                boolean changed = composer.changed(uuid);
                value = composer.rememberedValue();
                if (changed || value == emptySlot) {
                    value = ((EntityRepository) holder.entityRepository.getValue()).flowFor(uuid);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((KeyedMarker) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 1: {
                byte[] data = (byte[]) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                data.getClass();
                composer.startReplaceGroup(-949736994);
                // Resources come from the composition local and are captured in the remembered
                // sink; only the data array triggers a rebuild.
                Resources resources = (Resources) composer.consume(ResourcesKey.local);
                // Arrays compare by identity under equals, so a new array with the same bytes
                // still counts as changed and rebuilds the sink.
                boolean changed = composer.changed(data);
                value = composer.rememberedValue();
                if (changed || value == emptySlot) {
                    MessageSyncRepository catalogs = holder.catalogs;
                    if (catalogs == null) {
                        // Reports the unset catalogs property by name; the throw null that follows
                        // only ends the branch.
                        Objects3.throwUninitializedProperty("catalogs");
                        throw null;
                    }
                    AvatarStateFlow catalogState = catalogs.lastSync;
                    value = new SuspendFlowSink(catalogState, data, resources, 0);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 2: {
                List list = (List) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                list.getClass();
                composer.startReplaceGroup(1508905370);
                // Decodes this parameter's bits of the flags. With 0, (0^6)=6 > 4, so
                // changed(list) decides. With 4, (4^6)=2, but (4&6)==4 marks it changed without
                // comparing. With 2 or 6 both tests fail and the remembered flow is kept.
                boolean changed =
                        ((flags & 14 ^ 6) > 4 && composer.changed(list)) ||
                        ((flags & 6) == 4);
                value = composer.rememberedValue();
                if (changed || value == emptySlot) {
                    UserStatusRepository repo = holder.userStatus;
                    if (repo == null) {
                        Objects3.throwUninitializedProperty("userStatus");
                        throw null;
                    }
                    // Copies the ids into a set before handing them to the invoker, so duplicates
                    // in the list collapse.
                    Set uuids = CollectionsKt.toSet(list);
                    MutableStateFlow userFlow = repo.flow;
                    SuspendingInvoker invoker = new SuspendingInvoker(18, userFlow, uuids);
                    value = new SuspendDispatcher(1, invoker);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, 0, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 3: {
                Uuid uuid = (Uuid) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                uuid.getClass();
                composer.startReplaceGroup(1049679009);
                ResourceHolder resourceHolder = holder.xavatars;
                if (resourceHolder == null) {
                    Objects3.throwUninitializedProperty("xavatars");
                    throw null;
                }
                // Nothing is remembered here: observe(uuid) is called on every composition and its
                // result is collected directly.
                MutableState state = FlowCollectors.collectAsStateWithLifecycle(resourceHolder.cache.observe(uuid), null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            default: {
                Uuid uuid = (Uuid) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                uuid.getClass();
                composer.startReplaceGroup(1334814912);
                boolean changed = composer.changed(uuid);
                value = composer.rememberedValue();
                if (changed || value == emptySlot) {
                    BotManager manager = holder.botManager;
                    if (manager == null) {
                        Objects3.throwUninitializedProperty("botManager");
                        throw null;
                    }
                    value = manager.observeBot(uuid);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
        }
    }
}
