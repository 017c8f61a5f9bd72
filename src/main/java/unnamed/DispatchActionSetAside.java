package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import android.net.Uri;
import androidx.navigation.NavController;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvivel.messenger.coreui.utils.TypedUri;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/*
 * DispatchAction's set-aside kinds 0, 2, 4-10, 14, 17-20, 22, 23 and 25-28. This file stays out of the
 * build. DispatchAction is R8's merge of many small one-argument lambdas; app code creates kinds 1
 * (ReadOnlyHashMap), 3 (PhoneVerificationFragment), 11 (ComposeContentLambda7), 13
 * (TooltipComposables), 15 and 16 (BotChoicesFragment) and the default branch (XavatarFragment's
 * kind 29); kinds 12 and 24 compile as they stand. Nothing creates the kinds below (grep of
 * "DispatchAction(" over src and stubs, Java and Kotlin, and of Kotlin import aliases), and each
 * needs more than small mends: missing classes whose content nothing shows (BaseCollection,
 * DurationValue, AlertParams, CameraPermissionFragment, DrawTarget, PointerHolder, ...) and
 * members their receivers lack (loadType, density, key, listKey, ...). The lines below are
 * DispatchAction's own invoke branches, unchanged; DispatchAction throws for these kinds.
 * Kind 11: its only creator, ComposeContentLambda7, is created by nothing; it
 * needs Consumer2 (with attrs), whose content nothing shows.
 * Kind 16 is back in DispatchAction (the bot chat's scroll callback; its target,
 * first named ButtonHolder with fab, is the BotChoicesBinding with bottomButton).
 * Kinds 15 and 16: their only creator, BotChoicesFragment, is a fragment nothing
 * creates (no constructor call, no navigation declaration); they need BotManager, BotRegistry,
 * BotKey, BotEntry, ContinuationOwner5 and BotMessagesViewModel.
 * The default branch (kind 29): its only creator, XavatarFragment, is a fragment
 * nothing creates (no constructor call, no navigation declaration); it needs FragmentHost and
 * ActionContinuation3 (Kotlin, not compiled). DispatchAction now throws for every kind but 1, 12, 13
 * and 24 (kind 3, below).
 * Kind 3: returns with its screen: PhoneVerificationFragment. Its
 * only creator is PhoneVerificationFragment, which GraphFactories.signup declares ("phone/") but
 * which is not in the build (~35 errors of its own); it needs PathLookup,
 * PathType, WebViewRoutes, UriAction and ActionDispatcher2, and the fragment (~41 errors).
 * DispatchAction's import of com.garvivel.messenger.camera.CameraControlsFragment was read only by
 * kind 21; it is gone from DispatchAction. Kind 21 (the camera controls' recording permissions,
 * CameraControlsFragment's) moved to PermissionCallback mode 21, which CameraControlsFragment creates.
 * Kind 1: its only creator is ReadOnlyHashMap.toString, and nothing
 * outside ReadOnlyHashMap and its subclass Updater creates either class (ReadOnlyHashMap.EMPTY and
 * Updater.EMPTY2/putEntry are their own; ReferenceEntry and LazyProvider3 only take one). It needs
 * ReadOnlyHashMap, whose Compose persistent-map internals (Node, MapBuilder, EntryIterator2, ...)
 * nothing shows (17 errors of its own). DispatchAction now throws for every kind but 12, 13 and 24.
 */
