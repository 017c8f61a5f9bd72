package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import avatars.UserXavatarSource;
import flow.SharingStartedPolicies;

/**
 * The share picker's (chats.ShortcutActivity) view model of the users its chat rows show: for a
 * chat's other member, by the member's uuid (CatalogLambda kind 0, the rows' member lookup), the
 * member's avatar as the rows draw it (AvatarPairContent, ImageContent.AsyncImage): an
 * ExpandedState whose image source is the user's xavatar (its elements with its colours, the
 * still layer the image loader draws), null while the user has none. One shared flow per user,
 * kept in this model's scope with the app's usual sharing policy, so recompositions and other rows
 * of the same user reuse it.
 */
public final class EntityRepository extends ViewModel {
    public final UserXavatarSource xavatars;
    public final HashMap<Uuid, KeyedMarker> flows = new HashMap<>();

    public EntityRepository(UserXavatarSource xavatars) {
        super();
        this.xavatars = xavatars;
    }

    /** The avatar of the user uuid, then each change of it (see the class comment). */
    public final KeyedMarker flowFor(Uuid uuid) {
        KeyedMarker cached = this.flows.get(uuid);
        if (cached == null) {
            Flow states = Flows.distinctUntilChanged(new AvatarStates(this.xavatars.observe(uuid)));
            SharedFlow shared = FlowKt.shareIn(states, ViewModelScopes.viewModelScope(this),
                    SharingStartedPolicies.DEFAULT, 1);
            cached = new UserFlow(shared);
            this.flows.put(uuid, cached);
        }
        return cached;
    }

    /** The user's xavatars as avatar states: a xavatar's still layer as the image source. */
    public static final class AvatarStates implements Flow<Object> {
        public final Flow upstream;

        public AvatarStates(Flow upstream) {
            this.upstream = upstream;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
            FlowCollector<Object> mapping = (value, cont) -> {
                Xavatar xavatar = (Xavatar) value;
                ExpandedState state = xavatar == null ? null : new ExpandedState(
                        new ImageSource(null, new StaticElementSource(xavatar.elements, xavatar.colors, null), null),
                        null, false);
                return collector.emit(state, cont);
            };
            return this.upstream.collect(mapping, continuation);
        }
    }

    /** One user's shared avatar flow, under the keyed-flow type the rows collect. */
    public static final class UserFlow implements KeyedMarker {
        public final SharedFlow shared;

        public UserFlow(SharedFlow shared) {
            this.shared = shared;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return this.shared.collect(collector, continuation);
        }
    }
}
