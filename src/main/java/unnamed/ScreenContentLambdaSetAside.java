package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.DataStore;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.material3.MaterialTheme;
import com.garvivel.messenger.bots.Bot;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.fragment.app.Fragment;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.bots.model.BotsDatabase;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

/*
 * ScreenContentLambda's set-aside kinds 0, 1, 3, 7, 9, 13-15, 17-19, 25, 26, 28 and its default branch,
 * with the ChatProcessor constructor of kind 18. This file stays out of the build.
 * ScreenContentLambda is R8's merge of many small composable lambdas; app code creates kinds 5 and
 * 6 (StoreComposables), 8, 20 and 21 (LilyBotTips.kt), 12 (ContextChain), 22 and 23
 * (ParentWelcomeScreensKt, BotFlowLambda) and 24 (BotFlowLambda); kinds 2, 4, 10 and 16
 * compile as they stand. Nothing creates the kinds below (grep of "ScreenContentLambda(" over src
 * and stubs, Java and Kotlin: InjectableFragment's two-argument and ContentLambda2's
 * three-argument ScreenContentLambda are other classes; no file calls the ChatProcessor
 * constructor; no kind above 28 reaches the default branch), and each needs more than small mends:
 * missing classes whose content nothing shows (CommonUtils2, ColumnContent, OptionalHolder,
 * AppUiHelpers2, ObjectHolder, AttachmentPicker, TaskResult, Navigator, TimelineOutput, ...) and an
 * interface instantiated (Function2). The lines below are ScreenContentLambda's own, unchanged:
 * these kinds' invoke branches and the kind-18 constructor; ScreenContentLambda throws for these
 * kinds.
 * Kind 27 (set aside too) is back in ScreenContentLambda, with the OnboardingActivity import:
 * the live OnboardingCoroutine kind 12 creates it (cd3(27), the callback of the
 * "child.xavatar", "success" and "success.parent" graphs).
 */
final class ScreenContentLambdaSetAside {
    private ScreenContentLambdaSetAside() {
    }

    /**
     * This constructor ignores its argument and always selects kind 18, the retry delay callback.
     */
    public ScreenContentLambda(ChatProcessor chatProcessor) {
        this.kind = 18;
    }

