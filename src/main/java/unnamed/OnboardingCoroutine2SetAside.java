package unnamed;

import data.NotificationStatus;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.OnboardingActivity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

/*
 * OnboardingCoroutine2's set-aside kinds: 0, 1, 2, 4 and 5 (the former default branch), set aside by
 * A3. This file stays out of the build. OnboardingCoroutine2 is R8's merge of six
 * suspend lambdas; kind 3 stays: it is the onboarding flow's sign-up edit, which the live
 * OnboardingCoroutine kind 12 creates (as qa2(null, activity, signupFlag)). Nothing live creates
 * the kinds below: no file creates kinds 0, 1 or 4 (grep of "OnboardingCoroutine2(" over src,
 * Java and Kotlin); kind 2's only creator is PushPermissionBanner.bind (nothing creates the
 * banner); the (.., 5) of ModeInputHandler, a pointer-input handler no file creates, is another
 * class by shape (controller, PointerScope). Each needs more than small mends, missing classes
 * whose content nothing shows: 0 ItemFlag, ItemKey2, PackFilter, PacksCatalog, PackSection,
 * PackEntry, ElementEntry, ItemGroup; 1 UiController, SessionTracker, SessionCoroutine;
 * 2 NotificationStatusHelper's banner texts (LabeledSequence, DialogViews, IndexedCallback);
 * 4 CallScreenModel, CallHolder, IndexedAction, CallUiCoroutine; 5 CallHolder, UiController,
 * CallCoroutine. The lines below are OnboardingCoroutine2's invoke, create and invokeSuspend
 * branches for these kinds, unchanged; OnboardingCoroutine2 now throws "OnboardingCoroutine2 kind N".
 */
final class OnboardingCoroutine2SetAside {
    private OnboardingCoroutine2SetAside() {
    }

