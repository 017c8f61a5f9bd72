/*
 * Fragment screen that shows a child's shared requests and lets the parent act on them. Its
 * ServiceHolder2 view model is resolved lazily through viewModelDelegate with the host activity's
 * factory. onAttach injects the notifier and onStart uses it to cancel the child's request
 * notification, so attaching must come first. Content collects the child, the request list and two
 * request states, draws a column with the list, a divider and a primary button, and may add a
 * dialog driven by counter and a bottom sheet driven by mutableState. Nothing is drawn until the
 * child is loaded.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SharedRequestsFragment extends ViewModelBase2 {
    public static final String SHARED_REQUESTS_PATH = SharedRequestsRoute.SHARED_REQUESTS_PATH;
    /** The same route, under the name the screen's callbacks read it by. */
    public static final String TAG = SHARED_REQUESTS_PATH;
    /**
     * Null until onAttach runs; onStart throws through throwUninitialized if it is still missing.
     */
    public Args3 notifier;
    /**
     * Built once in the constructor; the view model itself is created or fetched on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate;

    public SharedRequestsFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(21, this);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(22, fragmentProducer);
        // The owner producer is wrapped in an unsynchronized lazy value
        // (LazyThreadSafetyMode.NONE), so it must only be read from one thread; the store, extras
        // and factory producers below all share it.
        LazyValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProducer);
        ClassReference viewModelClass = KotlinReflection.createKClass(ServiceHolder2.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 14);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 15);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 18);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** Hilt's part of the screen: the notifier is injected as the fragment attaches. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The application context must be a GeneratedComponentManager whose component is a
        // ServiceContainer, or this cast throws ClassCastException.
        this.notifier = (Args3) ((ServiceContainer) ((dagger.hilt.internal.GeneratedComponentManager) context.getApplicationContext())
                .generatedComponent()).notifierProvider.get();
    }

    /** Its view model comes from the graph's view-model factory (the host activity's). */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model cannot be resolved before onAttach.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Args3 notify = this.notifier;
        if (notify != null) {
            // Runs on every start, so the notification is cancelled each time the screen starts
            // again.
            ParentNotifications.cancelChildRequestNotification(notify, getViewModel().getChildId());
        } else {
            Objects3.throwUninitialized("notify");
            throw null;
        }
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-211627603);
        // Bit 4 marks that this fragment instance changed since the last composition and bit 2
        // that it did not; the caller's bits are ORed in.
        int changedFlags = (composer.changedInstance(this) ? 4 : 2) | changed;
        // Skipping needs the low two bits to equal 2: with an unchanged instance and changed = 0
        // the flags are 2, and shouldExecute may let the whole body be skipped.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            ItemHolder child = (ItemHolder) StateCollectors.collectAsStateWithLifecycle(getViewModel().getChild(), null, composer, 48).getValue();
            // Until the child is loaded the method exits here, registering its restart scope with
            // tag 0 so recomposition tries again.
            if (child == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestartLambda(this, changed, 0));
                }
                return;
            }
            State itemsState = StateCollectors.collectAsStateWithLifecycle(getViewModel().getRequests(), null, composer, 48);
            ItemList currentItems = (ItemList) itemsState.getValue();
            // A non-empty request list calls onRequestsAvailable on every composition where that
            // holds, not just once.
            if (currentItems != null && currentItems.isNotEmpty()) {
                RequestPrompts.onRequestsAvailable(this);
            }
            // stateA feeds the first result handler and takes precedence for pendingId; stateB
            // feeds the second.
            RequestState stateA = (RequestState) StateCollectors.collectFlowAsState(getViewModel().getRequestsState(), composer).getValue();
            RequestState stateB = (RequestState) StateCollectors.collectFlowAsState(getViewModel().getRegisterResult(), composer).getValue();
            // rememberedValue returns the Empty.defaultSpacing marker on first composition; the
            // factory is then stored so later compositions reuse it. Every callback below follows
            // the same pattern.
            Object counterInit = composer.rememberedValue();
            Object empty = Empty.defaultSpacing;
            if (counterInit == empty) {
                counterInit = new SnackbarAction(11);
                composer.updateRememberedValue(counterInit);
            }
            // counter holds a request id: a positive value opens the dialog for the request with
            // that id.
            MutableLongState counter = (MutableLongState) CanvasHelpers.lookupByClassName(MutableLongState.class, (Function0) counterInit, composer, 48);
            Object stateInit = composer.rememberedValue();
            if (stateInit == empty) {
                stateInit = new SnackbarAction(12);
                composer.updateRememberedValue(stateInit);
            }
            // mutableState holds a TimestampedRecord; a nonzero id opens the bottom sheet further
            // down.
            MutableState mutableState = (MutableState) CanvasHelpers.lookupByClassName(MutableState.class, (Function0) stateInit, composer, 48);
            ResultContract contract = new ResultContract(1);
            boolean counterChanged = composer.changed(counter) | composer.changedInstance(this);
            Object launcherCallback = composer.rememberedValue();
            // The launcher callback captures counter, so it is rebuilt when counter or this
            // fragment changes.
            if (counterChanged || launcherCallback == empty) {
                launcherCallback = new SwitchTask2(20, this, counter);
                composer.updateRememberedValue(launcherCallback);
            }
            ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Function1) launcherCallback, composer, 0);
            boolean stateChanged = composer.changed(mutableState);
            Object stateCallback = composer.rememberedValue();
            if (stateChanged || stateCallback == empty) {
                stateCallback = new StateLambda(mutableState, 4);
                composer.updateRememberedValue(stateCallback);
            }
            Function1 onStateResult = (Function1) stateCallback;
            ErrorSnackbar snackbar = o();
            boolean snackbarChanged = composer.changedInstance(snackbar);
            Object snackbarCallback = composer.rememberedValue();
            if (snackbarChanged || snackbarCallback == empty) {
                snackbarCallback = new DispatchFunction7(snackbar);
                composer.updateRememberedValue(snackbarCallback);
            }
            // Results of stateA go to onStateResult, which is built from mutableState, and to the
            // snackbar function reference.
            ResultHandlers.handleResult(stateA, onStateResult, (Function1) (FunctionReference) snackbarCallback, composer, 0);
            // onRegisterResult reads itemsState, counter and mutableState, so a change to any of
            // the three rebuilds it.
            boolean itemsChanged = composer.changed(itemsState) | composer.changed(counter) | composer.changed(mutableState);
            Object itemsCallback = composer.rememberedValue();
            if (itemsChanged || itemsCallback == empty) {
                itemsCallback = new SwitchLambda(itemsState, counter, 9, mutableState);
                composer.updateRememberedValue(itemsCallback);
            }
            SuspendFunction2 onRegisterResult = (SuspendFunction2) itemsCallback;
            boolean thisChanged = composer.changedInstance(this);
            Object restartCallback = composer.rememberedValue();
            if (thisChanged || restartCallback == empty) {
                restartCallback = new ContentRestartLambda(this);
                composer.updateRememberedValue(restartCallback);
            }
            // Results of stateB go to onRegisterResult and to the restart lambda bound to this
            // fragment.
            ResultHandlers.handleResultWithArgs(stateB, onRegisterResult, (SuspendFunction2) restartCallback, composer, 0);
            boolean firstPending = stateA instanceof Loading;
            // busy is true while either state is Loading.
            boolean busy = firstPending || stateB instanceof Loading;
            ResponsiveDimens dimens = ResponsiveDimensProvider.current(composer);
            composer.startReplaceGroup(1918797930);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1918799389);
            dimens.getClass();
            // The tablet gutter from ResponsiveDimens becomes the column's padding.
            float gutter = ResponsiveDimens.getTabletGutter(composer);
            composer.endReplaceGroup();
            Modifier columnModifier = ComposeUtilsKt.paddingSymmetric(Modifier.Companion, 0.0f, gutter);
            // The column node is emitted by hand: its measure policy (top arrangement, start
            // alignment), composition locals, key hash and modifier are set on it, each only when
            // changed.
            MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(ViewSupport.TOP_ARRANGEMENT, DimensionTokens.horizontalStart, composer, 0);
            int keyHash = AnchorTypes.currentKeyHash(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, columnModifier);
            Layout2.COMPANION.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, measurePolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
            String name = child.getName();
            Gender gender = child.getGender();
            ItemList value = (ItemList) itemsState.getValue();
            // A null list is shown as ItemLists.EMPTY rather than skipping the list.
            if (value == null) {
                value = ItemLists.EMPTY;
            }
            long pendingId;
            // pendingId is the Loading input of stateA if it is loading, else that of stateB, else
            // 0; with stateA not loading and stateB Loading with input 42 it is 42. The input must
            // be a Number.
            if (firstPending) {
                Object syncId = ((Loading) stateA).input;
                pendingId = ((Number) syncId).longValue();
            } else {
                boolean secondPending = stateB instanceof Loading;
                pendingId = 0L;
                if (secondPending) {
                    Object syncId2 = ((Loading) stateB).input;
                    pendingId = ((Number) syncId2).longValue();
                }
            }
            // Two callbacks bound to the current view model; each is rebuilt when getViewModel
            // returns a different instance.
            ServiceHolder2 helloViewModel4 = getViewModel();
            boolean i4 = composer.changedInstance(helloViewModel4);
            Object viewModelCallback = composer.rememberedValue();
            if (i4 || viewModelCallback == empty) {
                viewModelCallback = new DispatchFunction7(helloViewModel4);
                composer.updateRememberedValue(viewModelCallback);
            }
            ServiceHolder2 helloViewModel5 = getViewModel();
            boolean i5 = composer.changedInstance(helloViewModel5);
            Object viewModelCallback2 = composer.rememberedValue();
            if (i5 || viewModelCallback2 == empty) {
                viewModelCallback2 = new CoroutineDispatchAdapter(helloViewModel5);
                composer.updateRememberedValue(viewModelCallback2);
            }
            // Vertical scrolling of the list is disabled while busy.
            Modifier listModifier = CameraHelpers.withParam(1.0f, ScrollModifiers.verticalScroll(Modifier.Companion, ScrollModifiers.rememberScrollState(composer), !busy, 12), true);
            SuspendFunction2 onViewModelAction = (SuspendFunction2) (FunctionReference) viewModelCallback2;
            boolean i6 = composer.changedInstance(this);
            Object actionCallback = composer.rememberedValue();
            if (i6 || actionCallback == empty) {
                actionCallback = new ActionDispatcher(3, this);
                composer.updateRememberedValue(actionCallback);
            }
            SharedRequestsContent.display(name, gender, value, pendingId, onViewModelAction, (SuspendFunction2) actionCallback, (Function1) (FunctionReference) viewModelCallback, listModifier, composer, 0);
            TimeUtils.drawDivider(ComposeUtilsKt.paddingFourSidesOptional(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0.0f, 0L, composer, 6, 6);
            ItemList value2 = (ItemList) itemsState.getValue();
            if (value2 == null) {
                value2 = ItemLists.EMPTY;
            }
            // The button text is later as soon as one request has status CREATED, otherwise ok;
            // two requests with the second CREATED give later, and an empty list gives ok.
            Object[] requests = value2.items;
            int count = value2.size;
            int i7 = 0;
            int buttonText;
            while (true) {
                if (i7 >= count) {
                    buttonText = R.string.ok;
                    break;
                } else {
                    if (((SharedChildRequest) requests[i7]).getStatus() == SharedRequestStatus.CREATED) {
                        buttonText = R.string.later;
                        break;
                    }
                    i7++;
                }
            }
            String loadString = ResourceUtils.loadString(buttonText, composer);
            boolean i8 = composer.changedInstance(this);
            Object buttonCallback = composer.rememberedValue();
            if (i8 || buttonCallback == empty) {
                buttonCallback = new SwitchCallback(28, this);
                composer.updateRememberedValue(buttonCallback);
            }
            Function0 onButtonClick = (Function0) buttonCallback;
            float buttonPadding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            // The button is disabled while busy and carries the text chosen above.
            ActionButtons.primary(loadString, onButtonClick, DimensProvider.constrainWidth(ComposeUtilsKt.paddingSymmetric(Modifier.Companion, buttonPadding, 0.0f), composer, 3), !busy, composer, 0, 8);
            // Closes the column opened by startReusableNode; everything emitted since then is its
            // content.
            composer.endNode();
            // Context and resources come from composition locals and are captured by the dialog's
            // send action.
            Context context = (Context) composer.consume(ResourcesKey.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.consume(ResourcesKey.LOCAL_RESOURCES);
            TimestampedRecord value3 = (TimestampedRecord) mutableState.getValue();
            // A positive counter searches the current requests for one whose id equals it; if none
            // matches, no dialog is shown and composition continues to the sheet check.
            if (counter.getLongValue() > 0L) {
                composer.startReplaceGroup(417976363);
                ItemList value4 = (ItemList) itemsState.getValue();
                SharedChildRequest match = null;
                if (value4 != null) {
                    Object[] candidates = value4.items;
                    int candidateCount = value4.size;
                    int i12 = 0;
                    // The first request with a matching id wins.
                    while (true) {
                        if (i12 < candidateCount) {
                            Object candidate = candidates[i12];
                            if (((SharedChildRequest) candidate).getId() == counter.getLongValue()) {
                                match = (SharedChildRequest) candidate;
                                break;
                            }
                            i12++;
                        } else {
                            break;
                        }
                    }
                }
                if (match == null) {
                    composer.startReplaceGroup(419544405);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(418098100);
                    Object[] objectArr = new Object[1];
                    String requestName = match.getName();
                    // A request with no name shows an empty string in the title.
                    objectArr[0] = requestName == null ? "" : requestName;
                    String loadFormattedString = ResourceUtils.loadFormattedString(R.string.parent_child_request_not_found, objectArr, composer);
                    String loadString2 = ResourceUtils.loadString(R.string.parent_child_request_not_found_message, composer);
                    ImageVector icon = ComposeUiUtils.defaultIcon();
                    String loadString3 = ResourceUtils.loadString(R.string.send, composer);
                    // The send action captures child, context, launcher, resources and the matched
                    // request, and is rebuilt when any of them changes.
                    boolean sendChanged = composer.changed(child) | composer.changedInstance(context) | composer.changed(match) | composer.changedInstance(launcher) | composer.changedInstance(resources);
                    Object sendCallback = composer.rememberedValue();
                    if (sendChanged || sendCallback == empty) {
                        ActionRunner3 runner = new ActionRunner3(child, context, launcher, resources, match, 2);
                        composer.updateRememberedValue(runner);
                        sendCallback = runner;
                    }
                    DialogButton confirmButton = new DialogButton(loadString3, false, (Function0) sendCallback, 6);
                    // The cancel button carries no callback of its own; dismissal goes through the
                    // callback built from counter.
                    DialogButton cancelButton = new DialogButton(ResourceUtils.loadString(R.string.cancel, composer), false, null, 14);
                    boolean counterChanged2 = composer.changed(counter);
                    Object dismissCallback = composer.rememberedValue();
                    if (counterChanged2 || dismissCallback == empty) {
                        dismissCallback = new SwitchCallback(29, counter);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    ComposeWidgets.showDialog(loadFormattedString, loadString2, icon, 0L, confirmButton, cancelButton, (Function0) dismissCallback, null, null, composer, 0, 840);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // While the dialog is shown the method returns here, so the sheet is not
                    // composed in the same pass; this exit registers its restart scope with tag 2.
                    ScopeUpdateScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new ContentRestartLambda(this, changed, 2));
                    }
                    return;
                }
            } else {
                composer.startReplaceGroup(419554325);
                composer.endReplaceGroup();
            }
            // value3 must be non-null here; a nonzero id shows the sheet, limited in height to
            // 564.
            if (value3.getId() != 0L) {
                composer.startReplaceGroup(419661740);
                SheetConfig sheetConfig = new SheetConfig(3);
                float sheetPadding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                Modifier sheetModifier = SizeModifiers.heightIn(ComposeUtilsKt.paddingSymmetric(Modifier.Companion, sheetPadding, 0.0f), 0.0f, 564.0f, 1);
                boolean stateChanged2 = composer.changed(mutableState);
                Object sheetDismissCallback = composer.rememberedValue();
                if (stateChanged2 || sheetDismissCallback == empty) {
                    // Dismissing the sheet goes through a callback built from mutableState.
                    sheetDismissCallback = new StateUpdater3(mutableState, 6);
                    composer.updateRememberedValue(sheetDismissCallback);
                }
                // The sheet content receives the child, the record, this fragment, mutableState
                // and busy.
                NotificationHelper.show((Function0) sheetDismissCallback, sheetModifier, sheetConfig, false, ComposeLambdaFactory.composableLambda(9665248, new ComposeLambda6(child, value3, this, mutableState, busy, 0), composer), composer, 24960, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(421002645);
                composer.endReplaceGroup();
            }
        }
        // The normal exit registers tag 3; the early exits use tags 0 and 2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(this, changed, 3));
        }
    }

    /**
     * The first call resolves the view model through viewModelDelegate and later calls return that
     * same value; it depends on the host activity's factory, so call it only while attached.
     */
    public final ServiceHolder2 getViewModel() {
        return (ServiceHolder2) viewModelDelegate.getValue();
    }
}
