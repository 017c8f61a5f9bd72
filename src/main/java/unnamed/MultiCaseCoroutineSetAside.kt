// MultiCaseCoroutine's set-aside kinds: 0, 1, 2, 4 to 7, 9 and 10, in v and y. This file stays out of
// the build.
//
// MultiCaseCoroutine is R8's merge of many small suspend lambdas, one per caseId. The kinds created
// outside the class are 3 (ChatMessagesFragment: the call started from a chat row) and 11
// (WardrobeHistoryViewModel.requestRefresh; PairedRequestCoroutine's 17 also lands in the else
// branch); kind 8 (the quiz settings' current quiz switch, DispatchedLambda kind 1) is in
// MultiCaseCoroutine. Nothing else creates the kinds below (grep of "MultiCaseCoroutine(" over src, Java and Kotlin; v makes each kind only from
// an instance of the same kind), and each needs more than small mends, missing classes whose
// content no file shows (names as the full Kotlin check reports them):
//   0 AccountFragment, AccountPreferencesChecker, PreferenceEditLambda, ac8, pe8, u53, whf, xve;
//   1 ixe, l42;  2 cf6, fxe, le6, v7d, y5d;  4 ConnectionState2, ViewUpdateLambda, ac0, rgf;
//   5 AppDirectories, AppServices, CleanupLambda, ClearDataLambda, DefaultAccountStore,
//     PushRegistration, ResetLambda, UploadDirectories, ec4, f7f, fdf, g7e, qef, whf;
//   6 ab3, F;  7 PreferenceResetLambda, PreferenceWriteLambda, ac8;
//   9 ConnectionChannel;
//   10 R8's static default-arguments bridge of Animatable.animateTo (xp.a(..., this, 12)), which
//      Kotlin source cannot call with a continuation.
// MultiCaseCoroutine's v and y throw for these kinds. The lines below are their branches of the
// two `when (caseId)`, as they stood.

package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import android.content.Context
import android.util.Log
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.Month
import java.util.LinkedHashSet
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Holds one coroutine's state. caseId picks the branch in v and y, and flag and target stay fixed.
 * label records where y last suspended. subject carries the value a branch needs after it resumes,
 * and some branches set it to null once that value is no longer needed.
 */
