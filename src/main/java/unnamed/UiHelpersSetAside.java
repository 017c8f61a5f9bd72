package unnamed;

import com.garvivel.messenger.changeroom.useritems.WishlistCatalogDialog;
import com.garvivel.messenger.invite.InviteContactDialog;

import androidx.core.text.PrecomputedTextCompat;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavType;

import androidx.work.OneTimeWorkRequest;

import androidx.work.NetworkType;

import androidx.work.ExistingWorkPolicy;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.work.Constraints;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker;
import com.garvivel.messenger.attachments.downloads.DownloadsFragment;
import com.garvivel.messenger.schools.classrooms.ClassroomsFragment;
import com.garvivel.messenger.schools.AddClassroomFragment;
import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;
import com.garvivel.messenger.schools.ClassmateDialog;
import com.garvivel.messenger.contacts.FriendRequestDialog;
import com.garvivel.messenger.invite.InviteContactDialog;
import com.garvivel.messenger.setup.onboarding.CodeOfConductFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * UiHelpers' set-aside members. This file stays out of the build.
 *
 * UiHelpers is R8's holder of static methods from many original classes; the members below have no
 * caller that is created by anything (each needs more than small mends, so they are moved here with
 * their lines unchanged, the way the set-aside kinds of the lambda classes are):
 *  ShowContactAction             callers: DispatchingFunction3 kind 1 (nothing creates DispatchingFunction3)
 *                                and its own restart lambda ContactActionBlock; needs ContentScope,
 *                                ActionTarget, LabelContent, ContactIcons (missing) and TlsUtilKt.ComposeLabel
 *  ShowContactActionWithOptions  caller: its own restart lambda ComposableFunction; needs ContentScope,
 *                                ContentBuilder, ActionTarget (missing), TlsUtilKt.ComposeLabel
 *  StyledTextContent             caller: ChatStartButtonsLambda variant 0, made only by
 *                                ShowContactActionWithOptions; needs ButtonColorSet, Stroke, StrokeHelpers,
 *                                ButtonComposables, DefaultValue, LabelLambda (missing: material3 Button internals)
 *  createTextLayoutBuilder       no caller; needs TextSource, TextCompat (missing)
 *  invokeOnJobCompletion         no caller (CombineFlows calls ReleaseUtils.invokeOnJobCompletion); needs
 *                                JobBase (kotlinx's JobSupport, internal members) and CompletionCallback
 *  ShowContentSurface            caller: its own restart kind of CardRestartLambda; needs CardColorSet,
 *                                CardElevationSpec, ValidationField, CardContentLambda (missing: material3
 *                                Card internals whose Color getters Java cannot call)
 *  collectAsStateWithLifecycle,
 *  collectFlowAsState,
 *  collectStateValue             no caller (the app calls FlowCollectors/StateCollectors/FlowStates); need
 *                                LifecycleFlowCollector (a SuspendBlock case nothing else shows)
 *  hitsRegion                    no caller; needs PathHandle, PathHelper, PathDirection (missing)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class UiHelpersSetAside {

    public static final void ShowContactAction(ContentScope contentScope,
                                               String name,
                                               Gender gender,
                                               Function1 labelContent,
                                               Composer composer,
                                               int changed) {
        contentScope.getClass();
        name.getClass();
        labelContent.getClass();
        composer.startRestartGroup(295891308);
        // Parameter change state sits in fixed bit slots: bits 1-3 for contentScope, 4-6 for name,
        // 10-12 for labelContent.
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed;
        // When the caller gave no state for a parameter, it is compared here: the higher value
        // means changed, the lower unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(labelContent) ? 2048 : 1024;
        }
        // Mask 1043 covers bit 0 and the tracked slots; 1042 means all unchanged, so the body is
        // skipped.
        if (composer.shouldExecute((dirty & 1043) != 1042, dirty & 1)) {
            // The callback is rebuilt only when labelContent is reported changed, value 2048 in
            // its slot.
            boolean z = (dirty & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new ActionCallback(5, labelContent);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 callback2 = (Function0) rememberedValue;
            String strLoadFormattedString = ResourceUtils.loadFormattedString(R.string.contact_action_show, new Object[]{name}, composer);
            ComposableBlock label = ComposableLambdas.create(-259795446, new LabelContent(0, name, labelContent), composer);
            // Shifting dirty left by 3 moves the contentScope bits into the second parameter slot
            // of ComposeLabel.
            TlsUtilKt.ComposeLabel(148.0f, contentScope, ContactIcons.DEFAULT_ICON, callback2, strLoadFormattedString, null, label, composer, ((dirty << 3) & 112) | 0x180186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            // The restart block recomposes this function with the same arguments when it is
            // invalidated.
            effect.updateScope(new ContactActionBlock(changed, 1, contentScope, name, gender, labelContent));
        }
    }

    public static final void ShowContactActionWithOptions(ContentScope contentScope,
                                                          String name,
                                                          Gender gender,
                                                          boolean canCall,
                                                          boolean canVideoCall,
                                                          boolean isSecondaryEnabled,
                                                          boolean isOneToOne,
                                                          Function1 labelContent,
                                                          Composer composer,
                                                          int changed) {
        contentScope.getClass();
        labelContent.getClass();
        composer.startRestartGroup(-1419171339);
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed;
        // Each slot is compared only when the caller left it unset, with the same high-changed,
        // low-unchanged rule.
        if ((changed & 48) == 0) dirty |= composer.changed(name) ? 32 : 16;
        if ((changed & 3072) == 0) dirty |= composer.changed(canCall) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.changed(canVideoCall) ? 16384 : 8192;
        if ((196608 & changed) == 0) dirty |= composer.changed(isSecondaryEnabled) ? 131072 : 65536;
        if ((1572864 & changed) == 0) dirty |= composer.changed(isOneToOne) ? 1048576 : 524288;
        if ((12582912 & changed) == 0) dirty |= composer.changedInstance(labelContent) ? 8388608 : 4194304;
        // 4793363 covers bit 0 and every slot; 4793362 means every parameter unchanged.
        if (composer.shouldExecute((4793363 & dirty) != 4793362, dirty & 1)) {
            ComposableBlock icon = ComposableLambdas.create(13467350, new ContentBuilder(canVideoCall, canCall), composer);
            // Mask 29360128 takes the labelContent slot; 8388608 means it changed.
            boolean z = (dirty & 29360128) == 8388608;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new ActionCallback(4, labelContent);
                composer.updateRememberedValue(rememberedValue);
            }
            TlsUtilKt.ComposeLabel(148.0f, contentScope, icon, (Function0) rememberedValue,
                    ResourceUtils.loadFormattedString(R.string.contact_action_show, new Object[]{name}, composer), null,
                    ComposableLambdas.create(876386195, new ChatStartButtonsLambda(labelContent, name, isOneToOne, isSecondaryEnabled), composer),
                    composer, ((dirty << 3) & 112) | 0x180186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ComposableFunction(contentScope, name, gender, canCall, canVideoCall, isSecondaryEnabled, isOneToOne, labelContent, changed));
        }
    }

    public static final void StyledTextContent(int i, int i2, Function0 onClick, Composer composer, ImageVector icon, Modifier modifier, String text, boolean enabled) {
        // Bit 4 of i2 marks the modifier as defaulted, so the empty companion modifier replaces
        // it.
        Modifier resolvedModifier = (i2 & 16) != 0 ? Modifier.Companion : modifier;
        float defaultSize = Spacing.DEFAULT_SIZE;
        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
        ButtonColorSet colors = Spacing.colors(ThemeColorReads.surface((MaterialTheme.Values) composer.consume(themeLocal)), ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal)), composer);
        DefaultValue defaults = Defaults.DEFAULT;
        Stroke stroke = StrokeHelpers.strokeFor(i & 112 | 6, composer, enabled);
        ButtonComposables.Button(onClick, LayoutModifiers.padding(resolvedModifier, Spacing.contentPadding()), enabled, null, colors, stroke,
                ComposableLambdas.create(-1657807084, new LabelLambda(7, icon, text), composer), composer,
                0xc00000 | i << 3 & 0x380, 72);
    }

    public static PrecomputedTextCompat.Params createTextLayoutBuilder(TextSource textView) {
        int sdk = Build.VERSION.SDK_INT;
        // API 28 and later read the parameters from the platform in one step.
        if (sdk >= 28) {
            return new PrecomputedTextCompat.Params(BluetoothRouteUtils.getTextMetricsParams(textView));
        }
        CodedOutputBuffer builder = new CodedOutputBuffer(new TextPaint(textView.getPaint()));
        builder.setHead(textView.getBreakStrategy());
        builder.setSize(textView.getHyphenationFrequency());
        TextDirectionHeuristic heuristic;
        // Password fields always lay out left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            boolean rtlLayout = true;
            // Input class 3 is phone; checked only on API 28 and later.
            if (sdk >= 28 && (textView.getInputType() & 15) == 3) {
                // Phone input follows the direction of the locale's digits.
                byte directionality = Character.getDirectionality(BluetoothRouteUtils.getDigitStrings(TextCompat.decimalSymbols(textView.getTextLocale()))[0].codePointAt(0));
                // Directionality 1 and 2 are the right-to-left classes; anything else yields LTR.
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (textView.getLayoutDirection() != 1) {
                    rtlLayout = false;
                }
                // Values 2 to 7 map to the matching heuristics; any other value, including
                // inherit, follows the layout direction.
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        heuristic = rtlLayout ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }
        }
        builder.setValues(heuristic);
        return builder.build();
    }

    /**
     * JobBase instances register directly; other jobs receive a wrapping callback.
     */
    public static Action3 invokeOnJobCompletion(Job job, CompletionListener completionListener) {
        if (job instanceof JobBase) {
            return ((JobBase) job).invokeOnCompletion(true, completionListener);
        }
        return job.invokeOnCompletion(completionListener.getHandler(), true, new CompletionCallback(completionListener));
    }

    /**
     * Draws a surface with either the caller's shape, colors and elevation spec or the defaults,
     * depending on the mask and the composer's defaults state. The shadow elevation comes from a
     * remembered state, not from the passed spec.
     */
    public static final void ShowContentSurface(Modifier modifier2, InterpolableValue interpolableValue, CardColorSet _colors,
            CardElevationSpec _border, ComposableLambda composeModifier, Composer composer, int mask) {
        composer.startRestartGroup(1359693790);
        // Bit value 4 marks modifier2 as changed and 2 as unchanged. The remaining arguments are
        // always flagged through the constant.
        int changedFlags = mask | (composer.changed(modifier2) ? 4 : 2) | 0x6490;
        InterpolableValue valueHolderOf;
        CardColorSet colors;
        CardElevationSpec border;
        // The body is skipped only when the composer allows it. Otherwise the skip branch below
        // reuses the caller's arguments unchanged.
        if (composer.shouldExecute((0x12493 & changedFlags) != 74898, changedFlags & 1)) {
            composer.startDefaults();
            int surfaceFlags;
            // Caller-supplied values are kept only when mask bit 1 is set and the defaults are
            // still valid. In every other case the shape, colors and elevation fall back to
            // defaults.
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors = _colors;
                border = _border;
                surfaceFlags = changedFlags & ~0x1ff0;
                valueHolderOf = interpolableValue;
            } else {
                valueHolderOf = ValidationField.defaultShape(composer);
                colors = ValidationField.defaultColors(composer);
                border = ValidationField.defaultElevation();
                surfaceFlags = changedFlags & ~0x1ff0;
            }
            composer.endDefaults();
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            // Fails with a NullPointerException if no elevation spec is available. The spec itself
            // is not read further here.
            border.getClass();
            // Every start call here must have a matching end call below: two replace groups
            // opened, two closed. Otherwise the composer's group structure breaks.
            composer.startReplaceGroup(-1763481333);
            composer.startReplaceGroup(167726411);
            Object cached = composer.rememberedValue();
            // The elevation state is created on first composition with 0 dp. Nothing in this
            // method updates it, so the surface is drawn with that remembered value.
            if (cached == ComposerDefaults.EMPTY) {
                // remembered state holding the shadow elevation
                cached = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new DpValue(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            State elevationState = (MutableState) cached;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            Surfaces.surface(modifier2, valueHolderOf, containerColor, contentColor, 0.0F,
                    ((DpValue) elevationState.getValue()).value, null,
                    ComposableLambdas.composableLambda(-97109725, new CardContentLambda(composeModifier, 1), composer),
                    composer, surfaceFlags & 0xe | 0xd80000, 16);
        } else {
            composer.skipToGroupEnd();
            valueHolderOf = interpolableValue;
            colors = _colors;
            border = _border;
        }
        // The restart scope is null when nothing read in this group can trigger recomposition.
        // When it exists, it reruns this method with the same arguments and mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestartLambda(modifier2, valueHolderOf, colors, border, composeModifier, mask));
        }
    }

    /**
     * Uses the lifecycle owner from the composition locals. Only the 0x70 bits of the caller's
     * mask are forwarded.
     */
    public static final MutableState collectAsStateWithLifecycle(Flow flow, Object obj, Composer composer, int mask2) {
        return collectFlowAsState(flow, obj,
                ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(), composer,
                mask2 & 0x70);
    }

    /**
     * Collects flow into a remembered state that starts at obj and is fed only while the lifecycle
     * is at least STARTED. The same state instance is returned on every composition.
     */
    public static final MutableState collectFlowAsState(Flow flow, Object obj, Lifecycle lifecycleRegistry,
            Composer composer, int mask) {
        // The keys are the flow, the lifecycle, the minimum state (STARTED) and the coroutine
        // context. A change in any of them restarts collection.
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycleRegistry;
        Lifecycle.State minState = Lifecycle.State.STARTED;
        keys[2] = minState;
        EmptyCoroutineContext context = (EmptyCoroutineContext) (keys[3] = EmptyContext.INSTANCE);
        // These checks are joined with bitwise | rather than ||, so every changed* call runs on
        // every composition. The composer tracks these calls by position, and skipping one would
        // shift the slots read by later calls.
        boolean invalid = composer.changedInstance(lifecycleRegistry)
                | ((mask & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minState.ordinal()) || (mask & 0xc00) == 2048)
                | composer.changedInstance(context)
                | composer.changedInstance(flow);
        // The rememberedValue calls in this method must always run in the same order: collector,
        // state, producer, effect. The composer hands out remembered slots by call position.
        Object cachedCollector = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        // The collector is rebuilt whenever the lifecycle, the context or the flow instance
        // changes, so a new flow is never collected against a stale lifecycle.
        if (invalid || cachedCollector == empty) {
            cachedCollector = new LifecycleFlowCollector(lifecycleRegistry, flow, null, 29);
            composer.updateRememberedValue(cachedCollector);
        }
        SuspendBlock collector = (SuspendBlock) cachedCollector;
        Object cachedState = composer.rememberedValue();
        // The state holder is created only once, seeded with obj. Later values of obj are ignored
        // for the lifetime of this slot, and only the collector updates the state afterwards.
        if (cachedState == empty) {
            cachedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(obj, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cachedState);
        }
        MutableState state = (MutableState) cachedState;
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        // The producer is rebuilt whenever the collector is a new instance, keeping the producer
        // tied to the collector chosen above.
        boolean collectorChanged = composer.changedInstance(collector);
        Object cachedProducer = composer.rememberedValue();
        if (collectorChanged || cachedProducer == empty) {
            cachedProducer = new MessageSendCoroutine(collector, state, null, 3);
            composer.updateRememberedValue(cachedProducer);
        }
        Function2 producer = (Function2) cachedProducer;
        CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
        Object[] effectKeys = Arrays.copyOf(keysCopy, keysCopy.length);
        // The key count takes part in change detection together with each key, so adding or
        // dropping a key also counts as a change.
        boolean keysChanged = composer.changed(effectKeys.length);
        for (Object key : effectKeys) {
            keysChanged |= composer.changed(key);
        }
        Object cachedEffect = composer.rememberedValue();
        // When no key changed and an effect is already remembered, the running effect is kept and
        // only the state is returned.
        if (!keysChanged && cachedEffect != empty) {
            return state;
        }
        // A new job holder replaces the old one on any key change. The state holder stays the
        // same, so readers keep their reference across restarts.
        composer.updateRememberedValue(new ScopedJobHolder(coroutineContext, producer));
        return state;
    }

    /**
     * The state is seeded with the holder's current value, so the first frame already shows it
     * instead of a placeholder. A mask of 0 means every argument is checked for changes.
     */
    public static final MutableState collectStateValue(ValueHolder valueHolder, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return collectFlowAsState(valueHolder, valueHolder.getValue(), owner.getLifecycle(), composer, 0);
    }

    /**
     * Returns true when the region overlaps a 0.01-wide square centred on (x, y). The point does
     * not need to lie strictly inside the region.
     */
    public static final boolean hitsRegion(float x, float y, PathHandle region) {
        // a tiny square around the point is intersected with the region
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathHandle probe = PathHelper.newPath();
        // NaN in any edge would make the rectangle invalid, so it is rejected before the probe
        // path is shaped.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathHelper.throwInvalid("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = probe.rect;
        // The probe's rectangle is created lazily and then kept on the probe.
        if (rect == null) {
            rect = new RectF();
            probe.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = probe.path;
        RectF probeRect = probe.rect;
        probeRect.getClass();
        path.addRect(probeRect, PathHelper.toDirection(PathDirection.CounterClockwise));
        PathHandle intersection = PathHelper.newPath();
        intersection.op(region, probe, 1);
        // Emptiness is read before both paths are released. Reading it after release would use a
        // freed path.
        boolean empty = intersection.path.isEmpty();
        intersection.release();
        probe.release();
        return !empty;
    }

    /*
     * UiHelpers.registerNavigationRoutes' routes whose screens exist nowhere in the tree (or, where
     * named, whose screen fails and that nothing navigates to), moved here with their lines unchanged
     * for kinds nothing creates; this method stays out of the build. Each group
     * is in the order it stood in registerNavigationRoutes; the comment above it names the screen and
     * why. In UiHelpers the registrations around them stay, and the `return;` that ended the settings
     * chain stays after the downloads screen.
     */
    static void registerNavigationRoutesSetAside(RouteDeclarer graphBuilder, ArrayList destinations, NavType intType,
            Integer zero, Long zeroLong, RequestContext chatIdKey, RequestContext subjectKey,
            RequestContext firstTimestampKey, RequestContext secondTimestampKey, RequestContext contactUuidKey,
            Context context) {
        // ConversationsDialog (Default.CONVERSATIONS_DIALOG): the screen exists nowhere
            String conversationsDialogRoute = Default.CONVERSATIONS_DIALOG;
            destinations.add(graphBuilder.dialogDestination(KotlinReflection.createKClass(ConversationsDialog.class),
                    conversationsDialogRoute).build());
        // MemberDialog (MemberDialog.ROUTE, ChatMembership.MEMBER_KEY): the screen and its keys exist nowhere
            String memberRoute = MemberDialog.ROUTE;
            memberRoute.getClass();
            NavDestinationBuilder memberHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(MemberDialog.class), memberRoute);
            RouteArguments.requiredArgument(memberHost, ChatMembership.MEMBER_KEY);
            destinations.add(memberHost.build());
        // ChatOptionsDialog (ChatOptionsDialog.ROUTE/ARGUMENT_KEY): the screen exists nowhere
            String chatOptionsRoute = ChatOptionsDialog.ROUTE;
            NavDestinationBuilder chatOptionsHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(ChatOptionsDialog.class),
                    chatOptionsRoute);
            RouteArguments.requiredArgument(chatOptionsHost, ChatOptionsDialog.ARGUMENT_KEY);
            destinations.add(chatOptionsHost.build());
        // ReportDetailsDialog (ReportRoutes.DETAILS): the screen exists nowhere
            String reportDetailsRoute = ReportRoutes.DETAILS;
            NavDestinationBuilder reportDetailsHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(ReportDetailsDialog.class),
                    reportDetailsRoute);
            RouteArguments.requiredArgument(reportDetailsHost, subjectKey);
            RouteArguments.argumentWithDefault(reportDetailsHost, firstTimestampKey, zeroLong);
            RouteArguments.argumentWithDefault(reportDetailsHost, secondTimestampKey, zeroLong);
            destinations.add(reportDetailsHost.build());
        // ReportResultDialog (ReportRoutes.RESULT): the screen exists nowhere
            String reportResultRoute = ReportRoutes.RESULT;
            NavDestinationBuilder reportResultHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(ReportResultDialog.class),
                    reportResultRoute);
            RouteArguments.requiredArgument(reportResultHost, subjectKey);
            destinations.add(reportResultHost.build());
        // ContactShareDialog (ContactRoutes2.SHARE_ROUTE): the screen exists nowhere
                    String contactShareRoute = ContactRoutes2.SHARE_ROUTE;
                    NavDestinationBuilder contactShareHost = graphBuilder.dialogDestination(
                            KotlinReflection.createKClass(ContactShareDialog.class), contactShareRoute);
                    RouteArguments.requiredArgument(contactShareHost, contactUuidKey);
                    destinations.add(contactShareHost.build());
        // InviteContactDialog (ContactRoutes.CONTACT_INVITE, missing): nothing navigates there; returns with its screen: InviteContactDialog (Kotlin, 72 errors)
                    String contactInviteRoute = ContactRoutes.CONTACT_INVITE;
                    NavDestinationBuilder contactInviteHost = graphBuilder.dialogDestination(
                            KotlinReflection.createKClass(InviteContactDialog.class), contactInviteRoute);
                    RouteArguments.requiredArgument(contactInviteHost, ContactKeys.INVITE_KEY);
                    destinations.add(contactInviteHost.build());
        // ContactCodeDialog (ContactRoutes.CONTACT_CODE, ContactKeys.CODE_KEY): the screen and its route/key exist nowhere
                    String contactCodeRoute = ContactRoutes.CONTACT_CODE;
                    NavDestinationBuilder contactCodeHost = graphBuilder.dialogDestination(
                            KotlinReflection.createKClass(ContactCodeDialog.class), contactCodeRoute);
                    RouteArguments.requiredArgument(contactCodeHost, ContactKeys.CODE_KEY);
                    destinations.add(contactCodeHost.build());
        // ClassroomsDialog (Default.CLASSROOMS_DIALOG): the screen exists nowhere
                        String classroomsDialogRoute = Default.CLASSROOMS_DIALOG;
                        NavDestinationBuilder classroomsDialogHost = graphBuilder.dialogDestination(
                                KotlinReflection.createKClass(ClassroomsDialog.class), classroomsDialogRoute);
                        RouteArguments.requiredArgument(classroomsDialogHost, Config.classroomsKey);
                        destinations.add(classroomsDialogHost.build());
        // ExtrasFragment, ExtrasFragmentPlaceholder, ExtrasDetailFragment (Default.EXTRAS/EXTRAS_DIALOG/EXTRAS_DETAIL): the screens exist nowhere; the guards' opening lines
                                            String extrasRoute = Default.EXTRAS;
                                            if (!BaseDialogFragment.class.isAssignableFrom(ExtrasFragment.class)) {
                                                NavDestinationBuilder extrasHost = graphBuilder.destination(
                                                        KotlinReflection.createKClass(ExtrasFragment.class), extrasRoute);
                                                NavArgumentBuilder extrasNavbarArg = new NavArgumentBuilder();
                                                extrasNavbarArg.type = intType;
                                                extrasNavbarArg.defaultValue = zero;
                                                extrasNavbarArg.defaultValuePresent = true;
                                                extrasHost.argument("com.garvivel.navigation:navbar", extrasNavbarArg.build());
                                                destinations.add(extrasHost.build());
                                                String extrasDialogRoute = Default.EXTRAS_DIALOG;
                                                NavDestinationBuilder extrasDialogHost = graphBuilder.dialogDestination(
                                                        KotlinReflection.createKClass(ExtrasFragmentPlaceholder.class),
                                                        extrasDialogRoute);
                                                RouteArguments.optionalArgument(extrasDialogHost,
                                                        Config.userItemKey);
                                                destinations.add(extrasDialogHost.build());
                                                String extrasDetailRoute = Default.EXTRAS_DETAIL;
                                                if (!BaseDialogFragment.class
                                                        .isAssignableFrom(ExtrasDetailFragment.class)) {
                                                    destinations.add(graphBuilder.destination(
                                                            KotlinReflection.createKClass(ExtrasDetailFragment.class),
                                                            extrasDetailRoute).build());
        // WishlistCatalogDialog (ChangeRoomPaths.WISHLIST_CATALOG_URL): nothing navigates there; returns with its screen: WishlistCatalogDialog (Kotlin, 131 errors)
                                                    String catalogRoute = ChangeRoomPaths.WISHLIST_CATALOG_URL;
                                                    NavDestinationBuilder catalogHost = graphBuilder.dialogDestination(
                                                            KotlinReflection.createKClass(WishlistCatalogDialog.class),
                                                            catalogRoute);
                                                    // The catalog opens on the Common category when no
                                                    // category is passed.
                                                    RouteArguments.argumentWithDefault(catalogHost,
                                                            RarityProperties.rarity, Rarity.Common);
                                                    destinations.add(catalogHost.build());
        // SettingsDetailFragment (SettingsRoutes.DETAIL, SettingsKeys.ITEM_KEY/OPTION_KEY) and MoreNavigationRoutes: exist nowhere; the unused route local
                                                        String settingsDetailRoute = SettingsRoutes.DETAIL;
        // SettingsDetailFragment and MoreNavigationRoutes: the guard and its body (the `return;` after it stays)
                                                                String settingsItemRoute = SettingsRoutes.DETAIL;
                                                                if (!BaseDialogFragment.class
                                                                        .isAssignableFrom(SettingsDetailFragment.class)) {
                                                                    NavDestinationBuilder settingsDetailHost = graphBuilder.destination(
                                                                            KotlinReflection.createKClass(
                                                                                    SettingsDetailFragment.class),
                                                                            settingsItemRoute);
                                                                    RouteArguments.requiredArgument(settingsDetailHost,
                                                                            SettingsKeys.ITEM_KEY);
                                                                    RouteArguments.optionalArgument(settingsDetailHost,
                                                                            SettingsKeys.OPTION_KEY);
                                                                    destinations.add(settingsDetailHost.build());
                                                                    // Registered last, and only when every fragment
                                                                    // check above has passed.
                                                                    MoreNavigationRoutes.register(graphBuilder);
        // SettingsDetailFragment: the guard's closing brace and failure
                                                                }
                                                                Failures.fail(LayoutUtils.buildStringWithValue(
                                                                        KotlinReflection.createKClass(
                                                                                SettingsDetailFragment.class),
                                                                        "Trying to declare a fragment using the dialog class: "));
                                                                return;
        // ExtrasDetailFragment, ExtrasFragment: the guards' closing braces and failures
                                                }
                                                Failures.fail(LayoutUtils.buildStringWithValue(
                                                        KotlinReflection.createKClass(ExtrasDetailFragment.class),
                                                        "Trying to declare a fragment using the dialog class: "));
                                                return;
                                            }
                                            Failures.fail(LayoutUtils.buildStringWithValue(
                                                    KotlinReflection.createKClass(ExtrasFragment.class),
                                                    "Trying to declare a fragment using the dialog class: "));
                                            return;
    }
}