final class DispatchActionSetAside {
    private DispatchActionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object obj).
    static Object setAside0(DispatchAction dispatchAction, Object... args) {
        switch (dispatchAction.kind) {
            case 1:
                ReadOnlyHashMap map = (ReadOnlyHashMap) this.target;
                Object key = ((Map.Entry) obj).getKey();
                // The key and the value are each checked against the map, so an entry that refers
                // back to the map cannot recurse while the map prints itself.
                String str = key == map ? "(this Map)" : String.valueOf(key);
                Object value = ((Map.Entry) obj).getValue();
                return str + '=' + (value == map ? "(this Map)" : String.valueOf(value));
            case 3:
                PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) this.target;
                NavController navigator = NavControllers.find(phoneVerificationFragment);
                Uri uri = PathLookup.buildUri(PathType.LOOKUP, phoneVerificationFragment, PathType.PrivacyPolicy);
                Group2.navigate(navigator, WebViewRoutes.WEBVIEW_URI, new UriAction(uri, 0), new ActionDispatcher2(false, 5));
                return UnitValue.INSTANCE;
            case 0:
                // An element that is the collection itself prints as "(this Collection)", so a
                // collection that holds itself does not recurse forever while building its string.
                BaseCollection collection = (BaseCollection) this.target;
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 2:
                // Compares by reference, which works for enum constants, so the result is true
                // only when the pending item has this exact load type.
                if (((Pending) obj).loadType == ((LoadType) this.target)) {
                    return true;
                }
                return false;
            case 4:
                ObservableState selectionEmpty = ((StateHolder) this.target).getState().selectionEmpty;
                selectionEmpty.updateState(null, Boolean.valueOf(((Selection2) obj).isEmpty()));
                return UnitValue.INSTANCE;
            case 5:
                ((Node) this.target).setBaseDensity((DensityScope) obj);
                return UnitValue.INSTANCE;
            case 6:
                AnimationHost animationHost = (AnimationHost) this.target;
                String slug = ((ContextHolder) obj).slug;
                Uuid friendId = ((FriendSession) animationHost.viewModelLazy.getValue()).friendId;
                Bundle bundle = new Bundle();
                bundle.putString("slug", slug);
                bundle.putSerializable("target", friendId);
                ValueHolder8.show(animationHost, "animation", bundle);
                animationHost.close();
                return UnitValue.INSTANCE;
            case 7:
                float densityValue = ((ComposeScope2) this.target).density.floatValue();
                // A NaN density packs to 0 and never reaches toBits. The mask keeps only the low
                // 32 bits, so a negative int result does not sign-extend into the upper half.
                long bits = !Float.isNaN(densityValue) ? MathUtil.toBits(densityValue) & 0xffffffffL : 0L;
                return new DurationValue(bits);
            case 8:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ObservableState dispatchOnHandler = (ObservableState) listenerHolder.clazz;
                PostRunnable postRunnable = (PostRunnable) listenerHolder.ordering;
                // When the flag is false, listeners run at once on the calling thread. Otherwise
                // the event goes through the handler.
                if (!((Boolean) dispatchOnHandler.getValue()).booleanValue()) {
                    for (Function1 listener : (CopyOnWriteArrayList<Function1>) listenerHolder.event) {
                        listener.invoke(obj);
                    }
                    return UnitValue.INSTANCE;
                }
                Handler handler = (Handler) ((LazyValue) listenerHolder.handlerHolder).getValue();
                // Removing the queued runnable first means at most one post is pending. The
                // reference then holds only the latest value, so quick bursts collapse into one
                // delivery.
                handler.removeCallbacks(postRunnable);
                ((AtomicReference) postRunnable.settings).set(obj);
                handler.post(postRunnable);
                return UnitValue.INSTANCE;
            case 9:
                SystemUiBaseFragment systemUiBaseFragment = (SystemUiBaseFragment) this.target;
                PermissionResult permissionResult = (PermissionResult) obj;
                // Ordinal 0 launches the sync task and ordinal 2 shows an alert. Ordinal 1 does
                // nothing, and any other ordinal is treated as unreachable.
                int enumContext = permissionResult.ordinal();
                if (enumContext != 0) {
                    if (enumContext == 2) {
                        AppUiHelpers.showAlertDialog(systemUiBaseFragment, "messenger.alert", new AlertParams(10));
                    } else if (enumContext != 1) {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(systemUiBaseFragment.getLifecycleOwner()), null, null, new StateSyncTask(systemUiBaseFragment, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            case 10:
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) this.target;
                ChatResult chatResult = (ChatResult) obj;
                MessagesViewModel messagesViewModel = messageComposeFragment.getMessagesViewModel();
                Iterable typedUris = ContentUtils.getTypedUris(chatResult.holder.getItems());
                // The size hint falls back to 10 when the size of the iterable is not known.
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(typedUris, 10));
                Iterator uriIterator = typedUris.iterator();
                while (uriIterator.hasNext()) {
                    TypedUri typedUri = (TypedUri) uriIterator.next();
                    arrayList.add(ComposeUtils.createItem(messageComposeFragment.requireContext(), typedUri.uri, typedUri.type));
                }
                messagesViewModel.addAttachments(arrayList);
                return UnitValue.INSTANCE;
            case 14:
                AnimationPickerFragment animationPickerFragment = (AnimationPickerFragment) this.target;
                String pickedSlug = ((ContextHolder) obj).slug;
                long botChat = ((SelectionRecord) animationPickerFragment.viewModelLazy.getValue()).timestamp;
                Bundle bundle2 = new Bundle();
                bundle2.putString("slug", pickedSlug);
                bundle2.putLong("botChat", botChat);
                ValueHolder8.show(animationPickerFragment, "animation", bundle2);
                animationPickerFragment.close();
                return UnitValue.INSTANCE;
            case 17:
                EventBuilder eventBuilder = (EventBuilder) obj;
                // Booleans and Numbers keep their types in the event. Anything else, null
                // included, is stored as its String.valueOf text, so null becomes "null".
                if (this.target instanceof Boolean) {
                    eventBuilder.putBoolean("answer", (Boolean) this.target);
                } else if (this.target instanceof Number) {
                    eventBuilder.putNumber((Number) this.target, "answer");
                } else {
                    eventBuilder.putString("answer", String.valueOf(this.target));
                }
                return UnitValue.INSTANCE;
            case 18:
                AttachableNode attachableNode = (BoundsTrackingNode) this.target;
                Bounds2 bounds2 = (Bounds2) obj;
                // Nothing is launched once the node is detached, because its coroutine scope can
                // no longer be used.
                if (attachableNode.isAttached) {
                    CoroutineLauncher.launch(attachableNode.getCoroutineScope(), null, null, new SuspendBlock(attachableNode, bounds2, null, 9), 3);
                }
                return UnitValue.INSTANCE;
            case 19:
                CipherHolder cipherHolder = (CipherHolder) this.target;
                ByteSink byteSink = (ByteSink) obj;
                // The IV is written in full ahead of any data that follows, so a reader must
                // consume exactly iv.length bytes to recover it.
                byte[] iv = cipherHolder.cipher.getIV();
                ItemResolver.writeBytes(byteSink, iv, 0, iv.length);
                return UnitValue.INSTANCE;
            case 20:
                ((ChannelSender) ((ProfileDetails) this.target).action).close(null);
                return UnitValue.INSTANCE;
            case 22:
                CameraPermissionFragment cameraPermissionFragment = (CameraPermissionFragment) this.target;
                PermissionResult permissionResult2 = (PermissionResult) obj;
                int enumContext2 = permissionResult2.ordinal();
                if (enumContext2 != 0) {
                    // Ordinals 1 and 2 are both treated as a refusal: a toast is shown and the
                    // activity finishes. Ordinal 0 shows the permission dialog instead.
                    if (enumContext2 != 1 && enumContext2 != 2) {
                        Unreachable.fail();
                        return null;
                    }
                    Toast.makeText(cameraPermissionFragment.requireContext(), "Permissions not granted by the user.", 0).show();
                    cameraPermissionFragment.requireActivity().finish();
                } else {
                    cameraPermissionFragment.showPermissionDialog();
                }
                return UnitValue.INSTANCE;
            case 23:
                CursorOwner cursorOwner = (CursorOwner) this.target;
                return Boolean.valueOf(((CursorHolder) obj).value == cursorOwner);
            case 25:
                ((DrawTarget) this.target).invalidate();
                return UnitValue.INSTANCE;
            case 26:
                // An offset of 0 maps the local origin into root coordinates.
                long rootOffset = ((LayoutCoordinatesLike) obj).localToRoot(0L);
                ((MutableState) ((PointerHolder) this.target).state).setValue(SelectorOffset.box(rootOffset));
                return UnitValue.INSTANCE;
            case 27:
                AnimatableState animatableState = (AnimatableState) this.target;
                // Rounds both packed float halves and packs them back into one long
                long packed = (long) MathUtil.toBits(Float.intBitsToFloat((int) (((Bounds2) animatableState.currentValue()).packedValue() >> 32))) << 32
                        | MathUtil.toBits(Float.intBitsToFloat((int) (((Bounds2) animatableState.currentValue()).packedValue() & 0xffffffffL))) & 0xffffffffL;
                return new DurationValue(packed);
            case 28:
                LabeledItem labeledItem = (LabeledItem) this.target;
                WishlistItem wishlistItem = (WishlistItem) obj;
                return CanvasHelpers.concatFour("item:", BodySlot.of(labeledItem.key), ":", ItemKey2.format(wishlistItem.listKey.value));
            case 11:
                Consumer2 consumer2 = (Consumer2) this.target;
                boolean equal = Objects3.areEqual(((Consumer2) obj).attrs, consumer2.attrs);
                return Boolean.valueOf(equal);
            case 15:
                BotChoicesFragment botChoicesFragment = (BotChoicesFragment) this.target;
                ContinuationOwner5 messagesViewModel2 = botChoicesFragment.getMessagesViewModel();
                BotManager botManager = messagesViewModel2.botsRepository;
                // A chat id that does not convert to an int leaves the animations empty, so no
                // picker is shown.
                Integer chatId = ValueConverter.toInt(messagesViewModel2.chatIdValue);
                // Falls back to an empty collection when no cached bot entry exists
                Object animations = EmptyItems.INSTANCE;
                if (chatId != null) {
                    BotRegistry botRegistry = botManager.registry;
                    BotKey botKey = BotRegistry.keyFor(chatId.intValue());
                    if (botKey != null) {
                        Object cached = botRegistry.cache.get(botKey);
                        // A cached value that is not a BotEntry is treated as a missing entry.
                        BotEntry botEntry = cached instanceof BotEntry ? (BotEntry) cached : null;
                        Object entryAnimations = botEntry != null ? botEntry.animations : null;
                        if (entryAnimations != null) {
                            animations = entryAnimations;
                        }
                    }
                }
                // The picker opens only when there is at least one animation. An empty list is a
                // silent no-op.
                if (!((Collection) animations).isEmpty()) {
                    long chatIdValue = botChoicesFragment.getMessagesViewModel().chatIdValue;
                    AnimationPickerFragment animationPickerFragment2 = new AnimationPickerFragment();
                    Bundle bundle3 = new Bundle();
                    WorkScheduler.putBundleValue(bundle3, FeatureFlags.botChatFlag, chatIdValue);
                    RequestContext requestContext = FeatureFlags.animationsFlag;
                    Iterable<ContextHolder> iterable = (Iterable<ContextHolder>) animations;
                    ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
                    for (ContextHolder contextHolder : iterable) {
                        // Only the ordinals are passed in the arguments, not the objects
                        // themselves.
                        arrayList2.add(Integer.valueOf(contextHolder.ordinal()));
                    }
                    WorkScheduler.putBundleValue(bundle3, requestContext, ListConversions.toIdList(arrayList2));
                    animationPickerFragment2.setArguments(bundle3);
                    animationPickerFragment2.show(botChoicesFragment.requireFragmentManager(), "bots.animations.picker");
                }
                return UnitValue.INSTANCE;
            default:
                androidx.fragment.app.Fragment fragmentHost = (FragmentHost) this.target;
                byte[] bytes = (byte[]) obj;
                LifecycleOwner callRepository = fragmentHost.getViewLifecycleOwner();
                // The repository is prepared before the coroutine is launched, so the continuation
                // finds it already set up.
                callRepository.getLifecycle();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(callRepository.getLifecycle()), null, null, new ActionContinuation3(fragmentHost, bytes, null, 8), 3);
                return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("DispatchAction kind " + dispatchAction.kind);
    }
}
