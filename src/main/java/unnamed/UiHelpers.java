/*
 * Static helpers for UI and coroutine code. The coroutine helpers look up the Job stored under
 * JobKey.KEY in a CoroutineContext and cancel, check or return it, treating a context without a
 * Job as active. The TextView helpers move the first and last baselines and the line height by
 * changing padding or line spacing from the paint's font metrics. Other members hold pointer icon
 * types, enqueue a one-time archive download work request, test a point against an ellipse, and
 * register navigation destinations on a graph builder in a fixed order that stops at the first
 * guarded fragment class found to be a dialog.
 */
package unnamed;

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
import com.garvivel.messenger.contacts.BlockedContactsFragment;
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

public abstract class UiHelpers {
    public static final int DEFAULT_FLAGS = 0;
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static ExecutorService executor;

    public static SharedState sharedState;

    /**
     * Job(null) gives a new active CompletableJob with no parent, so cancelling it reaches no
     * other job and a failing child cancels only this job.
     */
    public static CompletableJob createEmptyHandle() {
        return JobKt.Job(null);
    }

    /**
     * Wraps a new platform Paint, built with the flags value 7, in a PaintState.
     */
    public static final PaintState createPaint() {
        return new PaintState(new Paint(7));
    }

    /**
     * Cancels only the Job held under JobKey.KEY; a context without one is left as is and nothing
     * is thrown.
     */
    public static final void cancelCoroutineJob(CoroutineContext context, CancellationException throwable) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null) {
            job.cancel(throwable);
        }
    }

    /**
     * The message and cause travel in a CancellationException built by kotlinx.coroutines, which
     * Job.cancel records as the job's cancellation cause.
     */
    public static final void cancelJobWithMessage(Job job, String message, Throwable cause) {
        job.cancel(kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause));
    }

    /**
     * Cancels first and then waits for completion. When join suspends, the COROUTINE_SUSPENDED
     * marker goes back so the caller suspends too and is resumed through continuation; when the
     * job has already finished, Unit is returned at once.
     */
    public static final Object joinJob(Job job, ContinuationImpl continuation) {
        job.cancel(null);
        Object objJoin = job.join(continuation);
        return objJoin == CoroutineSingletons.COROUTINE_SUSPENDED ? objJoin : Unit.INSTANCE;
    }

    /**
     * A Job that is no longer active, whether cancelled or completed, makes this throw its
     * cancellation exception; a context with no Job passes.
     */
    public static final void ensureJobActive(CoroutineContext context) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Logs through Logger3 when the context has no Job and then returns null, so callers must
     * handle a null result.
     */
    public static final Job getCurrentJob(CoroutineContext context) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job == null) {
            Logger3.log("Current context doesn't contain Job in it: ", context);
        }
        return job;
    }

    public static final Paint getNativePaint(PaintState paint) {
        if (!(paint instanceof PaintState)) {
            Failures.illegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + KotlinReflection.createKClass(paint.getClass()).getQualifiedName());
        }
        // Returns the platform Paint held in the PaintState's paint field.
        return paint.paint;
    }

    /**
     * A context without a Job counts as active; otherwise the Job's own isActive decides.
     */
    public static final boolean isCoroutineActive(CoroutineContext context) {
        Job job = (Job) context.get(JobKey.KEY);
        return job != null ? job.isActive() : true;
    }

    /**
     * Sets the distance from the view's top to its first baseline to i pixels. On API 28 and up
     * the work goes to BluetoothRouteUtils.setFirstBaselineHeight; below that the top padding is
     * changed here.
     */
    public static void setFirstBaselineTop(TextView textView, int i) {
        Checks.requireNonNegative(i);
        if (Build.VERSION.SDK_INT >= 28) {
            BluetoothRouteUtils.setFirstBaselineHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // With font padding the text reaches up to fontMetrics.top, otherwise to ascent; both are
        // negative offsets above the baseline.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        // Padding cannot go negative, so a target no larger than the font's own rise leaves the
        // view unchanged. Example: top -20 and i 24 give a top padding of 24 + (-20) = 4; i 18
        // changes nothing.
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), i + i2, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Sets the distance from the last baseline to the view's bottom to i pixels through bottom
     * padding, with no API-level branch.
     */
    public static void setLastBaselineBottom(TextView textView, int i) {
        Checks.requireNonNegative(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // bottom and descent are positive offsets below the baseline, chosen by the same
        // font-padding rule as the first-baseline helper.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        // Example: descent 5 and i 12 give a bottom padding of 12 - 5 = 7; i 4 changes nothing
        // because padding would be negative.
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - i2);
        }
    }

    public static void setLineHeight(TextView textView, int i) {
        Checks.requireNonNegative(i);
        // With a null argument Paint.getFontMetricsInt returns the font's recommended line spacing
        // in pixels.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        // The difference is added as extra spacing with multiplier 1, so lines end up exactly i
        // apart. Example: spacing 19 and i 24 add 5, i 16 adds -3; an equal value leaves the
        // view's spacing untouched.
        if (i != fontMetricsInt) {
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Hands back the callback held inside a wrapper made by wrapActionModeCallback; a callback
        // that is not such a wrapper comes back unchanged.
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // Wrapping is limited to API 26 and 27, and a wrapper or a null callback is never wrapped
        // again (androidx.core's TextViewCompat keeps its wrapper class private).
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }



    /**
     * Each constant wraps one platform pointer icon type id in an AndroidPointerIconType.
     */
    public static final AndroidPointerIconType defaultSize = new AndroidPointerIconType(1000);
    public static final AndroidPointerIconType largeSize;
    public static final AndroidPointerIconType mediumSize;

    static {
        new AndroidPointerIconType(1007);
        largeSize = new AndroidPointerIconType(1008);
        mediumSize = new AndroidPointerIconType(1002);
    }

    /**
     * Schedules DownloadArchivesWorker as a one-time unique work request after a delay. With
     * unmeteredOnly it waits for an unmetered network, otherwise for any connected network.
     */
    public static final void enqueueDownloadArchivesWork(Context context, long delay, boolean unmeteredOnly) {
        // Null check: a null context throws NullPointerException before any work is built.
        context.getClass();
        DiskCacheEditorHandle workBuilder = new DiskCacheEditorHandle(DownloadArchivesWorker.class);
        // The builder's tag set gains a fixed tag here, before the constraints are built, so the
        // set read on API 24 and up already holds it.
        LinkedHashSet tags = WorkTags.addTag((Set) workBuilder.tags, "com.garvivel.messenger");
        NetworkType corePoolSize = unmeteredOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED;
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // Below API 24 an empty set is used instead of the tags.
        Set emptySet = Build.VERSION.SDK_INT >= 24 ? ListOperations.toSet(tags) : EmptySet.INSTANCE;
        // Charging, idle, battery and storage requirements are all off, and both trigger delays
        // are -1.
        Constraints jobFactory2 = new Constraints(networkRequest, corePoolSize, false, false, false, false, -1L, -1L,
                emptySet);
        ((WorkSpec) workBuilder.workSpec).constraints = jobFactory2;
        // The delay passes through Dispatchers4.toMillis and is stored on the WorkSpec as the
        // initial delay in milliseconds.
        long delayMillis = Dispatchers4.toMillis(delay);
        TimeUnit.MILLISECONDS.getClass();
        ((WorkSpec) workBuilder.workSpec).initialDelay = delayMillis;
        // Guards the scheduled time against long overflow: the current time plus the delay must
        // stay below Long.MAX_VALUE. Example: with the clock near 1.7e12 ms, any delay under about
        // 9.22e18 ms passes; a larger one reaches ThrowHelper.throwIllegalArgument and nothing is
        // enqueued.
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkSpec) workBuilder.workSpec).initialDelay) {
            OneTimeWorkRequest request = workBuilder.build();
            // The fixed unique name makes repeated calls share one chain. Under APPEND_OR_REPLACE,
            // WorkManager appends the request to an unfinished chain of that name, or starts a new
            // chain when the earlier one failed or was cancelled.
            ReflectionUtils.enqueueUniqueWork(context, "xavatar.archives", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
            return;
        }
        ThrowHelper.throwIllegalArgument("The given initial delay is too large and will cause an overflow!");
    }

    /**
     * Inside-or-on test for an axis-aligned ellipse: the point counts when (dx/rx)^2 + (dy/ry)^2
     * is at most 1. Example: center (0, 0), radii 2 and 1; point (1, 0.5) gives 0.25 + 0.25 = 0.5,
     * inside, while (2, 1) gives 2, outside.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // radii packs the horizontal radius in the high 32 bits and the vertical one in the low 32 bits
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // A zero radius makes its term infinite or NaN (0/0), and either fails the comparison, so
        // such an ellipse contains no point.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Adds navigation destinations to graphBuilder in a fixed order: chats, the new-member and
     * members screens, the report dialog, contacts with their blocked, detail, edit, request and
     * shared-request screens, classroom screens, then settings, code of conduct and downloads.
     * Before each guarded fragment class is declared it is checked not to extend
     * BaseDialogFragment; the first that does is reported through Failures.fail, the method
     * returns, and no later destination is added, while the ones added earlier stay in the list.
     */
    public static void registerNavigationRoutes(RouteDeclarer graphBuilder) {
        // Shared boxed defaults: zeroLong for the id and timestamp arguments, zero for the int
        // arguments.
        Long zeroLong = 0L;
        Integer zero = 0;
        // Destinations are built and appended straight to the builder's list, so the list order
        // follows the order of the build calls below.
        ArrayList destinations = graphBuilder.getBuilder().destinations;
        String conversationsRoute = Default.CONVERSATIONS;
        // Fragment screens go through destination and dialogs through dialogDestination. The guard
        // keeps a dialog class out of the fragment path.
        if (!BaseDialogFragment.class.isAssignableFrom(ChatsHostFragment.class)) {
            NavDestinationBuilder conversationsHost = graphBuilder.destination(KotlinReflection.createKClass(ChatsHostFragment.class),
                    conversationsRoute);
            NavType intType = NavType.IntType;
            intType.getClass();
            // An int argument with a present default of 0; the same four-field pattern repeats for
            // contacts, blocked contacts, classrooms and settings.
            NavArgumentBuilder navbarArg = new NavArgumentBuilder();
            navbarArg.type = intType;
            navbarArg.defaultValue = zero;
            navbarArg.defaultValuePresent = true;
            conversationsHost.argument("com.garvivel.navigation:navbar", navbarArg.build());
            Integer two = 2;
            NavArgumentBuilder secondNavbarArg = new NavArgumentBuilder();
            secondNavbarArg.type = intType;
            secondNavbarArg.defaultValue = two;
            secondNavbarArg.defaultValuePresent = true;
            conversationsHost.argument("com.garvivel.navigation:navbar", secondNavbarArg.build());
            // The chat id and bot chat id default to 0L, while attachments, message and animation
            // are declared through optionalArgument with no default given here.
            RouteArguments.argumentWithDefault(conversationsHost, Config.chatIdKey, zeroLong);
            RouteArguments.argumentWithDefault(conversationsHost, Config.botChatIdKey, zeroLong);
            RouteArguments.optionalArgument(conversationsHost, Config.attachmentsKey);
            RouteArguments.optionalArgument(conversationsHost, Config.messageKey);
            RouteArguments.optionalArgument(conversationsHost, Config.animationKey);
            destinations.add(conversationsHost.build());
            // The new-member screen requires the chat id and defaults its exclude list to an empty
            // Uuid array.
            String newMemberRoute = ChatRoutes.NEW_MEMBER_ROUTE;
            NavDestinationBuilder addContactHost = graphBuilder.destination(KotlinReflection.createKClass(AddContactFragment.class),
                    newMemberRoute);
            // The same chat id key is reused as the members screen's only argument.
            RequestContext chatIdKey = ChatRouteArgs.CHAT_ID;
            RouteArguments.requiredArgument(addContactHost, chatIdKey);
            RouteArguments.argumentWithDefault(addContactHost, ChatRouteArgs.EXCLUDES, new Uuid[0]);
            destinations.add(addContactHost.build());
            String membersRoute = ChatRoutes.MEMBERS_ROUTE;
            NavDestinationBuilder chatHost = graphBuilder.destination(KotlinReflection.createKClass(ChatFragment.class), membersRoute);
            RouteArguments.requiredArgument(chatHost, chatIdKey);
            destinations.add(chatHost.build());
            String reportRoute = ReportRoutes.REPORT;
            // The report screen goes through dialogDestination, so it needs no fragment guard; it
            // requires a subject and takes two timestamps that default to 0L.
            NavDestinationBuilder reportHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(ComposeFragment2.class), reportRoute);
            RequestContext subjectKey = ReportKeys.SUBJECT_KEY;
            RouteArguments.requiredArgument(reportHost, subjectKey);
            RequestContext firstTimestampKey = ReportKeys.FIRST_TIMESTAMP_KEY;
            RouteArguments.argumentWithDefault(reportHost, firstTimestampKey, zeroLong);
            RequestContext secondTimestampKey = ReportKeys.SECOND_TIMESTAMP_KEY;
            RouteArguments.argumentWithDefault(reportHost, secondTimestampKey, zeroLong);
            destinations.add(reportHost.build());
            String contactsRoute = Default.CONTACTS;
            if (!BaseDialogFragment.class.isAssignableFrom(ContactsFragment.class)) {
                NavDestinationBuilder contactsHost = graphBuilder.destination(KotlinReflection.createKClass(ContactsFragment.class),
                        contactsRoute);
                NavArgumentBuilder contactsNavbarArg = new NavArgumentBuilder();
                contactsNavbarArg.type = intType;
                contactsNavbarArg.defaultValue = zero;
                contactsNavbarArg.defaultValuePresent = true;
                contactsHost.argument("com.garvivel.navigation:navbar", contactsNavbarArg.build());
                // Contacts also takes a pick-mode flag that defaults to false.
                RouteArguments.argumentWithDefault(contactsHost, Config.PICK_MODE_KEY, Boolean.FALSE);
                destinations.add(contactsHost.build());
                String contactRoute = ContactRoutes.CONTACT_DETAILS;
                if (!BaseDialogFragment.class.isAssignableFrom(BlockedContactsFragment.class)) {
                    NavDestinationBuilder blockedHost = graphBuilder.destination(KotlinReflection.createKClass(BlockedContactsFragment.class),
                            "contacts/blocked/");
                    NavArgumentBuilder blockedNavbarArg = new NavArgumentBuilder();
                    blockedNavbarArg.type = intType;
                    blockedNavbarArg.defaultValue = zero;
                    blockedNavbarArg.defaultValuePresent = true;
                    blockedHost.argument("com.garvivel.navigation:navbar", blockedNavbarArg.build());
                    // Blocked contacts declares only the navbar argument, under a literal route
                    // string.
                    destinations.add(blockedHost.build());
                    String contactDetailsRoute = ContactRoutes.CONTACT_DETAILS;
                    // Contact details open as a dialog destination that requires the contact uuid
                    // and defaults its tab index to 0.
                    NavDestinationBuilder voipHost = graphBuilder.dialogDestination(KotlinReflection.createKClass(VoipHost.class),
                            contactDetailsRoute);
                    RequestContext contactUuidKey = ContactKeys.CONTACT_UUID_KEY;
                    RouteArguments.requiredArgument(voipHost, contactUuidKey);
                    RouteArguments.argumentWithDefault(voipHost, ContactKeys.TAB_INDEX_KEY, zero);
                    destinations.add(voipHost.build());
                    String contactEditRoute = ContactRoutes.CONTACT_EDIT;
                    // The edit screen reuses the contact uuid key as its only argument and has no
                    // dialog guard.
                    NavDestinationBuilder contactEditHost = graphBuilder.destination(KotlinReflection.createKClass(HiltFragment.class),
                            contactEditRoute);
                    RouteArguments.requiredArgument(contactEditHost, contactUuidKey);
                    destinations.add(contactEditHost.build());
                    String contactRequestRoute = ContactRoutes2.REQUESTS_ROUTE;
                    // The friend request dialog requires the request key and nothing else.
                    NavDestinationBuilder contactRequestHost = graphBuilder.dialogDestination(
                            KotlinReflection.createKClass(FriendRequestDialog.class), contactRequestRoute);
                    RouteArguments.requiredArgument(contactRequestHost, ContactKeys.REQUEST_KEY);
                    destinations.add(contactRequestHost.build());
                    // A child's shared requests (the parent's notification of a child's request opens them).
                    NavDestinationBuilder sharedRequestsHost = graphBuilder.destination(
                            KotlinReflection.createKClass(SharedRequestsFragment.class), SharedRequestsRoute.SHARED_REQUESTS_PATH);
                    RouteArguments.requiredArgument(sharedRequestsHost, RouteArgs.CHILD_UUID_ARG);
                    destinations.add(sharedRequestsHost.build());
                    String classroomsRoute = Default.CLASSROOMS;
                    if (!BaseDialogFragment.class.isAssignableFrom(ClassroomsFragment.class)) {
                        NavDestinationBuilder classroomsHost = graphBuilder.destination(
                                KotlinReflection.createKClass(ClassroomsFragment.class), classroomsRoute);
                        NavArgumentBuilder classroomsNavbarArg = new NavArgumentBuilder();
                        classroomsNavbarArg.type = intType;
                        classroomsNavbarArg.defaultValue = zero;
                        classroomsNavbarArg.defaultValuePresent = true;
                        classroomsHost.argument("com.garvivel.navigation:navbar", classroomsNavbarArg.build());
                        destinations.add(classroomsHost.build());
                        String contactSearchRoute = ContactRoutes.CONTACT_SEARCH;
                        if (!BaseDialogFragment.class.isAssignableFrom(ContactsSearchFragment.class)) {
                            // The search, join-classroom and create-classroom screens declare no
                            // arguments.
                            destinations.add(graphBuilder.destination(
                                    KotlinReflection.createKClass(ContactsSearchFragment.class), contactSearchRoute).build());
                            String classroomRoute = ClassroomRoutes.CLASSROOM_ROUTE;
                            if (!BaseDialogFragment.class.isAssignableFrom(ClassroomsJoinFragment.class)) {
                                destinations.add(graphBuilder.destination(
                                        KotlinReflection.createKClass(ClassroomsJoinFragment.class),
                                        "schools/classroom/join/").build());
                                if (!BaseDialogFragment.class.isAssignableFrom(AddClassroomFragment.class)) {
                                    destinations.add(graphBuilder.destination(
                                            KotlinReflection.createKClass(AddClassroomFragment.class),
                                            "schools/classroom/create/").build());
                                    String classroomDetailsRoute = ClassroomRoutes.CLASSROOM_ROUTE;
                                    if (!BaseDialogFragment.class.isAssignableFrom(ClassroomDetailFragment.class)) {
                                        // Classroom details need both the classroom uuid and the
                                        // previous-screen key, with no defaults.
                                        NavDestinationBuilder classroomHost = graphBuilder.destination(
                                                KotlinReflection.createKClass(ClassroomDetailFragment.class),
                                                classroomDetailsRoute);
                                        RequestContext classroomuuidKey = ClassroomKeys.CLASSROOM_UUID_KEY;
                                        RouteArguments.requiredArgument(classroomHost, classroomuuidKey);
                                        RouteArguments.requiredArgument(classroomHost,
                                                ClassroomKeys.CLASSROOM_PREVIOUS_KEY);
                                        destinations.add(classroomHost.build());
                                        String inviteRoute = ClassroomRoutes.INVITE_ROUTE;
                                        if (!BaseDialogFragment.class.isAssignableFrom(AddClassmateFragment.class)) {
                                            // The invite screen and the join dialog after it share
                                            // the classroom uuid key; the dialog also needs a
                                            // contact uuid.
                                            NavDestinationBuilder inviteHost = graphBuilder.destination(
                                                    KotlinReflection.createKClass(AddClassmateFragment.class),
                                                    inviteRoute);
                                            RouteArguments.requiredArgument(inviteHost, classroomuuidKey);
                                            destinations.add(inviteHost.build());
                                            String joinRoute = ClassroomRoutes.JOIN_ROUTE;
                                            NavDestinationBuilder joinHost = graphBuilder.dialogDestination(
                                                    KotlinReflection.createKClass(ClassmateDialog.class), joinRoute);
                                            RouteArguments.requiredArgument(joinHost, classroomuuidKey);
                                            RouteArguments.requiredArgument(joinHost, ClassroomKeys.CONTACT_UUID_KEY);
                                            destinations.add(joinHost.build());
                                                    // The builder's context supplies the label text for
                                                    // the code-of-conduct and downloads screens.
                                                    Context context = (Context) graphBuilder.getContext();
                                                    String settingsRoute = Default.SETTINGS;
                                                    if (!BaseDialogFragment.class
                                                            .isAssignableFrom(ProfileFragment.class)) {
                                                        NavDestinationBuilder settingsHost = graphBuilder.destination(
                                                                KotlinReflection.createKClass(ProfileFragment.class),
                                                                settingsRoute);
                                                        NavArgumentBuilder settingsNavbarArg = new NavArgumentBuilder();
                                                        settingsNavbarArg.type = intType;
                                                        settingsNavbarArg.defaultValue = zero;
                                                        settingsNavbarArg.defaultValuePresent = true;
                                                        settingsHost.argument("com.garvivel.navigation:navbar",
                                                                settingsNavbarArg.build());
                                                        // Settings takes an optional section next to its
                                                        // navbar int.
                                                        RouteArguments.optionalArgument(settingsHost,
                                                                Config.sectionKey);
                                                        destinations.add(settingsHost.build());
                                                        if (!BaseDialogFragment.class
                                                                .isAssignableFrom(CodeOfConductFragment.class)) {
                                                            NavDestinationBuilder codeOfConductHost = graphBuilder.destination(
                                                                    KotlinReflection.createKClass(
                                                                            CodeOfConductFragment.class),
                                                                    "settings/code_of_conduct/");
                                                            // The label is resolved from string resources once,
                                                            // at registration time.
                                                            codeOfConductHost.setLabel(context
                                                                    .getText(R.string.settings_code_of_conduct));
                                                            destinations.add(codeOfConductHost.build());
                                                            if (!BaseDialogFragment.class
                                                                    .isAssignableFrom(DownloadsFragment.class)) {
                                                                NavDestinationBuilder downloadsHost = graphBuilder.destination(
                                                                        KotlinReflection.createKClass(
                                                                                DownloadsFragment.class),
                                                                        "settings/downloads/");
                                                                downloadsHost.setLabel(context
                                                                        .getText(R.string.attachment_download_list));
                                                                destinations.add(downloadsHost.build());
                                                                    // Normal exit, reached only after the downloads
                                                                    // screen has been added.
                                                                    return;
                                                            }
                                                            // Each failure branch names the class checked by the
                                                            // guard that opens just before it, so the message
                                                            // points at the class that extends
                                                            // BaseDialogFragment.
                                                            Failures.fail(LayoutUtils.buildStringWithValue(
                                                                    KotlinReflection.createKClass(DownloadsFragment.class),
                                                                    "Trying to declare a fragment using the dialog class: "));
                                                            return;
                                                        }
                                                        Failures.fail(LayoutUtils.buildStringWithValue(
                                                                KotlinReflection.createKClass(CodeOfConductFragment.class),
                                                                "Trying to declare a fragment using the dialog class: "));
                                                        return;
                                                    }
                                                    Failures.fail(LayoutUtils.buildStringWithValue(
                                                            KotlinReflection.createKClass(ProfileFragment.class),
                                                            "Trying to declare a fragment using the dialog class: "));
                                                    return;
                                        }
                                        Failures.fail(LayoutUtils.buildStringWithValue(
                                                KotlinReflection.createKClass(AddClassmateFragment.class),
                                                "Trying to declare a fragment using the dialog class: "));
                                        return;
                                    }
                                    Failures.fail(LayoutUtils.buildStringWithValue(
                                            KotlinReflection.createKClass(ClassroomDetailFragment.class),
                                            "Trying to declare a fragment using the dialog class: "));
                                    return;
                                }
                                Failures.fail(LayoutUtils.buildStringWithValue(
                                        KotlinReflection.createKClass(AddClassroomFragment.class),
                                        "Trying to declare a fragment using the dialog class: "));
                                return;
                            }
                            Failures.fail(LayoutUtils.buildStringWithValue(
                                    KotlinReflection.createKClass(ClassroomsJoinFragment.class),
                                    "Trying to declare a fragment using the dialog class: "));
                            return;
                        }
                        Failures.fail(LayoutUtils.buildStringWithValue(
                                KotlinReflection.createKClass(ContactsSearchFragment.class),
                                "Trying to declare a fragment using the dialog class: "));
                        return;
                    }
                    Failures.fail(LayoutUtils.buildStringWithValue(
                            KotlinReflection.createKClass(ClassroomsFragment.class),
                            "Trying to declare a fragment using the dialog class: "));
                    return;
                }
                Failures.fail(LayoutUtils.buildStringWithValue(KotlinReflection.createKClass(BlockedContactsFragment.class),
                        "Trying to declare a fragment using the dialog class: "));
                return;
            }
            Failures.fail(LayoutUtils.buildStringWithValue(KotlinReflection.createKClass(ContactsFragment.class),
                    "Trying to declare a fragment using the dialog class: "));
            return;
        }
        Failures.fail(LayoutUtils.buildStringWithValue(KotlinReflection.createKClass(ChatsHostFragment.class),
                "Trying to declare a fragment using the dialog class: "));
    }
}