    // The set-aside branches of public final Object invoke(Object obj, Object obj2).
    static Object setAside0(ScreenContentLambda screenContentLambda, Object... args) {
        switch (screenContentLambda.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 of the changed flags says whether anything changed, and a value of 2 in
                // the low two bits means nothing changed, so rendering is skipped and the group
                // reused.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextView2.render(ResourceUtils.stringResource(R.string.school_picker_more_country, composer), SizeModifiers.fillMaxWidth(modifier, 1.0f), 0L, null, 0L, new Function2(1), null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261084);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ImageVector buildSearchIcon = CommonUtils2.buildSearchIcon();
                    String searchLabel = ResourceUtils.stringResource(R.string.search_field_search, composer2);
                    Icon2.render(384, 8, 0L, composer2, buildSearchIcon, SizeModifiers.size(modifier, 32.0f), searchLabel);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), ItemHelpers.start, composer4, 0);
                    long keyHash = composer4.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into 32 bits by XOR of its high and low halves,
                    // for example 0x0000000100000002 becomes 3.
                    int keyHashInt = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNode.materialize(composer4, modifier);
                    Layout2.COMPANION.getClass();
                    composer4.startReusableNode();
                    // A new node is created only while composing for the first time; on
                    // recomposition the existing node is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(MultiRoleNodeFactory.setMeasurePolicy, composer4, measurePolicy);
                    NodeUpdater.set(MultiRoleNodeFactory.setLocalMap, composer4, localMap);
                    Integer keyHashValue = keyHashInt;
                    NodeUpdater.set(MultiRoleNodeFactory.setKeyHash, composer4, keyHashValue);
                    // Reconcile runs after the key hash is set and before the modifier is applied,
                    // so the node's identity is settled before its modifier is attached.
                    NodeUpdater.reconcile(composer4);
                    NodeUpdater.set(MultiRoleNodeFactory.setModifier, composer4, materialized);
                    ColumnContent.render(OptionalHolder.remember(null, composer4, 0, 3), PaddingCalculator.padding(modifier, 12.0f), composer4, 48, 67108860);
                    // Closes the group opened by startReusableNode, so both must stay paired.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ImageVector deleteIcon = AppUiHelpers2.getDeleteIcon();
                    CompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
                    Icon2.render(48, 0, ThemeColorReads.primary((MaterialTheme.Values) composer8.consume(compositionLocal)), composer8, deleteIcon, PaddingCalculator.padding(ShaderFactory.background(SizeModifiers.size(modifier, Spacing.iconSize), ThemeColorReads.background((MaterialTheme.Values) composer8.consume(compositionLocal)), RoundedCornerShapeKt.getCircleShape()), 2.0f), null);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                // The ternary reduces to the plain shouldExecute result.
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1) ? enabled : false) {
                    ImageVector imageVector = dragHandle;
                    // the drag handle icon is built once and cached
                    if (imageVector == null) {
                        // The path uses a 960 by 960 viewport drawn at 40 by 40, so the
                        // coordinates below are in viewport units.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("DragHandle", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        long blackColor = ColorFactory.color(4278190080L);
                        SolidBrush solidBrush = new SolidBrush(blackColor);
                        int fillType = ColorTokens.defaultFillType;
                        ObjectHolder objectHolder = CanvasHelpers.createOffsetPoint(193.33f, 580.0f);
                        objectHolder.reflectiveCurveToRelative(-14.16f, 0.0f, -23.75f, -9.62f);
                        objectHolder.reflectiveCurveToRelative(-9.58f, -9.61f, -9.58f, -23.83f);
                        objectHolder.reflectiveCurveToRelative(0.0f, -14.22f, 9.58f, -23.72f);
                        objectHolder.reflectiveCurveToRelative(9.59f, -9.5f, 23.75f, -9.5f);
                        objectHolder.horizontalLineTo(573.34f);
                        objectHolder.reflectiveCurveToRelative(14.16f, 0.0f, 23.75f, 9.62f);
                        objectHolder.reflectiveCurveToRelative(9.58f, 9.62f, 9.58f, 23.83f);
                        objectHolder.reflectiveCurveToRelative(0.0f, 14.22f, -9.58f, 23.72f);
                        objectHolder.reflectiveCurveToRelative(-9.59f, 9.5f, -23.75f, 9.5f);
                        // Moves to the start of the second bar, 133.33 units above the first, at
                        // 446.67.
                        ItemFactory.addSegment(objectHolder, 193.33f, 580.0f, 193.33f, 446.67f);
                        objectHolder.reflectiveCurveToRelative(-14.16f, 0.0f, -23.75f, -9.62f);
                        objectHolder.reflectiveCurveToRelative(-9.58f, -9.62f, -9.58f, -23.83f);
                        objectHolder.reflectiveCurveToRelative(0.0f, -14.22f, 9.58f, -23.72f);
                        objectHolder.reflectiveCurveToRelative(9.59f, -9.5f, 23.75f, -9.5f);
                        objectHolder.horizontalLineTo(573.34f);
                        objectHolder.reflectiveCurveToRelative(14.16f, 0.0f, 23.75f, 9.62f);
                        objectHolder.reflectiveCurveToRelative(9.58f, 9.61f, 9.58f, 23.83f);
                        objectHolder.reflectiveCurveToRelative(0.0f, 14.22f, -9.58f, 23.72f);
                        objectHolder.reflectiveCurveToRelative(-9.59f, 9.5f, -23.75f, 9.5f);
                        objectHolder.lineTo(193.33f, 446.67f);
                        objectHolder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) objectHolder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                        ImageVector built = imageVectorBuilder.build();
                        dragHandle = built;
                        imageVector = built;
                    }
                    CompositionLocal compositionLocal2 = ThemeLocals.LOCAL_THEME;
                    Icon2.render(48, 4, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer10.consume(compositionLocal2)), composer10, imageVector, null, null);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                SaverScope saverScope = (SaverScope) obj;
                DateRangeState rangeState = (DateRangeState) obj2;
                Long startMillis = rangeState.selectedStartMillis();
                Long endMillis = ((DateSelection) ((MutableState) rangeState.selection).getValue()).endMillis;
                YearRange yearRange = rangeState.yearRange;
                // The saved list order is start, end, first year, last year, display mode; the
                // restoring side must read values in the same order.
                return CollectionUtilsKt.listOf(startMillis, endMillis, yearRange.first, yearRange.last, rangeState.displayMode());
            case 14:
                AttachmentPicker attachmentPicker = (AttachmentPicker) obj;
                DialogViewBinder dialogViewBinder2 = (DialogViewBinder) obj2;
                attachmentPicker.getClass();
                dialogViewBinder2.getClass();
                dialogViewBinder2.setTitleRes(R.string.attachment_read_permission_title);
                dialogViewBinder2.setMessageRes(R.string.attachment_read_permission_message);
                dialogViewBinder2.addPositiveButton(R.string.go_to_permissions_settings, new CallbackBinding(12, attachmentPicker), false);
                dialogViewBinder2.addCancelButton();
                return unit;
            case 15:
                List list = (List) obj;
                List list2 = (List) obj2;
                list.getClass();
                list2.getClass();
                // Lists of different lengths are unequal; zip would otherwise silently drop the
                // longer tail.
                if (list.size() != list2.size()) {
                    return Boolean.FALSE;
                }
                // lists match when every paired entry has the same id and content
                ArrayList pairs = ListOperations.zip(list, list2);
                if (!pairs.isEmpty()) {
                    int size = pairs.size();
                    int index = 0;
                    while (index < size) {
                        Argument argument = (Argument) pairs.get(index);
                        index++;
                        EntryData entry = (EntryData) argument.first;
                        EntryData otherEntry = (EntryData) argument.second;
                        // Ids are compared by identity or primitive value, and content by
                        // equality, null-aware.
                        if (entry.id != otherEntry.id || !Objects3.areEqual(entry.content, otherEntry.content)) {
                            return Boolean.FALSE;
                        }
                    }
                }
                return Boolean.TRUE;
            case 17:
                final FeatureRequestScreen featureRequestScreen = (FeatureRequestScreen) obj;
                DialogViewBinder dialogViewBinder3 = (DialogViewBinder) obj2;
                dialogViewBinder3.setTitleRes(R.string.settings_feature_request_sent_title);
                dialogViewBinder3.setMessageRes(R.string.settings_feature_request_sent_message);
                dialogViewBinder3.addPositiveButton(R.string.ok, new StateFactory(16), false);
                final CallbackBinding callbackBinding = new CallbackBinding(19, featureRequestScreen);
                // The screen callback runs when the dialog is dismissed, however that happens, not
                // only on the OK button.
                dialogViewBinder3.dialog.onDismiss = callbackBinding;
                return unit;
            case 18:
                RetryScope retryScope = (RetryScope) obj;
                int intValue = ((Integer) obj2).intValue();
                retryScope.getClass();
                // exponential backoff: 2^(attempt - 1) seconds, capped at one minute
                return Long.valueOf(Clock.INSTANCE.nowMillis() + Math.min((long) (1000 * Math.pow(2.0d, intValue - 1)), 60000L));
            case 19:
                CoroutineScope taskScope = (CoroutineScope) obj;
                TaskResult taskResult = (TaskResult) obj2;
                taskScope.getClass();
                taskResult.getClass();
                return unit;
            case 25:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The group key must stay unique and constant for this call site, and it is closed
                // by the endGroup below.
                composer11.startReplaceGroup(-511854661);
                Progress progress = Progress.INSTANCE;
                WeakHashMap weakHashMap = InsetsHolder.views;
                InsetsValue systemBars = InsetsAccess.current(composer11).systemBars;
                InsetsPadding insetsPadding = new InsetsPadding(systemBars, 48);
                composer11.endReplaceGroup();
                return insetsPadding;
            case 26:
                AnimatedScope animatedScope = (AnimatedScope) obj;
                ((Integer) obj2).intValue();
                animatedScope.getClass();
                // Enter and exit both use a 400 ms tween; they differ only in slide direction and
                // offset.
                TweenSpec enterSpec = AnimationSpecs.tween(400, 6, null);
                SlideOffsetLambda slideOffset = new SlideOffsetLambda(25);
                TransitionConfig transitionConfig = TransitionDefaults.DEFAULT;
                SlideLambda slideIn = new SlideLambda(2, slideOffset);
                Object enterNone = EnterAnimation.NONE;
                SlideSpec enterSlide = new SlideSpec(slideIn, enterSpec);
                TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
                EnterAnimation enter = new EnterAnimation(enterData);
                TweenSpec exitSpec = AnimationSpecs.tween(400, 6, null);
                ExitOffsetLambda exitOffset = new ExitOffsetLambda(21);
                SlideLambda slideOut = new SlideLambda(4, exitOffset);
                Object exitNone = ExitAnimation.NONE;
                SlideSpec exitSlide = new SlideSpec(slideOut, exitSpec);
                TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
                ExitAnimation exit = new ExitAnimation(exitData);
                return new ContentTransform(enter, exit);
            case 28:
                return ((TimelineOutput) obj).itemAt((Integer) obj2);
            default:
                return ((TimelineOutput) obj).keyAt((Integer) obj2);
        }
        throw new IllegalStateException("ScreenContentLambda kind " + screenContentLambda.kind);
    }

    /*
     * Kind 22, set aside: nothing creates kind 22 as an event function (Context,
     * BotManager). The only `new ScreenContentLambda(22)` is ParentWelcomeScreensKt's, which wraps
     * it in a ComposableLambdaImpl as screen content (another class merged under this name; that
     * file is not in the build). The body needs more than small mends: DbOpener has no dbOpened,
     * BotsDatabase no botsDao(), no file defines BotScenarios.secondaryFilter, and
     * MultiStepSuspendLambda is not compiled. Its lines, unchanged; stays out of the build.
     */
    static Object setAside22(ScreenContentLambda screenContentLambda, Object obj, Object obj2) {
        switch (screenContentLambda.kind) {
            case 22:
                Context context3 = (Context) obj;
                BotManager botManager3 = (BotManager) obj2;
                final DbOpener dbOpener = botManager3.database;
                Flow botsFlow;
                // Uses the DAO directly when the database is open, otherwise defers opening into a
                // flow that runs on collection.
                if (dbOpener.dbOpened) {
                    botsFlow = ((BotsDatabase) dbOpener.getDb()).botsDao().observeAll();
                } else {
                    ObservedQueryLambda observedQuery = new ObservedQueryLambda(dbOpener, null, 21);
                    botsFlow = new SuspendDispatcher(11, observedQuery);
                }
                DataStore suspendAction32 = botManager3.getUpdates();
                Preferences.Key syncResult2 = BotScenarios.secondaryFilter;
                Flow updatesFlow2 = suspendAction32.getData();
                Flow filteredUpdates = FlowOps.distinct(new FilteredFlow(updatesFlow2, syncResult2, 5));
                CombineTransform combineTransform = new CombineTransform(4, null);
                Flow[] flows = {botsFlow, filteredUpdates};
                MultiStepSuspendLambda combined = new MultiStepSuspendLambda((Object) flows, (Continuation) null, (Object) combineTransform, 20);
                return new SuspendDispatcher(11, combined);
        }
        throw new IllegalStateException("ScreenContentLambda kind " + screenContentLambda.kind);
    }

    /*
     * Kind 11, set aside: nothing creates kind 11 (no "ScreenContentLambda(11)"
     * in any Java or Kotlin file of src or stubs; the COPPA-restricted dialog content it builds
     * is created by no screen). Its body needs SettingsActionTask, which needs missing classes
     * whose content nothing shows (ConsentMarker, PageLauncher, InfoPage, SupportDialog,
     * AccountFeaturesDialog, RingtoneSettingsDialog, QuizSettingsDialog, NotificationSettingsDialog,
     * ...). Its lines, unchanged; stays out of the build. ScreenContentLambda throws for kind 11.
     */
    static Object setAside11(ScreenContentLambda screenContentLambda, Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (screenContentLambda.kind) {
            case 11:
                Fragment fragment = (Fragment) obj;
                DialogViewBinder dialogViewBinder = (DialogViewBinder) obj2;
                fragment.getClass();
                dialogViewBinder.getClass();
                dialogViewBinder.setTitleRes(R.string.coppa_restricted_title);
                dialogViewBinder.setMessageRes(R.string.coppa_restricted_message);
                dialogViewBinder.addPositiveButton(R.string.ask_parent_consent, new SettingsActionTask(1, fragment), false);
                dialogViewBinder.addCancelButton();
                return unit;
        }
        throw new IllegalStateException("ScreenContentLambda kind " + screenContentLambda.kind);
    }
}
