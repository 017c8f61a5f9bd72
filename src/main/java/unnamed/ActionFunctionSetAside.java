package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import android.net.Uri;
import android.util.Log;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import io.ktor.util.reflect.TypeInfo;

/**
 * Kinds of ActionFunction set aside, lines unchanged; this file stays out of the build.
 * Nothing creates kinds 3, 6, 7, 8, 9, 10, 12, 15, 16 or the default (an id above 16: the
 * wishlist request); the app creates kinds 4 (PasswordFragment), 11 (HiltFragment5), 13
 * (EglBaseFactory) and 14 (DressingFragment). They need classes whose content nothing shows:
 * kind 3 ResidentModel/NavControllerExtended2/Destinations/UriNavigation, kind 6 CommandPruner/
 * Command/PriorityCommand/BarrierCommand/KeyedCommand/GroupCommand/PendingResult (a camera-pipe
 * style request pruner), kinds 7/8 LoadingState, a 6-argument Job lambda and
 * WishlistItem.details, kinds 9/10 ErrorHandling/SuggestionLoader, kind 12 DateSelectionModel,
 * kind 16 LoadingState and ItemList, the default WishlistService/BaseApi/RequestBuilder/
 * RequestConfig/TypeReflection/TypeInfo (the request and type-reflection layer of the
 * wishlist API). Kind 14 returns with its screen: DressingFragment (kind 15 is its twin); both
 * need CallEffectLambda's (receiver, id, continuation, kind) form and its wardrobe-removal kind 11,
 * which CallEffectLambda.kt (a (kind, payload, delay) class) does not have.
 */
final class ActionFunctionSetAside {
    private ActionFunctionSetAside() {
    }

