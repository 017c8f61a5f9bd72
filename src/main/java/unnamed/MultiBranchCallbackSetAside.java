package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlin.collections.CollectionsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomRawQuery;
import androidx.compose.runtime.MutableIntState;
import androidx.core.app.ActivityCompat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.main.MessengerActivity;
import com.garvivel.messenger.main.locked.LockedActivity;
import com.garvivel.phonenumbers.Region;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.uuid.Uuid;

import org.webrtc.SessionDescription;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * MultiBranchCallback's set-aside branches: 1, 5 to 10, 14 to 21 and 28, and branch 23's name-check arm. This file stays out of the build:
 * its lines are MultiBranchCallback.invoke's switch arms for these branches as they stood (they read first, second,
 * branch and value as there; put them back into the switch, and the MessengerActivity import back, to restore
 * them).
 *
 * Nothing creates these branches (MultiBranchCallback is made with branches 2, 3, 4, 11, 14, 16, 25 and 27:
 * ComposeUtils2, RegionPickerHelpers, InternalUtils, IceGatheringContinuation, PointerHandlerWrapper, NetworkClient
 * and MultiSwitchFunction), and they need classes that exist nowhere: ArgumentMap, ChatArgKeys, DeepLinkTarget
 * (1), Presenter2 (5), PickerState, DateFilter, IntSpan (6), UserRepository (7), RecordRepository, RecordEntity
 * (8), EntryOptions, ClassLookup, Consumer2 (9), CancelHandle (10), CallReporter, EventScope (15), PickResult,
 * ResultHandler (17), CallSession (18), ContactState, ContactColors, ColorTarget (19), RelationSpec,
 * RelationBuilder (20), TextResource, Snackbars, MessageHost (21), FragmentSwitcher, IndexedAction and the
 * onboarding fragment keys (23), EventQueue, EventReceiver, QueuedEvent (28). MultiBranchCallback's switch now
 * throws for these branches.
 *
 * Branch 16 here is the picked-result arm (ResultHandler, ScreenOwner, PickResult, like 17): its one creator,
 * PointerHandlerWrapper, makes branch 16 with a ColorPickerState and its pointer scope for detectTaps, whose tap
 * gives an Offset: another class of R8's under the same name. MultiBranchCallback's branch 16 is now that tap (the
 * picker's colour under the tapped point, ColorPickerState.updateFromPosition, which nothing else called); this
 * arm is created by nothing and needs ResultHandler, ScreenOwner and PickResult, which exist nowhere.
 *
 * Branch 14 (the ICE trickle-complete log tags of a room call) is made only by IceGatheringContinuation, which
 * nothing creates, and needs PeerConnectionHolder (a room-call class whose content nothing shows).
 */
final class MultiBranchCallbackSetAside {
    /** MultiBranchCallback's fields, read from the instance, so the arms' lines stand as they were. */
    static final class Arms {
    public final Object second;
    public final Object first;
    public final int branch;

    Arms(MultiBranchCallback owner) {
        this.second = owner.second;
        this.first = owner.first;
        this.branch = owner.branch;
    }

    public final Object invoke(Object value) {
        switch(branch){
            case 1: {
                Args3 args = (Args3) first;
                ApiContact contact = (ApiContact) second;
                NotificationBuilder notification = (NotificationBuilder) value;
                // Marks the notification as social and points it at the chat screen for this
                // contact.
                notification.category = "social";
                RoleInfo roleInfo = ((NotificationArgs) args).roleInfo;
                Context context = ((NotificationArgs) args).context;
                Uuid id = contact.id;
                MultiRoleHelper graph = RoleInfo.buildNavGraph(context, null, PrincipalKey.graph);
                String route = ChatDestination.route;
                DestinationList destinations = (DestinationList) graph.destinations;
                ArgumentMap arguments = new ArgumentMap();
                arguments.put(ChatArgKeys.contactId, id);
                Bundle bundle = graph.toBundle(arguments.values, route);
                ArrayList entries = (ArrayList) destinations.entries;
                int stableFlag = DeepLinkTarget.stableFlag;
                // The deep-link id is the hash of the navigation URI prefix joined with the chat
                // route.
                int hashCode = "android-app://androidx.navigation/".concat(route).hashCode();
                entries.add(new DeepLinkDestination(hashCode, bundle));
                // The destination list is only rebuilt when a graph is already attached.
                if ((NavGraphNode) destinations.graph != null) {
                    destinations.rebuild();
                }
                notification.contentIntent = graph.createPendingIntent();
                return Unit2.INSTANCE;
            }
            case 5: {
                Presenter2 presenter = (Presenter2) first;
                MutableIntState controller = (MutableIntState) second;
                androidx.compose.ui.focus.FocusState it = (androidx.compose.ui.focus.FocusState) value;
                // The first focus gain expands and moves the controller to state 1. A loss of
                // focus, or a repeat while already expanded, collapses it.
                if(!it.isFocused() || presenter.expanded) presenter.expanded = false;
                else {
                    presenter.expanded = true;
                    controller.setIntValue(0x1);
                }
                return Unit2.INSTANCE;
            }
            case 6: {
                DateFilter dateFilter = (DateFilter) first;
                Locale locale = (Locale) second;
                // The saved list must hold, in order: two Longs, two Integer span bounds, and one
                // Integer. Shorter lists throw IndexOutOfBoundsException.
                List saved = (List) value;
                Long lastMessageAtMillis = (Long) saved.get(0);
                Long readUntilAtMillis = (Long) saved.get(1);
                Object emptyRange = IntSpan.EMPTY;

                IntSpan otherUserDrainMillis = new IntSpan(((Integer)saved.get(2)).intValue(), ((Integer)saved.get(3)).intValue(),1);
                return new PickerState(lastMessageAtMillis,readUntilAtMillis, otherUserDrainMillis,((Integer)saved.get(4)).intValue(), dateFilter, locale);

            }
            case 7: {
                UserRepository repository = (UserRepository) first;
                ChildInfo2 user = (ChildInfo2) second;
                Database database = (Database) value;
                repository.getInsertAdapter().insert(database, user);
                return Unit2.INSTANCE;
            }
            case 8: {
                RecordRepository repository = (RecordRepository) first;
                RecordEntity entity = (RecordEntity) second;
                Database it = (Database) value;
                // Returns the row id produced by the insert.
                return repository.recordAdapter.insertAndReturnId(it, entity);
            }
            case 9: {
                EntryRegistry registry = (EntryRegistry) first;
                LinkedHashMap metadataCache = (LinkedHashMap) second;
                // Entries are found by the value's Kotlin class. A non-ClassEntry registration is
                // treated as absent.
                Object registered = registry.classEntries.get(ClassLookup.kotlinClass(value.getClass()));
                ClassEntry entry;
                if (registered instanceof ClassEntry) {
                    entry = (ClassEntry) registered;
                } else {
                    entry = null;
                }
                registry.keyEntries.get(value);
                Object metadata = metadataCache.get(value);
                // Metadata is computed once per value and cached. A missing entry, or a null
                // result, caches the empty map, so the lookup is not retried.
                if (metadata == null) {
                    if (entry == null || (metadata = (Map) entry.metadata.invoke(value)) == null) {
                        metadata = EmptyMaps.EMPTY;
                    }
                    metadataCache.put(value, metadata);
                }
                Map metadataMap = (Map) metadata;
                Consumer2 result;
                // With no class entry, building the result is left entirely to the registry's
                // fallback.
                if (entry != null) {
                    Object content = entry.content.invoke(value);
                    EntryOptions options = entry.options;
                    result = new Consumer2(value, content, metadataMap, options);
                } else {
                    result = (Consumer2) registry.fallback.invoke(value);
                }
                return result;
            }
            case 10: {
                SubscriptionHolder holder = (SubscriptionHolder) first;
                CancelHandle disposable = (CancelHandle) second;
                Throwable error = (Throwable) value;
                // On completion, whether it succeeded or failed, the handle is dropped from the
                // holder. The error itself is ignored.
                holder.handles.remove(disposable);
                return Unit2.INSTANCE;
            }
            case 14: {
                PeerConnectionHolder call = (PeerConnectionHolder) first;
                String it = (String) second;
                ContentValuesWriter logger = (ContentValuesWriter) value;
                // Tags the log entry with the call's room and the channel name.
                logger.putId("room", call.roomId);
                logger.putString("channel", it);
                return Unit2.INSTANCE;
            }
            case 15: {
                CallReporter reporter = (CallReporter) first;
                String message = (String) second;
                EventScope callback = (EventScope) value;
                // The message is attached as an extra before reporting, so the report includes it.
                callback.setExtra(CallReporter.MESSAGE_KEY, message);
                reporter.report(callback, message);
                return null;
            }
            case 16: {
                ResultHandler handler = (ResultHandler) first;
                ScreenOwner owner = (ScreenOwner) second;
                PickResult format = (PickResult) value;
                // The picked value is passed along with the owning screen's selection key.
                handler.handle(format.value, ((ScreenFragment) owner).selectionKey);
                return Unit2.INSTANCE;

            }
            case 17: {
                MutableIntState controller = (MutableIntState) first;
                ResultHandler handler = (ResultHandler) second;
                PickResult result = (PickResult) value;
                // The controller is set to state 1 before the handler finishes.
                controller.setIntValue(1);
                handler.finish();
                return Unit2.INSTANCE;
            }
            case 18: {
                CallSession session = (CallSession) first;
                SessionDescription sdp = (SessionDescription) second;
                ContentValuesWriter fields = (ContentValuesWriter) value;
                // The SDP text is encoded through the fields' own JSON format, so it is serialised
                // as a JSON string.
                fields.putId("room_id", session.roomId);
                String sdpString = sdp.description;
                Map map = fields.values;
                Json source = fields.payload;
                SerializersModule module = source.getSerializersModule();
                map.put("sdp", source.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), sdpString));
                return Unit2.INSTANCE;
            }
            case 19: {
                androidx.fragment.app.Fragment fragment = (ContactStateFragment) first;
                Resources res = (Resources) second;
                LongResult it = (LongResult) value;
                androidx.fragment.app.Fragment parent = fragment.H0;
                // Colors are applied only when a parent fragment and its color target exist. The
                // fragment is closed in every case.
                if (parent != null) {
                    ColorTarget colorTarget = FragmentColors.find(parent);
                    if (colorTarget != null) {
                        ContactState contactState = (ContactState) it.value;
                        int backgroundColor = R.color.ok;
                        int tintColor = ContactColors.tintColor(contactState, res);
                        colorTarget.setColors(backgroundColor, tintColor);
                    }
                }
                FragmentNavigation.close(fragment);
                return Unit2.INSTANCE;
            }
            case 20: {
                RelationBuilder builder = (RelationBuilder) first;
                RelationSpec it = (RelationSpec) second;
                ParentRelation relationProp = (ParentRelation) value;
                // Registers the relation under the parent's name.
                builder.addRelation(it.parent.name, relationProp);
                return Unit2.INSTANCE;
            }
            case 21: {
                Context context = (Context) first;
                MessageHost host = (MessageHost) second;
                TextResource text = (TextResource) value;
                // A null text, or one that resolves to null, shows no snackbar.
                if (text != null) {
                    String str = text.resolve(context);
                    if(str != null){
                        Snackbars.show(host, str);
                    }
                }
                return Unit2.INSTANCE;
            }
            case 23: {
                // Branch 23 stands in MultiBranchCallback again but for this arm of its
                // step switch: the name check (LockedStep.NameValidation, mapped to 1), whose screen
                // (NameValidationFragment.FACTORY: ComponentFragment, with NameValidationObserver) does
                // not compile yet; until it does, that step opens the messenger. Lines as they stood:
                LockedActivity activity = (LockedActivity) first;
                FragmentContainerView b = ((LockedBinding) second).fragmentContainer;
                switch (LockedStepMappings.$SwitchMap$unnamed$LockedStep[((LockedStep) value).ordinal()]) {
                    case 1: {
                        FragmentSwitcher.show(b, activity.getSupportFragmentManager(), "name-validation", NameValidationFragment.FACTORY, true, new IndexedAction(21));
                        break;
                    }
                }
                return Unit2.INSTANCE;
            }
            case 28: {
                EventQueue queue = (EventQueue) first;
                EventReceiver listener = (EventReceiver) second;
                // Events are queued together with their listener rather than delivered right away.
                queue.pending.add(new QueuedEvent(listener, value));
                return Unit2.INSTANCE;
            }
        }
        throw new IllegalStateException("MultiBranchCallback branch " + branch);
    }
    }
}
