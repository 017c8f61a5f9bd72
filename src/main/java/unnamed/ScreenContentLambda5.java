/*
 * Draws one of several Compose screens, chosen by the kind number given at construction, for the
 * host object captured as target. invoke receives the scope, the Composer and the change flags as
 * untyped arguments. Each handled kind goes to a renderer that casts them: kinds 18, 19 and 21
 * emit a padded Box layout node and fill it, kind 14 hands the composer to a ScreenState, and
 * kinds 5 and 2 delegate to ChildEditScreens. Each renderer first uses the flags and the composer
 * to decide whether its body may be skipped. When the body runs, it stores callbacks and states in
 * the composer's positional slots, so the order of rememberedValue calls and of start/end group
 * calls must stay the same on every recomposition.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.core.os.BundleKt;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.ui.NavDisplayKt;
import kotlin.jvm.functions.Function2;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.phonenumbers.Region;

import java.time.LocalDate;
import java.time.Month;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

// Composable content of several screens; kind selects which one is drawn.
public final class ScreenContentLambda5 implements Function3 {
    /**
     * Picks the renderer in invoke. Only 2, 5, 14, 18, 19 and 21 are handled; any other value
     * throws on the first invoke, not at construction.
     */
    public final int kind;
    /**
     * The host that each renderer casts to its own type: ChildDetailEditFragment for 5,
     * AddParentFragment for 2, ScreenState for 14, ChildDetailFragment for 18,
     * SchoolPickerActivity for 19 and WelcomeActivity for 21. A mismatched kind and target pair
     * fails with ClassCastException on first draw, not here.
     */
    public final Object target;

    public ScreenContentLambda5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per composition of the owning content lambda. The three arguments follow
     * Function3's untyped shape: the scope, then the Composer, then the boxed int change flags.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int mode = kind;
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        Object captured = target;
        boolean skipped = false;
        switch (mode) {
            case 19:
                return renderSchoolPicker(scope, composerArg, flagsArg);
            case 18:
                return renderResetId(scope, composerArg, flagsArg);
            case 21:
                return renderWelcome(scope, composerArg, flagsArg);
            // A child's profile update (ChildDetailEditFragment) and a new parent (AddParentFragment):
            // their first-commit bodies stand in ScreenContentLambda5SetAside (another version's).
            case 5:
                // Kinds 5 and 2 read the scope as a WindowInsetsPadding and pass flags 0 to their
                // callee instead of forwarding flagsArg.
                ChildEditScreens.profile((ChildDetailEditFragment) captured, (WindowInsetsPadding) scope, (Composer) composerArg, 0);
                return unit;
            case 2:
                ChildEditScreens.addParent((AddParentFragment) captured, (WindowInsetsPadding) scope, (Composer) composerArg, 0);
                return unit;
            case 14:
                return renderContent(scope, composerArg, flagsArg);
            default:
                // Kinds 0, 1, 3, 4, 6-13, 15-17 and 20 stand in
                // ScreenContentLambda5SetAside: nothing creates them.
                throw new IllegalStateException("ScreenContentLambda5 kind " + mode);
        }
    }

    /** A ScreenState's content (ComposeContentLambda5's scaffold): the screen's own content. */
    private final Object renderContent(Object scope, Object composerArg, Object flagsArg) {
        // Here the scope is not cast; it is only checked for null.
        Object content = scope;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // getClass dereferences the scope, so a null scope throws NullPointerException before
        // anything is drawn.
        content.getClass();
        // Masking with 0x11 keeps bits 0 and 4. For example, flags 16 gives 16, so the first
        // argument is false and the composer may skip. Flags 0 or 17 make it true, so the body
        // runs.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ((ScreenState) target).onPhoneOtpChange(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderResetId(Object scope, Object composerArg, Object flagsArg) {
        PaddingValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the caller knew nothing about the padding, so
        // the composer compares it with the value stored last time. It adds 4 when the value
        // changed and 2 when it did not; for example, flags 0 with a new padding becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the result 18 (bit 1 "unchanged" plus
        // bit 4, low bit clear) lets the composer skip. For example, flags 2 masks to 2, so the
        // body still runs even though the padding is unchanged.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The scaffold's padding is applied first, and the weight and further insets are
            // layered on top of it before the Box node receives the modifier.
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            ChildDetailFragment host = (ChildDetailFragment) target;
            // The view model is held lazily by the fragment. Each getValue below reads the same
            // Lazy, so every read returns the one instance.
            kotlin.Lazy viewModel = host.viewModelProvider;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high half into its low
            // half. For example, 0x0000000100000002 becomes 2 ^ 1 = 3.
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            // Opens the Box layout node. When the composer is inserting (first composition at this
            // spot), a new node is built from ComposeUiNode's constructor; otherwise the existing
            // node is reused. endNode below must pair with this call on every path.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Writes the node's measure policy, composition locals, key hash and modifier in this
            // fixed order, with rememberInit between the key hash and the modifier.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            // Starts as null until the child flow emits, which is why the account id below falls
            // back to null.
            State child = StateCollectors.collectAsState(((ChildDetailViewModel) viewModel.getValue()).getChild(), null, composer, 48);
            Object responseFactory = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            // Slot pattern used throughout: a slot holding the EMPTY sentinel was never filled, so
            // the factory is built and stored once. Later compositions read the same object back
            // from the same position.
            if (responseFactory == empty) {
                responseFactory = new SaverLambda(25);
                composer.updateRememberedValue(responseFactory);
            }
            // Holds the last reset's new id (ResetLambda kind 14), shown once a reset succeeds.
            MutableState response = (MutableState) StateBinder.bind(MutableState.class, (Function0) responseFactory, composer, 48);
            State resetResult = StateCollectors.collectAsState(((ChildDetailViewModel) viewModel.getValue()).getResetResult(), composer);
            Object limitFactory = composer.rememberedValue();
            if (limitFactory == empty) {
                limitFactory = new SaverLambda(26);
                composer.updateRememberedValue(limitFactory);
            }
            // A nonzero int in this state opens the limit-reached dialog further down. The dismiss
            // lambda and the mail lambda both capture this same state.
            IntState limitDialog = (IntState) StateBinder.bind(IntState.class, (Function0) limitFactory, composer, 48);
            RequestState resetValue = (RequestState) resetResult.getValue();
            boolean responseChanged = composer.changed(response);
            Object resetSuccessSlot = composer.rememberedValue();
            // Rebuilding the success callback when the response state object changes keeps the
            // callback bound to the state currently read below.
            if (responseChanged || resetSuccessSlot == empty) {
                resetSuccessSlot = new ResetLambda(response, 14);
                composer.updateRememberedValue(resetSuccessSlot);
            }
            Function1 onResetSuccess = (Function1) resetSuccessSlot;
            // Non-short-circuit | makes both changed calls run every time, and each one consumes
            // its own comparison slot. With || a true first result would skip the second call and
            // shift every later slot.
            boolean resetErrorChanged = composer.changed(limitDialog) | composer.changedInstance(host);
            Object resetErrorSlot = composer.rememberedValue();
            if (resetErrorChanged || resetErrorSlot == empty) {
                resetErrorSlot = new PairCaptureLambda(11, limitDialog, host);
                composer.updateRememberedValue(resetErrorSlot);
            }
            // Routes the current reset result to the success callback or to the error callback,
            // which captures limitDialog and the host.
            ResultHandlers.handle(resetValue, onResetSuccess, (Function1) resetErrorSlot, composer, 0);
            ChildDetailViewModel model = (ChildDetailViewModel) viewModel.getValue();
            boolean modelChanged = composer.changed(model);
            Object resetSlot = composer.rememberedValue();
            if (modelChanged || resetSlot == empty) {
                // A function reference to the view model's resetID. It is rebuilt when a different
                // view model instance arrives, so the button never calls a stale model.
                resetSlot = new ResetFunctionReference(0, model, ChildDetailViewModel.class, "resetID", "resetID()V", 0, 5);
                composer.updateRememberedValue(resetSlot);
            }
            Function0 onReset = (Function0) (FunctionReference) resetSlot;
            // The reset button's busy state is true only while the latest reset result is a
            // Loading.
            boolean resetting = (RequestState) resetResult.getValue() instanceof Loading;
            String newId = (String) response.getValue();
            ItemHolder childValue = (ItemHolder) child.getValue();
            // Reads the username from the loaded child. It stays null until the child flow has
            // produced a value.
            String accountId = childValue != null ? childValue.child.info.username : null;
            float insetSize = CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer);
            // Draws the reset screen with the reset action, the busy flag, the latest new id and
            // the account id, inside a padded modifier.
            ResetIdScreen.content(onReset, resetting, newId, accountId, CommonUtils.withPadding(composer, Modifier.Companion, insetSize, false, false), composer, 0);
            // Each branch opens a replace group with its own key, and the empty else group still
            // opens and closes. This keeps the slot table consistent when the dialog appears or
            // disappears between compositions.
            if (limitDialog.getIntValue() != 0) {
                composer.startReplaceGroup(-1979396891);
                // Context and resources come from composition locals. Together with limitDialog,
                // they key the mail lambda, so it is rebuilt if any of the three changes.
                Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
                Resources resources = (Resources) composer.consume(ResourcesKey.RESOURCES);
                String title = ResourceUtils.getString(R.string.parent_child_reset_id_limit_reached_title, composer);
                TextLabelUi message = TextLabels.fromResource(R.string.parent_child_reset_id_limit_reached_message, null, null, composer, 14);
                ImageVector illustration = Tools.limit();
                // The OK button is built with no action of its own. Closing the dialog goes
                // through the separate dismiss callback built below.
                PlatformButton ok = new PlatformButton(ResourceUtils.getString(R.string.ok, composer), false, null, 14);
                String sendMail = ResourceUtils.getString(R.string.parent_child_reset_id_limit_reached_send_mail, composer);
                boolean mailChanged = composer.changedInstance(context) | composer.changedInstance(resources) | composer.changed(limitDialog);
                Object mailSlot = composer.rememberedValue();
                if (mailChanged || mailSlot == empty) {
                    mailSlot = new SuspendTask6(context, resources, 25, limitDialog);
                    composer.updateRememberedValue(mailSlot);
                }
                Function0 onSendMail = (Function0) mailSlot;
                PlatformButton sendMailButton = new PlatformButton(sendMail, false, onSendMail, 6);
                boolean limitChanged = composer.changed(limitDialog);
                Object dismissSlot = composer.rememberedValue();
                if (limitChanged || dismissSlot == empty) {
                    dismissSlot = new ChildLambda(limitDialog, 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                CommonDialogs.withAction(title, message, illustration, 0L, ok, null, sendMailButton, (Function0) dismissSlot, null, composer, 0, 808);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1978077438);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened by startReusableNode. It is reached after either dialog
            // branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderSchoolPicker(Object scope, Object composerArg, Object flagsArg) {
        PaddingValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            SchoolPickerActivity activity = (SchoolPickerActivity) target;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            // The replace group opened here is closed in all three branches below: once when
            // schools is still null, after the effect when the list is empty, and at the end of
            // the picker branch otherwise.
            composer.startReplaceGroup(1968506101);
            Object schoolsFlow = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            // The schools flow is read from the activity's view model only on the first
            // composition and reused on every later one.
            if (schoolsFlow == empty) {
                int defaultValue = SchoolPickerActivity.DEFAULT_VALUE;
                schoolsFlow = activity.getViewModel().schools;
                composer.updateRememberedValue(schoolsFlow);
            }
            // The initial value is null, so until the first emission only the empty Box is drawn.
            ItemList schools = (ItemList) StateCollectors.collectAsState((Flow) schoolsFlow, null, composer, 48).getValue();
            if (schools != null) {
                if (!schools.isEmpty()) {
                    // An empty group with its own key mirrors the group used by the empty-list
                    // branch. The two branches therefore leave differently keyed slots.
                    composer.startReplaceGroup(1968857206);
                    composer.endReplaceGroup();
                    RegionSet regions = Regions.DEFAULT;
                    // The default phone region comes from the app components reached through the
                    // activity, and it feeds the initial selection.
                    Region region = ((PhoneNumberHelper) AppComponents.of(activity)).getDefaultRegion(activity);
                    Object[] keys = {schools};
                    boolean selectionChanged = composer.changed(schools) | composer.changed(region);
                    Object selectionFactory = composer.rememberedValue();
                    // The selection factory is rebuilt when the schools or the region change. The
                    // keyed remember below is keyed on schools alone, through the one-element copy
                    // of keys.
                    if (selectionChanged || selectionFactory == empty) {
                        selectionFactory = new SchoolLambda(23, schools, region);
                        composer.updateRememberedValue(selectionFactory);
                    }
                    Function0 createSelection = (Function0) selectionFactory;
                    MutableState selection = (MutableState) Remember.keyed(MutableState.class.getName().hashCode(), createSelection, composer, Arrays.copyOf(keys, 1));
                    Object pendingFactory = composer.rememberedValue();
                    if (pendingFactory == empty) {
                        pendingFactory = Providers.SCHOOL_PICKER;
                        composer.updateRememberedValue(pendingFactory);
                    }
                    // A list-valued state whose factory is remembered once. When its list is
                    // non-empty, the confirmation bottom sheet opens further down.
                    MutableState pending = (MutableState) StateBinder.bind(MutableState.class, (Function0) pendingFactory, composer, 48);
                    int defaultValue = SchoolPickerActivity.DEFAULT_VALUE;
                    RequestState submitValue = (RequestState) StateCollectors.collectStateValue(activity.getViewModel().submitResult, composer).getValue();
                    // Both changed results are combined with | so that both slots are consumed, as
                    // in every similar condition in this file.
                    boolean submitSuccessChanged = composer.changedInstance(activity) | composer.changed(pending);
                    Object submitSuccessSlot = composer.rememberedValue();
                    if (submitSuccessChanged || submitSuccessSlot == empty) {
                        submitSuccessSlot = new PairLambda(6, activity, pending);
                        composer.updateRememberedValue(submitSuccessSlot);
                    }
                    Function1 onSubmitSuccess = (Function1) submitSuccessSlot;
                    boolean submitErrorChanged = composer.changedInstance(activity);
                    Object submitErrorSlot = composer.rememberedValue();
                    if (submitErrorChanged || submitErrorSlot == empty) {
                        submitErrorSlot = new SchoolErrorLambda(activity, 2);
                        composer.updateRememberedValue(submitErrorSlot);
                    }
                    // The latest submit result goes to the success callback, which captures
                    // activity and pending, and to the error callback, which captures only the
                    // activity.
                    ResultHandlers.handleSuspending(submitValue, onSubmitSuccess, (Function1) submitErrorSlot, composer, 0);
                    TextFieldState searchField = Remembers.rememberTextState(null, composer, 0, 3);
                    // The loading flow is collected with FALSE as its starting value, so the
                    // Boolean cast and unboxing below never see null.
                    State loading = StateCollectors.collectAsState(activity.getViewModel().loading, Boolean.FALSE, composer, 48);
                    State regionsResult = StateCollectors.collectStateValue(activity.getViewModel().regionsResult, composer);
                    Object regionMapSlot = composer.rememberedValue();
                    // The initial city list is the last city search's answer when it succeeded.
                    // Otherwise it starts empty. It is computed only once.
                    if (regionMapSlot == empty) {
                        RequestState regionsValue = (RequestState) regionsResult.getValue();
                        if (regionsValue instanceof MessageResult) {
                            ApiResult error = ((MessageResult) regionsValue).response;
                            if (error instanceof ConflictResponse) {
                                regionMapSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((ConflictResponse) error).data, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            } else {
                                ItemList emptyMap = new ItemList(0);
                                emptyMap.getClass();
                                regionMapSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(emptyMap, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            }
                        } else {
                            ItemList emptyMap = new ItemList(0);
                            emptyMap.getClass();
                            regionMapSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(emptyMap, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        }
                        composer.updateRememberedValue(regionMapSlot);
                    }
                    MutableState regionMap = (MutableState) regionMapSlot;
                    RequestState regionsValue = (RequestState) regionsResult.getValue();
                    Object regionsSuccessSlot = composer.rememberedValue();
                    if (regionsSuccessSlot == empty) {
                        // Built once with no key, because regionMap itself is created only once.
                        // The success callback therefore keeps writing into the same state for the
                        // life of this composition.
                        regionsSuccessSlot = new DateLambda(regionMap, 2);
                        composer.updateRememberedValue(regionsSuccessSlot);
                    }
                    Function1 onRegions = (Function1) regionsSuccessSlot;
                    boolean regionsErrorChanged = composer.changedInstance(activity);
                    Object regionsErrorSlot = composer.rememberedValue();
                    if (regionsErrorChanged || regionsErrorSlot == empty) {
                        // Rebuilt for a new activity instance. It captures regionMap, the same
                        // state that the success callback holds.
                        regionsErrorSlot = new RegionsLambda(12, activity, regionMap);
                        composer.updateRememberedValue(regionsErrorSlot);
                    }
                    ResultHandlers.handle(regionsValue, onRegions, (Function1) regionsErrorSlot, composer, 48);
                    ApiCountry selectionValue = (ApiCountry) selection.getValue();
                    // Selecting a school touches the selection, the activity and the search text,
                    // so a change to any of the three rebuilds the handler.
                    boolean selectChanged = composer.changed(selection) | composer.changedInstance(activity) | composer.changed(searchField);
                    Object selectSlot = composer.rememberedValue();
                    if (selectChanged || selectSlot == empty) {
                        selectSlot = new DialogLambda(activity, searchField, selection, 7);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Function1 onSelect = (Function1) selectSlot;
                    boolean submitChanged = composer.changedInstance(activity) | composer.changed(searchField) | composer.changed(selection);
                    Object submitSlot = composer.rememberedValue();
                    if (submitChanged || submitSlot == empty) {
                        submitSlot = new TripleCaptureLambda(activity, searchField, 7, selection);
                        composer.updateRememberedValue(submitSlot);
                    }
                    Function0 onSubmit = (Function0) submitSlot;
                    boolean isLoading = (Boolean) loading.getValue();
                    ItemList regionMapValue = (ItemList) regionMap.getValue();
                    boolean helpChanged = composer.changedInstance(activity);
                    Object helpSlot = composer.rememberedValue();
                    if (helpChanged || helpSlot == empty) {
                        helpSlot = new ActivityLambda(20, activity);
                        composer.updateRememberedValue(helpSlot);
                    }
                    // Draws the picker from the schools, the current selection, the search field,
                    // the loading flag and the city list. It also wires selection, submit and the
                    // activity-bound lambda built just above.
                    ComposeUtils.showSchoolPicker(schools, selectionValue, (Function1) onSelect, searchField, (Function0) onSubmit, isLoading, regionMapValue, (Function1) helpSlot, null, composer, 0);
                    // The sheet is shown whenever the pending list is non-empty. Its dismiss
                    // lambda captures pending, and its content is a keyed composable lambda over
                    // the activity, the selection and pending.
                    if (((ItemList) pending.getValue()).isNotEmpty()) {
                        composer.startReplaceGroup(1972896909);
                        boolean pendingChanged = composer.changed(pending);
                        Object dismissSlot = composer.rememberedValue();
                        if (pendingChanged || dismissSlot == empty) {
                            dismissSlot = new DialogStateLambda(pending, 3);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        BottomSheets.show((Function0) dismissSlot, null, false, ComposableLambdaFactory.lambda(1086846372, new ConfirmLambda(activity, selection, 1, pending), composer), composer, 3072, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1973520598);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group that was opened before the null check.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1968560257);
                    boolean finishChanged = composer.changedInstance(activity);
                    Object finishSlot = composer.rememberedValue();
                    if (finishChanged || finishSlot == empty) {
                        // An empty school list shows no picker. The activity-bound action is
                        // instead handed to Effects.runOnce.
                        finishSlot = new SchoolPickerAction(activity, 0);
                        composer.updateRememberedValue(finishSlot);
                    }
                    Effects.runOnce((Function0) finishSlot, composer);
                    composer.endReplaceGroup();
                    // Two ends are needed here: the first closes this branch's group and the
                    // second closes the outer group.
                    composer.endReplaceGroup();
                }
            } else {
                // schools is still null: only the outer group is closed, and nothing is drawn
                // inside the Box.
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * WelcomeActivity's content (kind 21): the parent side's welcome, a navigation display whose
     * start route is chosen from whether the parent has children.
     */
    private final Object renderWelcome(Object scope, Object composerArg, Object flagsArg) {
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        Object captured = target;
        PaddingValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The consent manager is obtained for the context taken from the composition locals.
            // Its effect is rebuilt for a new manager and launched with Unit as its key.
            ConsentManager consent = ConsentManagers.of((Context) composer.consume(ResourcesKey.CONTEXT));
            boolean consentChanged = composer.changedInstance(consent);
            Object consentSlot = composer.rememberedValue();
            if (consentChanged || consentSlot == empty) {
                consentSlot = new ConsentEffect(consent, null, 3);
                composer.updateRememberedValue(consentSlot);
            }
            Effects.launch(consentSlot, composer, unit);
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            WelcomeActivity activity = (WelcomeActivity) captured;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            composer.startReplaceGroup(-946996365);
            Object childrenFlow = composer.rememberedValue();
            // The children flow is built once per composition slot. If the activity's repository
            // was never set, throwNotInitialized throws instead of building it.
            if (childrenFlow == empty) {
                ChildrenRepository children = activity.childrenRepository;
                if (children == null) {
                    Checks.throwNotInitialized("children");
                    throw null;
                }
                childrenFlow = children.buildChildrenFlow(new ChildrenQuery(12, children));
                composer.updateRememberedValue(childrenFlow);
            }
            // Collected with a fresh LoadPending as its starting value, so the first frame takes
            // the pending path until the flow emits.
            LoadState childrenState = (LoadState) StateCollectors.collectAsState((Flow) childrenFlow, new LoadPending(), composer, 48).getValue();
            LoadPending pending;
            // pending is assigned only when the state is a LoadPending. The else branch is reached
            // only for a LoadPending whose ready is not TRUE, so pending is set wherever it is
            // read. Every other state enters this branch.
            if (!(childrenState instanceof LoadPending) || Checks.areEqual((pending = (LoadPending) childrenState).ready, Boolean.TRUE)) {
                composer.startReplaceGroup(-946616213);
                composer.endReplaceGroup();
                FailureReason failure;
                // A failed load whose failure is a TermsFailure and is not marked handled draws
                // nothing and only closes the outer group. A null handled() counts as not handled.
                if (childrenState instanceof LoadFailed && !Checks.areEqual((failure = ((LoadFailed) childrenState).failure).handled(), Boolean.TRUE)
                        && failure instanceof TermsFailure) {
                    composer.endReplaceGroup();
                } else {
                    // The start route is HomeRoute when the loaded value equals TRUE; false or
                    // null give OnboardingRoute.
                    Route[] routes = {Checks.areEqual(childrenState.get(), Boolean.TRUE) ? HomeRoute.INSTANCE : OnboardingRoute.INSTANCE};
                    Object[] noInputs = new Object[0];
                    boolean routesChanged = composer.changedInstance(routes);
                    Object stackFactory = composer.rememberedValue();
                    if (routesChanged || stackFactory == empty) {
                        stackFactory = new IndexLambda(28, routes);
                        composer.updateRememberedValue(stackFactory);
                    }
                    Function0 createStack = (Function0) stackFactory;
                    Saver saver = BackStack.SAVER;
                    // With no inputs, rememberSaveable creates the stack from createStack once and
                    // restores it through BackStack.SAVER after recreation. A later change of
                    // start route therefore leaves an existing stack as it is.
                    BackStack backStack = (BackStack) RememberSaveableKt.rememberSaveable(Arrays.copyOf(noInputs, 0), (Saver<Object, ? extends Object>) saver, (String) null, (Function0<? extends Object>) createStack, composer, 0, 4);
                    // True for a stack of zero or one entries. For example, a stack holding only
                    // the start route gives true, which goes to the back handler with the
                    // activity-bound lambda.
                    boolean atRoot = backStack.entries.size() <= 1;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object backSlot = composer.rememberedValue();
                    if (activityChanged || backSlot == empty) {
                        backSlot = new BackLambda(21, activity);
                        composer.updateRememberedValue(backSlot);
                    }
                    BackHandlers.backHandler(atRoot, (Function0) backSlot, composer, 0);
                    Object navigatorSlot = composer.rememberedValue();
                    if (navigatorSlot == empty) {
                        // The navigator wraps the back stack once and is not rebuilt. The entry
                        // builder and the screens it registers reach the stack through this
                        // handle.
                        navigatorSlot = new NavigatorHandle(backStack);
                        composer.updateRememberedValue(navigatorSlot);
                    }
                    NavigatorHandle navigator = (NavigatorHandle) navigatorSlot;
                    boolean entriesChanged = composer.changedInstance(activity);
                    Object entriesSlot = composer.rememberedValue();
                    if (entriesChanged || entriesSlot == empty) {
                        // Registers the screen entries against the navigator and the activity. It
                        // runs at the invoke call further down, on a fresh EntryProviderScope
                        // built each composition.
                        entriesSlot = new PairCaptureLambda(28, navigator, activity);
                        composer.updateRememberedValue(entriesSlot);
                    }
                    Function1 buildEntries = (Function1) entriesSlot;
                    buildEntries.getClass();
                    Alignment contentAlignment = DimensionTokens.TOP_START;
                    boolean stackChanged = composer.changedInstance(backStack);
                    Object popSlot = composer.rememberedValue();
                    if (stackChanged || popSlot == empty) {
                        // The display's back action captures the back stack and is rebuilt if a
                        // different stack instance appears.
                        popSlot = new IndexLambda(10, backStack);
                        composer.updateRememberedValue(popSlot);
                    }
                    Function0 onBack = (Function0) popSlot;
                    // The saveable state holder is remembered by the library call. Its scene
                    // decorator pairs a lambda and a keyed composable over the holder, and it is
                    // rebuilt when the holder changes.
                    SaveableStateHolder sceneState = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
                    boolean sceneChanged = composer.changed(sceneState);
                    Object sceneSlot = composer.rememberedValue();
                    if (sceneChanged || sceneSlot == empty) {
                        SceneLambda sceneLambda = new SceneLambda(8, sceneState);
                        HostLambda sceneContent = new HostLambda(20, sceneState);
                        ComposableLambda content = new ComposableLambdaImpl(-1320822745, true, sceneContent);
                        sceneSlot = new SceneDecorator(sceneLambda, content);
                        composer.updateRememberedValue(sceneSlot);
                    }
                    SceneDecorator sceneDecorator = (SceneDecorator) sceneSlot;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                    // Without a ViewModelStoreOwner in the composition locals, the method logs an
                    // error and returns null at this point.
                    if (owner == null) {
                        Logs.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // An empty bundle is built here and passed, with the owner's default factory
                    // and extras, when the per-entry store is remembered.
                    Bundle bundle = BundleKt.bundleOf((kotlin.Pair[]) Arrays.copyOf(new kotlin.Pair[0], 0));
                    ViewModelProvider.Factory factory = OwnerDefaults.factory(owner);
                    CreationExtras extras = OwnerDefaults.extras(owner);
                    // The store is keyed by the composite key hash, so it belongs to this position
                    // in the composition.
                    OwnerStore store = OwnerStores.remember(composer.getCompositeKeyHashCode(), owner, bundle, factory, extras, composer);
                    boolean storeChanged = composer.changed(store);
                    Object storeSlot = composer.rememberedValue();
                    if (storeChanged || storeSlot == empty) {
                        StoreLambda storeLambda = new StoreLambda(1, store);
                        StoreContentLambda storeContent = new StoreContentLambda(0, store);
                        ComposableLambda content = new ComposableLambdaImpl(-1481256515, true, storeContent);
                        storeSlot = new StoreDecorator(storeLambda, content);
                        composer.updateRememberedValue(storeSlot);
                    }
                    // Decorators wrap each entry in this order: scene state first, then the
                    // view-model store.
                    List decorators = Lists.of(new NavEntryDecorator[]{sceneDecorator, (StoreDecorator) storeSlot});
                    // The scene strategies: the stand-in NavDisplay (navigation3-ui is not served) shows each entry alone.
                    List transitions = Lists.EMPTY;
                    Object enterSlot = composer.rememberedValue();
                    if (enterSlot == empty) {
                        // The enter, exit, pop and fallback lambdas have no captured state, so
                        // each is remembered once without keys.
                        enterSlot = new TransitionLambda(22);
                        composer.updateRememberedValue(enterSlot);
                    }
                    Function1 enterTransition = (Function1) enterSlot;
                    Object exitSlot = composer.rememberedValue();
                    if (exitSlot == empty) {
                        exitSlot = new TransitionLambda(23);
                        composer.updateRememberedValue(exitSlot);
                    }
                    Function1 exitTransition = (Function1) exitSlot;
                    Object popTransitionSlot = composer.rememberedValue();
                    if (popTransitionSlot == empty) {
                        popTransitionSlot = new PopLambda(26);
                        composer.updateRememberedValue(popTransitionSlot);
                    }
                    Function2 popTransition = (Function2) popTransitionSlot;
                    Object fallbackSlot = composer.rememberedValue();
                    if (fallbackSlot == empty) {
                        fallbackSlot = new TransitionLambda(24);
                        composer.updateRememberedValue(fallbackSlot);
                    }
                    Function1 fallbackEntry = (Function1) fallbackSlot;
                    // The remembered fallback lambda is given to the scope for keys that have no
                    // registered entry. The build call returns the key-to-entry function that
                    // NavDisplay uses.
                    EntryProviderScope builder = new EntryProviderScope(fallbackEntry);
                    buildEntries.invoke(builder);
                    Function1 provider = builder.build();
                    // Shows the back stack's entries aligned top-start, using the back action, the
                    // decorators, the empty scene list, the transitions and the entry provider.
                    NavDisplayKt.NavDisplay(backStack.entries, Modifier.Companion, contentAlignment, onBack, decorators, transitions, null, enterTransition, exitTransition, popTransition, provider, composer, 0, 0, 0);
                    // Closes the outer group opened before the children flow was collected.
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-946727689);
                // Still loading: the pending state itself is handed to the error screen component.
                ErrorScreen.show(pending, null, composer, 0, 2);
                composer.endReplaceGroup();
                // The first end closes the pending branch's group; the second closes the outer
                // group opened before the flow.
                composer.endReplaceGroup();
            }
            // Closes the Box node for every path that reaches here, whether it drew the navigation
            // display, the pending screen or nothing.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