    static Object invoke(ActionFunction function, final Object p0) {
        int n = function.caseId;
        final LaunchMode mode = CoroutineStart.DEFAULT;
        KotlinTypeRef typeRef = null;
        final kotlin.Unit unit = Unit2.INSTANCE;
        final Object target = function.receiver;
        switch (n) {
            // Any caseId not listed below lands here and casts the receiver to WishlistService, so
            // an unmatched id with another receiver fails with ClassCastException.
            default: {
                final Continuation cont4 = (Continuation) p0;
                final BaseApi api = (WishlistService) target;
                api.getClass();
                final RequestMethod method = RequestMethod.GET;
                final RequestBuilder request = new RequestBuilder();
                final RequestConfig config = RequestDefaults.CONFIG;
                final BodyType bodyType = RequestSetup.prepare(request.url, "items/wishlist/v2", request, method, ItemList.class);
                // If building the generic type fails, typeRef stays null and the request still
                // runs with only the body type.
                try {
                    final Variance variance = Variance.INVARIANT;
                    typeRef = TypeReflection.genericTypeOf(ItemList.class, TypeArgument.invariant(TypeReflection.typeOf(WishlistEntry.class)));
                } catch (Throwable ignored) {}
                return api.execute(request, new TypeInfo(bodyType, typeRef), cont4);
            }
            case 12:
                final LocalDate localDate = (LocalDate)p0;
                final MutableState dateState = (MutableState) ((DateSelectionModel) target).selectedDate;
                dateState.setValue(localDate);
                return unit;
            case 10:
                final ResponseWrapperResult error3 = (ResponseWrapperResult)p0;
                error3.getClass();
                ErrorHandling.localError((SuggestionLoader) target, error3);
                return unit;
            case 9:
                final ResponseWrapperResult error4 = (ResponseWrapperResult) p0;
                error4.getClass();
                ErrorHandling.localError((SuggestionLoader) target, error4);
                return unit;
            case 8:
                final Rarity rarity = (Rarity)p0;
                rarity.getClass();
                final BillingViewModel billingViewModel = (BillingViewModel) target;
                billingViewModel.getClass();
                final MutableStateFlow purchaseFlow = billingViewModel.purchaseFlow;
                final List list = CollectionUtils.singletonList(ItemRarityKeys.rarityKey(rarity));
                final CoroutineScope rarityScope = ViewModelScopes.scopeOf(billingViewModel);
                Dispatchers2 dp = MainDispatcherHolder.main;
                CoroutineDispatcher m = MainDispatchers2.INSTANCE;
                Object value = purchaseFlow.getValue();
                Boolean cond = (LoadState) value instanceof LoadingState;
                // A load already in progress is left alone, so repeated taps start at most one
                // purchase job while the state shows loading.
                if (cond) {

                } else {
                    Object eun2 = new LoadingState(list);
                    // The state shows loading before the job is launched, so the check above holds
                    // back the next tap.
                    purchaseFlow.setValue(eun2);
                    Job job = new Job(purchaseFlow, list, null, billingViewModel, rarity, 25);
                    CoroutineLauncher.launch(rarityScope, m, mode, job);
                }
                return unit;
            case 7:
                WishlistItem item = (WishlistItem)p0;
                item.getClass();
                BillingViewModel viewModel = (BillingViewModel) target;
                viewModel.getClass();
                MutableStateFlow event = viewModel.purchaseFlow;
                List list3 = CollectionUtils.singletonList(ItemRarityKeys.rarityKey(item.details.rarity));
                CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                Dispatchers2 mainDispatcher = MainDispatcherHolder.main;
                CoroutineDispatcher m2 = MainDispatchers2.INSTANCE;
                // Same guard as the rarity case: no new job while the current value is a
                // LoadingState.
                Boolean t = (LoadState) event.getValue() instanceof LoadingState;
                if (!t) {
                    Object eun = new LoadingState(list3);
                    event.setValue(eun);
                    Job job2 = new Job(event, list3, null, viewModel, item, 23);
                    CoroutineLauncher.launch(scope, m2, mode, job2);
                }
                return unit;
            case 6:
                final List list2 = (List)p0;
                list2.getClass();
                ((CommandPruner) target).getClass();
                // Move priority commands to the front, keeping their order.
                final ArrayList prioritized = new ArrayList<>();
                final Iterator iterator1 = list2.iterator();
                while (iterator1.hasNext()) {
                    final Object element = iterator1.next();
                    if ((Command) element instanceof PriorityCommand) {
                        prioritized.add(element);
                    }
                }
                list2.removeAll(prioritized);
                final Iterator iterator2 = ListOperations.reversed(prioritized).iterator();
                while (iterator2.hasNext()) {
                    list2.add(0, (Command) iterator2.next());
                }
                // Scans from the end so nextIndex is the position of the last barrier, or -1 when
                // there is none.
                final ListIterator iterator = list2.listIterator(list2.size());
                int nextIndex = -1;
                while (iterator.hasPrevious()) {
                    if ((Command) iterator.previous() instanceof BarrierCommand) {
                        nextIndex = iterator.nextIndex();
                        break;
                    }
                }
                // Everything queued before the last barrier is dropped; its results are chained to the barrier.
                if (nextIndex > 0) {
                    final Object barrierValue = list2.get(nextIndex);
                    barrierValue.getClass();
                    final BarrierCommand barrier = (BarrierCommand) barrierValue;
                    for (int k = 0; k < nextIndex; ++k) {
                        // Always removes the head, so after nextIndex removals the barrier sits at
                        // index 0.
                        final Command removed = (Command) list2.remove(0);
                        final PendingResult pending;
                        if (removed instanceof KeyedCommand) {
                            pending = ((KeyedCommand) removed).result;
                        } else if (removed instanceof BarrierCommand) {
                            pending = ((BarrierCommand) removed).result;
                        } else {
                            pending = null;
                        }
                        // A dropped command's pending result completes when the barrier's result
                        // does, so callers are not left waiting.
                        if (pending != null) {
                            barrier.result.onCompletion(new CompletionCallback(22, pending));
                        }
                        if (removed instanceof GroupCommand) {
                            ((GroupCommand) removed).owner.cancel(null);
                        }
                    }
                }
                final Set set = new LinkedHashSet<>();
                final Iterator iterator3 = list2.iterator();
                int i = 0;
                while (iterator3.hasNext()) {
                    // i is the index of current in list2 and from is the first later index to
                    // compare against; list2 is not changed during this loop.
                    final int from = i + 1;
                    final Command current = (Command) iterator3.next();
                    // Index of a later command that supersedes the current one, if any.
                    Integer n2 = null;
                    if (current instanceof GroupCommand) {
                        final GroupCommand group = (GroupCommand) current;
                        final String a = group.owner.id;
                        final Set groupIds = ListOperations.toSet(ListOperations.plus(group.members, new EntityId(a)));
                        final int size2 = list2.size();
                        for (int s = from; s < size2; ++s) {
                            final Command other = (Command) list2.get(s);
                            boolean prunes;
                            if (other instanceof KeyedCommand) {
                                final String a2 = ((KeyedCommand) other).key;
                                prunes = groupIds.contains(new EntityId(a2));
                            } else if (other instanceof GroupCommand) {
                                final GroupCommand otherGroup = (GroupCommand) other;
                                final String a3 = otherGroup.owner.id;
                                final Set set3 = ListOperations.toSet(ListOperations.plus(otherGroup.members, new EntityId(a3)));
                                // Another group prunes this one when it has the same owner id or a
                                // different member set.
                                prunes = Equality.areEqual(a, a3) || !groupIds.equals(set3);
                            } else {
                                prunes = false;
                            }
                            if (prunes) {
                                n2 = s;
                                break;
                            }
                        }
                    } else if (current instanceof KeyedCommand) {
                        final int size = list2.size();
                        for (int j = from; j < size; ++j) {
                            final Command other = (Command) list2.get(j);
                            // A later keyed command with an equal key supersedes the earlier one.
                            if (other instanceof KeyedCommand && Equality.areEqual(((KeyedCommand) other).key, ((KeyedCommand) current).key)) {
                                n2 = j;
                                break;
                            }
                        }
                    }
                    if (n2 != null) {
                        final Command o3 = (Command) list2.get(n2);
                        Log.d("CXCP", current + " is pruned by " + o3);
                        set.add(i);
                        // Only keyed-by-keyed pruning forwards the later result to the pruned
                        // command; pruned groups are cancelled below instead.
                        if (current instanceof KeyedCommand && o3 instanceof KeyedCommand) {
                            ((KeyedCommand) o3).result.onCompletion(new CompletionCallback(23, (KeyedCommand) current));
                        }
                    }
                    i = from;
                }
                final ArrayList pruned = new ArrayList<>();
                for (Number number : (List<Number>) ListOperations.sorted(set)) {
                    // Indexes are visited in ascending order and each earlier removal shifts later
                    // items left, so pruned.size() is subtracted; e.g. indexes 1 and 3 remove
                    // positions 1 then 2.
                    pruned.add(list2.remove(number.intValue() - pruned.size()));
                }
                final int prunedCount = pruned.size();
                // Cancellation runs after all removals so the list is already in its final order.
                for (int r = 0; r < prunedCount; ++r) {
                    final Command removed = (Command) pruned.get(r);
                    if (removed instanceof GroupCommand) {
                        ((GroupCommand) removed).owner.cancel(null);
                    }
                }
                return unit;
            case 16:
                final ItemList itemList = (ItemList)p0;
                itemList.getClass();
                ListMapper mapper = (ListMapper) target;
                mapper.getClass();
                final MutableStateFlow state = mapper.wishlistState;
                final CoroutineScope listScope = ViewModelScopes.scopeOf(mapper);
                Dispatchers2 dp3 = MainDispatcherHolder.main;
                CoroutineDispatcher m3 = MainDispatchers2.INSTANCE;
                Object value3 = state.getValue();
                Boolean cond2 = (LoadState) value3 instanceof LoadingState;
                // Skips starting another load while one is in progress; otherwise the list is set
                // as loading and a loader coroutine is launched.
                if (cond2) {
                } else {
                    Object eun4 = new LoadingState(itemList);
                    state.compareAndSet(value3, eun4);
                    WishlistLoader loader = new WishlistLoader(state, itemList, null, itemList, mapper);
                    CoroutineLauncher.launch(listScope, m3, mode, loader);
                }
                return unit;
            case 3:
                Uri uri = (Uri)p0;
                uri.getClass();
                ResidentModel resident = (ResidentModel) target;
                resident.getClass();
                NavController nav = ChatHostAccessor.navController(resident);
                nav.getClass();
                NavControllerExtended2.navigate(nav, Destinations.MAIN, new UriNavigation(uri, 2), null, 4);
                return unit;
            case 14:
                // Cases 14 and 15 do the same thing: launch an effect for the selected id in the
                // view model's scope.
                final long selectedId = ((Number) p0).longValue();
                WardrobeHistoryViewModel viewModel2 = (WardrobeHistoryViewModel) target;
                viewModel2.getClass();
                final CallEffectLambda fun = new CallEffectLambda(viewModel2, selectedId, null, 11);
                CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(viewModel2), null, null, fun, 3);
                return unit;
            case 15:
                final long selectedId2 = ((Number) p0).longValue();
                WardrobeHistoryViewModel viewModel3 = (WardrobeHistoryViewModel) target;
                viewModel3.getClass();
                final CallEffectLambda fun2 = new CallEffectLambda(viewModel3, selectedId2, null, 11);
                CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(viewModel3), null, null, fun2, 3);
                return unit;
        }
    }
}