internal class MultiCaseCoroutineSetAside(
    val caseId: Int, var subject: Any?, val flag: Boolean, val target: Any?, var label: Int,
) {

    /**
     * Builds a fresh coroutine of the same caseId, bound to completion. The argument order of the
     * MultiCaseCoroutine constructor differs from kind to kind. Kinds 0 and 2 take value as the
     * new subject, and the other kinds pass on this instance's subject. Any caseId without a
     * branch here throws IllegalStateException.
     */
    fun v(completion: ft3, value: Any?): ft3 = when (caseId) {
        0 -> {
            val coroutine = MultiCaseCoroutine(target, flag, completion, 0)
            // In y, kind 0 reads this subject back as the scope (hw3), and kind 2 reads it as the
            // NetworkClient that sends the request.
            coroutine.subject = value
            coroutine
        }
        1 -> MultiCaseCoroutine(subject, completion, flag, target, 1)
        2 -> {
            val coroutine = MultiCaseCoroutine(target, flag, completion, 2)
            coroutine.subject = value
            coroutine
        }
        4 -> MultiCaseCoroutine(flag, subject, target, completion, 4)
        // This constructor takes no caseId argument. The cast throws ClassCastException when
        // target is not a CoroutineTask3.
        5 -> MultiCaseCoroutine(flag, target as CoroutineTask3, completion)
        6 -> MultiCaseCoroutine(subject, completion, flag, target, 6)
        7 -> MultiCaseCoroutine(flag, subject, target, completion, 7)
        9 -> MultiCaseCoroutine(subject, flag, target, completion, 9)
        10 -> MultiCaseCoroutine(subject, flag, target, completion, 10)
        else -> throw IllegalStateException()
    }

    /**
     * Runs the state machine one step at a time. Label 0 is the first start, and each other label
     * is a point where a branch suspended. When a callee returns COROUTINE_SUSPENDED, y returns it
     * too and is called again later with that callee's result. Any other return value is the final
     * result.
     */
    fun y(result: Any?): Any? {
        val unit: Any? = kotlin.Unit
        // Compared by identity (=== and !==), because the suspend marker is a single shared
        // object, not a value to test with equals.
        val suspended = iw3.COROUTINE_SUSPENDED
        when (caseId) {

            0 -> {
                val fragment = target as AccountFragment
                val scope = subject as hw3
                val edited: Any?
                if (label != 0) {
                    if (label != 1) {
                        // This is reached for a label that has no resume point in this branch. The
                        // return null runs only if illegalState returns normally.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, result is the edited preferences from ac8.a. throwOnFailure
                    // rethrows a failure carried in result before anything uses it.
                    ResultChecks.throwOnFailure(result)
                    edited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataStore = fragment.preferences().dataStore
                    val edit = PreferenceEditLambda(null, flag, 2)
                    subject = scope
                    // The label is set before the call, so that a suspension in ac8.a brings the
                    // next y call to the resume path.
                    label = 1
                    edited = ac8.a(dataStore, edit, this)
                    if (edited === suspended) return suspended
                }
                val preferences = edited as pe8
                // There are three outcomes. With flag true, it navigates to the child account
                // route whatever the preferences say. With flag false and a prompt needed, it
                // shows the dialog and does not navigate. Otherwise it navigates to the parent
                // account route. xve.g(scope) runs before each navigation, but not before the
                // dialog.
                if (flag) {
                    xve.g(scope)
                    val navController = whf.a(fragment)
                    u53.p(navController, "parent/child/account/", null, null, 6)
                } else if (AccountPreferencesChecker.shouldShowPrompt(preferences)) {
                    fragment.promptDialog.value.show()
                } else {
                    xve.g(scope)
                    val navController = whf.a(fragment)
                    u53.p(navController, "parent/account/", null, null, 6)
                }
                return unit
            }

            // Kind 1 has resume points 0, 1 and 2. Label 2 skips straight to the final log line.
            // Labels 0 and 1 both reach the POST_CAPTURE "done" log and then stop there if flag is
            // false.
            1 -> {
                if (label != 2) {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Every log in this branch is guarded by isDebugEnabled("CXCP"), so
                            // nothing is logged when that check is false.
                            if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                                Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                            }
                            label = 1
                            // subject is cast to List with no element check. Label 1 is stored
                            // first, so a suspension resumes at the branch for label 1 below.
                            if (ixe.g(subject as List<*>, this) === suspended) return suspended
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                    }
                    if (!flag) return unit
                    // Only flag true reaches the second wait, so the "Unlocking 3A" messages
                    // appear only for that case.
                    if (AnalyticsLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A")
                    val pipeline = target as l42
                    label = 2
                    // Whether q completes at once or resumes later at label 2, control ends at the
                    // "done" log and returns Unit.
                    if (pipeline.q(1000000000L, this) === suspended) return suspended
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                if (AnalyticsLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A done")
                return unit
            }

            // Kind 2 sends one request and returns the client's answer. At label 0 the return
            // value of request is passed straight back: it is either the suspend marker or the
            // finished result. At label 1 the resumed result is returned after the failure check.
            2 -> {
                when (label) {
                    0 -> {
                        val client = subject as NetworkClient
                        ResultChecks.throwOnFailure(result)
                        val chatId = (target as Chat).id
                        // The client is not needed after the request is sent, so subject is set to
                        // null before the call, and label 1 is stored first.
                        subject = null
                        label = 1
                        // For example, a chat with id 42 gives the path "chats/42".
                        val path = "chats/" + chatId
                        val method = le6.d
                        val builder = cf6()
                        v7d.b(builder.a, path)
                        fxe.d(builder, RequestSetupLambda(flag, 2))
                        builder.d(method)
                        // kClass and kType describe Unit as the expected response type. If typeOf
                        // throws, the error is swallowed and kType stays null, so y5d receives
                        // only the class.
                        val kClass = Reflection.getOrCreateKotlinClass(kotlin.Unit::class.java)
                        var kType: KType? = null
                        try {
                            kType = Reflection.typeOf(kotlin.Unit::class.java)
                        } catch (e: Throwable) {
                        }
                        return client.request(builder, y5d(kClass, kType), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Kind 4 has two start paths chosen by flag, at labels 1 and 2. Both resume points
            // only check for failure and return Unit.
            4 -> {
                val query = subject as ObservedQueryLambda
                val state = target as ConnectionState2
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                if (flag) {
                    val date = LocalDate.of(2020, Month.DECEMBER, 25)
                    label = 1
                    // The test is inverted: it returns Unit when showDate finished without
                    // suspending. Otherwise control falls to the return of the suspend marker
                    // below.
                    if (query.showDate(state, date, 24, this) !== suspended) return unit
                } else {
                    // The view's context is turned into a coroutine context by ac0.b, and rgf.c
                    // runs the ViewUpdateLambda in it.
                    val context: Context = state.view.context
                    val coroutineContext = ac0.b(context)
                    val block = ViewUpdateLambda(query, state, null, 8)
                    label = 2
                    if (rgf.c(coroutineContext, block, this) !== suspended) return unit
                }
                return suspended
            }

            // Kind 5 clears stores in a fixed order, steps 1 to 11. The label switch maps each
            // resume point to the step after the one that suspended, and the while loop carries on
            // from there. Steps 1 to 5, 9 and 10 log failures and continue. Steps 6 to 8 and the
            // final deletions have no catch, so a failure there ends the coroutine.
            5 -> {
                val task = target as CoroutineTask3
                val context: Context = task.context
                // Set in step 4, or at resume label 5 from subject. Step 5 is reached only through
                // one of those two paths, so the variable is always set before step 5 reads it.
                lateinit var databaseProvider: MessagesDatabaseProvider
                // Each step clears one store; a failing step is logged and the next one still runs.
                var step: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Flag false skips push unregistration, and cleanup starts at step 1. A
                        // failure rethrown at resume label 1 is not caught, so a failed unregister
                        // ends the coroutine.
                        if (flag) {
                            val registration = PushRegistration.of(context)
                            label = 1
                            if (registration.unregister(this) === suspended) return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                        }
                        step = 2
                    }
                    3 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                        }
                        step = 3
                    }
                    4 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                        }
                        step = 4
                    }
                    5 -> {
                        // subject held the provider across initialize. On success, step 5 uses its
                        // database. On failure the error is logged and step 6 runs, skipping the
                        // database call. For example, a throwing initialize leads on to the sync
                        // manager reset.
                        databaseProvider = subject as MessagesDatabaseProvider
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            5
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                            6
                        }
                    }
                    6 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 7
                    }
                    7 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 8
                    }
                    8 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 9
                    }
                    9 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                        }
                        step = 10
                    }
                    10 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            Logs.error("main", e)
                        }
                        step = 11
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        1 -> {
                            try {
                                val sessionStore = task.sessionStore
                                label = 2
                                // If the call throws before suspending, the catch logs it and
                                // moves to step 2. The label of 2 left behind is overwritten there
                                // before any suspension.
                                if (qef.j(ec4.Z, CleanupLambda(sessionStore, null, 26), this) === suspended) return suspended
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                            }
                            step = 2
                        }
                        2 -> {
                            try {
                                val accountStore = task.accountStore
                                label = 3
                                // The cast sits inside the try, so an account store of another
                                // type is logged as an error and step 3 still runs.
                                val store = accountStore as DefaultAccountStore
                                if (qef.j(ec4.Z, ResetLambda(store, null, 16), this) === suspended) return suspended
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                            }
                            step = 3
                        }
                        3 -> {
                            try {
                                val fileCache = task.fileCache
                                label = 4
                                if (qef.j(ec4.Z, ClearDataLambda(fileCache, null, 17), this) === suspended) return suspended
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                            }
                            step = 4
                        }
                        4 -> {
                            step = try {
                                databaseProvider = task.databaseProvider
                                // initialize is called only when the provider is not yet
                                // initialized. Otherwise step 5 follows at once, with no
                                // suspension.
                                if (!databaseProvider.initialized) {
                                    subject = databaseProvider
                                    label = 5
                                    if (databaseProvider.initialize(this) === suspended) return suspended
                                }
                                5
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                                6
                            }
                        }
                        5 -> {
                            try {
                                (databaseProvider.database() as MessagesDatabase).d()
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                            }
                            step = 6
                        }
                        6 -> {
                            val syncManager = task.syncManager
                            // Sets subject to null so that the provider is no longer held from
                            // here on.
                            subject = null
                            label = 6
                            if (syncManager.reset(false, this) === suspended) return suspended
                            step = 7
                        }
                        7 -> {
                            val uploadQueue = task.uploadQueue
                            label = 7
                            if (uploadQueue.clear(this) === suspended) return suspended
                            step = 8
                        }
                        8 -> {
                            val notificationStore = task.notificationStore
                            label = 8
                            if (notificationStore.clear(this) === suspended) return suspended
                            step = 9
                        }
                        9 -> {
                            // Flag is the same value that gated push unregistration. False skips
                            // stopping the background service and cancelling work (steps 9 and 10)
                            // and goes straight to the directory deletions.
                            if (!flag) {
                                step = 11
                            } else {
                                try {
                                    val service = AppServices.instance.backgroundService()
                                    label = 9
                                    if (service.stop(this) === suspended) return suspended
                                } catch (e: Throwable) {
                                    Logs.error("main", e)
                                }
                                step = 10
                            }
                        }
                        10 -> {
                            try {
                                val workManager = g7e.d(context)
                                val tracer = workManager.b.h
                                val executor = workManager.d.a
                                // The future is built by whf.c from the work manager's tracer and
                                // executor, the name "CancelAllWork" and r5(20, workManager). Its
                                // field a is then awaited with f7f.f, resuming at label 10.
                                val future = whf.c(tracer, "CancelAllWork", executor, r5(20, workManager)).a
                                subject = null
                                label = 10
                                if (f7f.f(future, this) === suspended) return suspended
                            } catch (e: Throwable) {
                                Logs.error("main", e)
                            }
                            step = 11
                        }
                        else -> {
                            // The last step is reached as step 11. It deletes the data and upload
                            // directories through fdf.f, outside any try, and then finishes with
                            // Unit.
                            fdf.f(AppDirectories.dataDirectory(context))
                            fdf.f(UploadDirectories.directory(context))
                            return unit
                        }
                    }
                }
            }

            // Kind 6 asks the repository for the items named by the ids in target, passing flag,
            // and awaits the deferred through F. At label 0 it returns F's value directly, which
            // is the marker or the result. At label 1 it returns the resumed result.
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                // target is cast to LinkedHashSet<Uuid> without checking the element type, so a
                // wrong element type goes unnoticed here.
                val deferred = (subject as ItemDispatcher)
                    .repository()
                    .fetchAsync(target as LinkedHashSet<Uuid>, flag)
                label = 1
                return (deferred as ab3).F(this)
            }

            // Kind 7 has two paths. Flag false writes the id in target through
            // PreferenceWriteLambda and resumes at label 1. Flag true runs PreferenceResetLambda
            // and resumes at label 2. Both resume points only check for failure and return Unit.
            7 -> {
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val popUps = (subject as ChildrenRepository).popUps
                    if (!flag) {
                        val repository = popUps.value
                        val id = target as String
                        val dataStore = repository.dataStore
                        val write = PreferenceWriteLambda(null, id, 9)
                        label = 1
                        if (ac8.a(dataStore, write, this) === suspended) return suspended
                        return unit
                    }
                    val dataStore = popUps.value.dataStore
                    val reset = PreferenceResetLambda(2, 15, null)
                    label = 2
                    if (ac8.a(dataStore, reset, this) === suspended) return suspended
                } else {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return unit
            }

            // Kind 9 submits a DeferredAction built from the ref, flag and the string array in
            // target to the connection manager's channel, with false as the first argument. It has
            // one resume point, label 1.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val ref = subject as RoomDatabaseRef
                val connectionManager = ref.connectionManager
                val action = DeferredAction(ref, flag, target as Array<String>, null)
                label = 1
                // The channel is cast to ConnectionChannel, so a channel of another type throws
                // ClassCastException before anything is submitted.
                if ((connectionManager.channel as ConnectionChannel).submit(false, action, this) === suspended) return suspended
                return unit
            }

            // Kind 10 animates the Animatable in subject using the spec in target. The goal is
            // 1.0f when flag is true and 0.8f when it is false. The one resume point, label 1,
            // only checks for failure.
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val animatable = subject as xp
                val value = if (flag) 1.0f else 0.8f
                val spec = target as h2c
                label = 1
                if (xp.a(animatable, value, spec, null, null, this, 12) === suspended) return suspended
                return unit
            }

        }
        // Reached only for a caseId without a branch above, such as 3, 8 or 11. y returns null for
        // these, while v throws for them instead.
        return null
    }
}
