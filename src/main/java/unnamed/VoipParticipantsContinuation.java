/*
 * Coroutine body that binds call screens to live data, in two variants chosen by kind. Kind 0
 * hands a participant list to a handler that returns the views, fills the group header, and pairs
 * each shown participant's status, connected-time and avatar flows with view updaters. Kind 1
 * fills one call-history item: it sets the action button to join or call back, then binds either a
 * single peer or the group's title, avatars and label. invoke makes a fresh copy through create
 * and runs its body at once, and both bodies return Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.voip.ui.VoIPXavatarView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;




public final class VoipParticipantsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope given to create as p0; the body hands it to avatar binding, to click listeners and to
     * each rgf.g call.
     */
    public Object scope;
    /**
     * 0 for the first constructor and 1 for the second; it selects the branch in invoke, create
     * and invokeSuspend.
     */
    public final int kind;
    /**
     * The list the body works on: participants for kind 0, and for kind 1 pairs whose Y is
     * searched for this call's record.
     */
    public final Object input;
    /**
     * Untyped slots: kind 0 keeps the views handler, CallFragment, CallState and Uuid in target,
     * host, state and extra, while kind 1 keeps the item binding, participant list,
     * CallInfoFragment and CallEntry; each branch casts them back.
     */
    public final Object target;
    public final CallConfig config;
    public final Object host;
    public final Object state;
    public final Object extra;

    /**
     * Builds kind 0; o must be the participant list, since the body casts it to List.
     */
    public VoipParticipantsContinuation(Object o, Continuation ft, Function1 handler, CallFragment fragment, CallConfig config, CallState callState, Uuid uuid) {
        super(2, ft);
        this.kind = 0;
        this.input = o;
        this.target = handler;
        this.host = fragment;
        this.config = config;
        this.state = callState;
        this.extra = uuid;
    }

    /**
     * Both kinds act alike: a copy bound to the given scope and continuation runs its body with
     * Unit, and Unit is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineScope hw = (CoroutineScope) o;
        Continuation ft = (Continuation) o1;
        switch (kind) {
            case 0:
                {
                    ((VoipParticipantsContinuation) create(hw, ft)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((VoipParticipantsContinuation) create(hw, ft)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies every slot into a new instance of the same kind, casting them back so the matching
     * constructor runs, and records p0 as the copy's scope. input and config pass through
     * unchanged.
     */
    @Override
    public final Continuation create(Object p0, Continuation ft) {
        int kind = this.kind;
        Object extra = this.extra;
        Object state = this.state;
        Object host = this.host;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1 handler = (Function1) target;
                    CallFragment fragment = (CallFragment) host;
                    CallState callState = (CallState) state;
                    Uuid uuid = (Uuid) extra;
                    VoipParticipantsContinuation copy = new VoipParticipantsContinuation(input, ft, handler, fragment, config, callState, uuid);
                    copy.scope = p0;
                    return copy;
                }
            default:
                {
                    CallItemBinding binding = (CallItemBinding) target;
                    List list = (List) host;
                    CallInfoFragment fragment = (CallInfoFragment) state;
                    CallEntry entry = (CallEntry) extra;
                    VoipParticipantsContinuation copy = new VoipParticipantsContinuation(input, ft, binding, config, list, fragment, entry);
                    copy.scope = p0;
                    return copy;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        String s = "";
        Object input = this.input;
        Object target = this.target;
        Object state = this.state;
        Object extra = this.extra;
        Object host = this.host;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // A failed resume value is rethrown here, before any view is touched.
                    ResultKt.throwOnFailure(o);
                    List list = (List) input;
                    // The handler maps the list to the views. Their header and participants parts
                    // may each be null, and a null part is skipped.
                    CallViews views = (CallViews) ((Function1) target).invoke(list);
                    CallFragment fragment = (CallFragment) host;
                    fragment.setParticipants(list);
                    CallState callState = (CallState) state;
                    Uuid uuid = (Uuid) extra;
                    GroupHeaderView header = views.header;
                    CallConfig config = this.config;
                    if (header != null) {
                        // A missing title shows as the empty string. The member count is both the
                        // plural selector and the formatted number, so 3 members picks the plural
                        // form for 3.
                        String title = config.getTitle();
                        String headerTitle = title != null ? title : s;
                        String quantityString = fragment.w()
                                .getQuantityString(R.plurals.voip_group_members, list.size(),
                                Integer.valueOf(list.size()));
                        header.setTexts(headerTitle, quantityString, new NoOpClickListener());
                        if (header.showsAvatars()) {
                            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ids.add(((ListItem) iterator.next()).id);
                            }
                            ResourceHolder xavatars = fragment.xavatars;
                            if (xavatars == null) {
                                // An unset xavatars throws UninitializedPropertyAccessException
                                // naming it, so the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("xavatars");
                                throw null;
                            }
                            header.bindAvatars(config, ids, uuid, xavatars, scope);
                        }
                    }
                    ParticipantsView participants = views.participants;
                    if (participants != null) {
                        // Loops over the participants held by the view, not over the input list.
                        for (ListItem item : (List<ListItem>) participants.getParticipants()) {
                            // connected holds only in a one-to-one call whose participant status
                            // is ConnectedStatus, so group calls never get the elapsed-time flow
                            // below.
                            boolean connected = !config.isGroup() && item.status instanceof ConnectedStatus;
                            Flow updates = fragment.observeParticipant(item.id);
                            FlowTransform transformed = new FlowTransform(updates, 15);
                            ParticipantUpdate update = new ParticipantUpdate(views, item, callState, fragment, connected, null);
                            rgf.g(new ej5(transformed, update, 3), scope);
                            // For a connected peer, an elapsed-time flow is built from the
                            // connection start with a builder of capacity 8 and paired with a
                            // ViewUpdate.
                            if (connected) {
                                Timestamp since = ((ConnectedStatus) item.status).since;
                                StringBuilder builder = new StringBuilder(8);
                                FormattedFlow elapsed = new FormattedFlow(22, since, builder);
                                ViewUpdate viewUpdate = new ViewUpdate(views, item, null, 14);
                                rgf.g(new ej5(elapsed, viewUpdate, 3), scope);
                            }
                            Uuid id = item.id;
                            ResourceHolder xavatars = fragment.xavatars;
                            if (xavatars == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("xavatars");
                                throw null;
                            }
                            Flow avatar = xavatars.cache.observe(id);
                            AvatarUpdate avatarUpdate = new AvatarUpdate(views, item, fragment, config, null, 3);
                            rgf.g(new ej5(avatar, avatarUpdate, 3), scope);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1 casts the slots back to the history entry, participant list, info
                    // fragment and item binding; the failure check then runs before any view
                    // changes.
                    CallEntry entry = (CallEntry) extra;
                    List list = (List) host;
                    CallInfoFragment fragment = (CallInfoFragment) state;
                    CallItemBinding binding = (CallItemBinding) target;
                    MaterialButton button = binding.actionButton;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(o);
                    Iterator iterator = ((List) input).iterator();
                    CallConfig config = this.config;
                    String label = null;
                    // Finds the entry whose call record matches this call's id.
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        CallRecord record = (CallRecord) ((ic9) candidate).Y;
                        // Pairs without a record are skipped, ids are compared by value, and the
                        // first match wins.
                        Uuid recordId = record != null ? record.id : null;
                        Uuid callId = config.getId();
                        if (recordId != null && recordId.equals(callId)) {
                            match = candidate;
                            break;
                        }
                    }
                    ic9 pair = (ic9) match;
                    // The match's X is the active call; no match leaves call null.
                    ActiveCall call = pair != null ? (ActiveCall) pair.X : null;
                    if (call != null) {
                        // An active call shows the button (0 is View.VISIBLE) labelled join call,
                        // with a listener that carries that call.
                        button.setVisibility(0);
                        button.setText(R.string.voip_join_call);
                        button.setOnClickListener(new CallClickListener(scope, fragment, 2, call));
                    } else {
                        // With no active call, the callback button shows only for one-to-one
                        // calls; 8 is View.GONE, which hides it for groups.
                        button.setVisibility(!config.isGroup() ? 0 : 8);
                        button.setText(R.string.voip_callback);
                        binding.actionButton.setOnClickListener(new CallbackClickListener(config, list, binding, scope, fragment));
                    }
                    // Exactly one participant in a one-to-one call: bind that peer's avatar from
                    // the store and follow their updates into the entry.
                    if (list.size() == 1 && !config.isGroup()) {
                        ListItem item = (ListItem) CollectionsKt.first(list);
                        Uuid id = item.id;
                        ResourceHolder xavatars = fragment.xavatars;
                        if (xavatars == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("xavatars");
                            throw null;
                        }
                        vnb avatar = xavatars.store.observe(id);
                        BindingUpdate bindingUpdate = new BindingUpdate(binding, null, 18);
                        rgf.g(new ej5(avatar, bindingUpdate, 3), scope);
                        Flow updates = fragment.observeParticipant(item.id);
                        EntryUpdate entryUpdate = new EntryUpdate(binding, entry, fragment, null, 7);
                        rgf.g(new ej5(updates, entryUpdate, 3), scope);
                    } else if (!list.isEmpty()) {
                        binding.titleView.setText(config.getTitle());
                        zha accountState = Accounts.state;
                        Account account = Accounts.current(fragment.d0());
                        // Group avatars are bound only when there is a current account with an id,
                        // which is passed to bind together with the participant ids.
                        if (account != null) {
                            Uuid accountId = account.id;
                            if (accountId != null) {
                                VoIPXavatarView avatarView = binding.avatarView;
                                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                                Iterator iterator1 = list.iterator();
                                while (iterator1.hasNext()) {
                                    ids.add(((ListItem) iterator1.next()).id);
                                }
                                ResourceHolder xavatars = fragment.xavatars;
                                if (xavatars == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("xavatars");
                                    throw null;
                                }
                                avatarView.bind(config, ids, accountId, xavatars, scope);
                            }
                        }
                        TextView subtitle = binding.subtitleView;
                        LabelFormatter formatter = entry.labelFormatter;
                        // With no formatter the label stays null, so the subtitle is set to null.
                        // Otherwise the formatter gets the active call's name, or the empty string
                        // when there is no call or no name.
                        if (formatter != null) {
                            Context context = fragment.d0();
                            if (call != null) {
                                String name = call.details.name;
                                if (name != null) {
                                    s = name;
                                }
                            }
                            label = formatter.format(context, s);
                        }
                        subtitle.setText(label);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 1: the list of pairs goes in o and the participant list in host.
     */
    public VoipParticipantsContinuation(Object o, Continuation ft, CallItemBinding binding, CallConfig config, List list, CallInfoFragment fragment, CallEntry entry) {
        super(2, ft);
        this.kind = 1;
        this.input = o;
        this.target = binding;
        this.config = config;
        this.host = list;
        this.state = fragment;
        this.extra = entry;
    }
}