    static Object invokeSetAside(OnboardingCoroutine2 self, Object obj, Object obj2) {
        int i = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Cases 0, 1 and 5 return what the body computes, while cases 2, 3 and 4 throw
                // that away and return Unit.
                return ((OnboardingCoroutine2) create(list, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((OnboardingCoroutine2) create(coroutineScope, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                NotificationStatus valueHolder3 = (NotificationStatus) obj;
                ((OnboardingCoroutine2) create(valueHolder3, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((OnboardingCoroutine2) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return ((OnboardingCoroutine2) create(coroutineScope3, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    static Continuation createSetAside(OnboardingCoroutine2 self, Object obj, Continuation continuation) {
        int i = self.caseIndex;
        Object obj2 = self.secondArg;
        switch (i) {
            case 0:
                Object obj3 = this.firstArg;
                OnboardingCoroutine2 onboardingCoroutine2 = new OnboardingCoroutine2((PackFilter) obj3, (PacksCatalog) obj2, continuation, 0);
                onboardingCoroutine2.input = obj;
                return onboardingCoroutine2;
            case 1:
                Object obj4 = this.firstArg;
                OnboardingCoroutine2 onboardingCoroutine22 = new OnboardingCoroutine2((UiController) obj4, (SessionTracker) obj2, continuation, 1);
                onboardingCoroutine22.input = obj;
                return onboardingCoroutine22;
            case 2:
                Object obj5 = this.firstArg;
                OnboardingCoroutine2 onboardingCoroutine23 = new OnboardingCoroutine2((PushPermissionBanner) obj5, (DialogViews) obj2, continuation, 2);
                onboardingCoroutine23.input = obj;
                return onboardingCoroutine23;
            case 4:
                Object obj6 = this.firstArg;
                OnboardingCoroutine2 onboardingCoroutine25 = new OnboardingCoroutine2((CallScreenModel) obj6, (UiController) obj2, continuation, 4);
                onboardingCoroutine25.input = obj;
                return onboardingCoroutine25;
            default:
                Object obj7 = this.firstArg;
                OnboardingCoroutine2 onboardingCoroutine26 = new OnboardingCoroutine2((CallHolder) obj7, (UiController) obj2, continuation, 5);
                onboardingCoroutine26.input = obj;
                return onboardingCoroutine26;
        }
    }

    static Object invokeSuspendSetAside(OnboardingCoroutine2 self, Object obj) {
        int i = self.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        String str = null;
        Object obj2 = self.secondArg;
        Object obj3 = self.firstArg;
        switch (i) {
            case 0:
                List list = (List) this.input;
                ResultKt.throwOnFailure(obj);
                Iterable iterable = list;
                // Collects the keys of every listed item, selected or not; when showAll is false
                // this set decides which entries are visible.
                HashSet hashSet = new HashSet<>();
                for (ItemFlag itemFlag : (Iterable<ItemFlag>) iterable) {
                    String str2 = itemFlag.id;
                    hashSet.add(new ItemKey2(str2));
                }
                // Only the selected items go into this set; it decides which entries sort to the
                // front and count as selected.
                HashSet hashSet2 = new HashSet<>();
                for (ItemFlag itemFlag : (Iterable<ItemFlag>) iterable) {
                    String str3 = itemFlag.selected ? itemFlag.id : null;
                    ItemKey2 itemKey2 = str3 != null ? new ItemKey2(str3) : null;
                    if (itemKey2 != null) {
                        hashSet2.add(itemKey2);
                    }
                }
                PackFilter packFilter = (PackFilter) obj3;
                PacksCatalog packsCatalog = (PacksCatalog) obj2;
                // Sections that have a selected entry go in this list, and sections without one go
                // in outputList, which is appended afterwards so selected sections come first
                // while each group keeps catalog order.
                ArrayList<PackSection> arrayList = new ArrayList<>();
                List<PackSection> outputList = new ArrayList<>();
                boolean z = packFilter.showAll;
                ItemList groups = packsCatalog.groups;
                Object[] groupContent = groups.content;
                int groupCount = groups.size;
                for (int i2 = 0; i2 < groupCount; i2++) {
                    ItemList locations = ((ItemGroup) groupContent[i2]).locations;
                    Object[] locationContent = locations.content;
                    int locationCount = locations.size;
                    for (int i3 = 0; i3 < locationCount; i3++) {
                        PacksCatalogLocation packsCatalogLocation = (PacksCatalogLocation) locationContent[i3];
                        LabeledItem labeledItem = packsCatalogLocation.label;
                        ItemList entries = packsCatalogLocation.entries;
                        ItemList filtered;
                        if (entries.size == 0) {
                            // An empty location gets the shared EMPTY list and no new allocation;
                            // the isEmpty check below then drops it.
                            filtered = ItemLists.EMPTY;
                        } else {
                            filtered = new ItemList();
                            int entryCount = entries.size;
                            if (entryCount != 0) {
                                Object[] objArr = entries.content;
                                for (int i4 = 0; i4 < entryCount; i4++) {
                                    Object obj4 = objArr[i4];
                                    ElementEntry elementEntry = (ElementEntry) obj4;
                                    // unless everything is shown, keep only items that are always shown or listed
                                    if (!z) {
                                        CatalogItem catalogItem = elementEntry.item;
                                        if (!catalogItem.alwaysShown && !hashSet.contains(new ItemKey2(catalogItem.id))) {
                                            continue;
                                        }
                                    }
                                    filtered.add(obj4);
                                }
                            }
                        }
                        if (!filtered.isEmpty()) {
                            if (labeledItem.headerOnly) {
                                // A header-only section takes its details from the first
                                // unfiltered entry and shows no entries. That is safe because
                                // filtered is non-empty here, so entries is non-empty too.
                                arrayList.add(new PackSection(labeledItem, ((ElementEntry) entries.first()).group.details, EmptyList.INSTANCE));
                            } else {
                                ElementEntry elementEntry2 = (ElementEntry) filtered.first();
                                ArrayList arrayList2 = new ArrayList();
                                ArrayList outputList2 = new ArrayList();
                                Object[] objArr2 = filtered.content;
                                int filteredCount = filtered.size;
                                for (int i5 = 0; i5 < filteredCount; i5++) {
                                    ElementEntry elementEntry3 = (ElementEntry) objArr2[i5];
                                    String str4 = elementEntry3.item.id;
                                    if (hashSet2.contains(new ItemKey2(str4))) {
                                        arrayList2.add(new PackEntry(elementEntry3, true));
                                    } else {
                                        outputList2.add(new PackEntry(elementEntry3, false));
                                    }
                                }
                                // Selected entries come before unselected ones, and each group
                                // keeps its original order. For example, with entries A, B, C
                                // where only C is selected, the result is C, A, B.
                                arrayList2.addAll(outputList2);
                                PackSection packSection = new PackSection(labeledItem, elementEntry2.group.details, arrayList2);
                                if (packSection.selectedCount > 0) {
                                    arrayList.add(packSection);
                                } else {
                                    outputList.add(packSection);
                                }
                            }
                        }
                    }
                }
                arrayList.addAll(outputList);
                return arrayList;
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.input;
                UiController uiController = (UiController) obj3;
                SessionTracker sessionTracker = (SessionTracker) obj2;
                // Both session coroutines start UNDISPATCHED, so each runs on the current thread
                // until it first suspends; the second launch is the job returned.
                CoroutineLauncher.launch(scope, null, coroutineStart, new SessionCoroutine(uiController, sessionTracker, null, 1), 1);
                return CoroutineLauncher.launch(scope, null, coroutineStart, new SessionCoroutine(uiController, sessionTracker, null, 2), 1);
            case 2:
                NotificationStatus valueHolder3 = (NotificationStatus) this.input;
                ResultKt.throwOnFailure(obj);
                PushPermissionBanner pushPermissionBanner = (PushPermissionBanner) obj3;
                LabeledSequence labeledSequence = pushPermissionBanner.owner.notificationsIssue(valueHolder3);
                CharSequence charSequence = labeledSequence.text;
                CharSequence text = pushPermissionBanner.context.getText(R.string.later);
                // getText may hand back null, so this fails fast before a null label reaches the
                // banner.
                Objects.requireNonNull(text);
                AvatarCatalogItems.showBanner((DialogViews) obj2, charSequence, R.drawable.ic_notifications_banner, R.color.success_1, new MultiTypeHolder(14, text, new IndexedCallback(13, pushPermissionBanner)), new MultiTypeHolder(14, labeledSequence.label, new SwitchTask(26, labeledSequence, pushPermissionBanner)));
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.input;
                CallScreenModel callScreenModel = (CallScreenModel) obj3;
                CallHolder callHolder = callScreenModel.callHolder;
                UiController uiController2 = (UiController) obj2;
                // One action instance is shared by the second and third coroutines.
                IndexedAction action = new IndexedAction(15, callHolder, callScreenModel);
                CoroutineLauncher.launch(coroutineScope, null, coroutineStart, new CallCoroutine(callHolder, uiController2, null, 0), 1);
                CoroutineLauncher.launch(coroutineScope, null, coroutineStart, new CallUiCoroutine(callScreenModel, callHolder, uiController2, action, null, 2), 1);
                CoroutineLauncher.launch(coroutineScope, null, coroutineStart, new CoroutineTaskHost(callHolder, uiController2, action, null, 22), 1);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.input;
                CallHolder callHolder2 = (CallHolder) obj3;
                UiController uiController3 = (UiController) obj2;
                CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new CallCoroutine(callHolder2, uiController3, null, 1), 1);
                CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new CallCoroutine(callHolder2, uiController3, null, 2), 1);
                // Launches three coroutines and returns only the job of the last one.
                return CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new CallCoroutine(uiController3, callHolder2, null), 1);
        }
    }
}
