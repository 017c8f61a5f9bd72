package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function3;

/**
 * The per-row lookups of the chats list (ChatsListFragment hands them to ComposableHelpers
 * .AsyncImageContent, whose rows ChatItemRenderer draws): the share picker's lookups (CatalogLambda,
 * the same list in chats.ShortcutActivity) over the fragment's own injected sources, which are the
 * picker's (ResourceHolder xavatars, MessageSyncRepository catalogs, UserStatusRepository,
 * BotManager). Each is called as (key, composer, changed) and gives a Compose State:
 * kind 0 the avatar of a chat's other member by id (as EntityRepository.flowFor, the picker's:
 * the user's xavatar as an avatar state, one flow per row and id), kind 1 the sticker of an emoji's bytes (the catalogs' last sync), kind 2 the statuses of a list of
 * user ids (0 until known), kind 3 a user's xavatar by id (not remembered, as CatalogLambda kind 3),
 * kind 4 a bot's messages by the bot user's id.
 */
public final class ChatsListLookups implements Function3 {
    public final int kind;
    public final ChatsListFragment fragment;

    public ChatsListLookups(int kind, ChatsListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        Object value;
        switch (this.kind) {
            case 0: {
                Uuid uuid = (Uuid) p1;
                composer.startReplaceGroup(-1188450418);
                boolean changed = composer.changed(uuid);
                value = composer.rememberedValue();
                if (changed || value == Empty.defaultSpacing) {
                    value = Flows.distinctUntilChanged(new EntityRepository.AvatarStates(this.fragment.httpClientHolder.get(uuid)));
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 1: {
                byte[] data = (byte[]) p1;
                composer.startReplaceGroup(-1188450417);
                Resources resources = (Resources) composer.consume(ResourcesKey.local);
                boolean changed = composer.changed(data);
                value = composer.rememberedValue();
                if (changed || value == Empty.defaultSpacing) {
                    value = new SuspendFlowSink(this.fragment.messageSync.lastSync, data, resources, 0);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 2: {
                List list = (List) p1;
                int flags = (Integer) p3;
                composer.startReplaceGroup(-1188450416);
                // As CatalogLambda kind 2: bits 1 and 2 of the flags say whether the caller knows
                // the list changed; unknown makes the composer compare it.
                boolean changed = ((flags & 14 ^ 6) > 4 && composer.changed(list)) || ((flags & 6) == 4);
                value = composer.rememberedValue();
                if (changed || value == Empty.defaultSpacing) {
                    Set uuids = CollectionsKt.toSet(list);
                    value = new SuspendDispatcher(1, new SuspendingInvoker(18, this.fragment.userStatusRepository.flow, uuids));
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, 0, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 3: {
                Uuid uuid = (Uuid) p1;
                composer.startReplaceGroup(-1188450415);
                MutableState state = FlowCollectors.collectAsStateWithLifecycle(this.fragment.httpClientHolder.get(uuid), null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            case 4: {
                Uuid uuid = (Uuid) p1;
                composer.startReplaceGroup(-1188450414);
                boolean changed = composer.changed(uuid);
                value = composer.rememberedValue();
                if (changed || value == Empty.defaultSpacing) {
                    value = this.fragment.botManager.observeBot(uuid);
                    composer.updateRememberedValue(value);
                }
                MutableState state = FlowCollectors.collectAsStateWithLifecycle((Flow) value, null, composer, 48);
                composer.endReplaceGroup();
                return state;
            }
            default:
                throw new IllegalStateException("ChatsListLookups kind " + this.kind);
        }
    }
}
