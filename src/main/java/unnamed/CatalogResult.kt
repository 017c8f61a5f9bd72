/*
 * Bundles many unrelated jobs into one class whose four untyped slots change meaning with the
 * variant chosen by the constructor. Variants 8 and 9 request one or several runtime permissions
 * from a fragment. Variant 6 builds the notification issue list, and variant 17 finds or creates
 * view models by key. Variant 11 saves quiz state and schedules a worker, variant 13 keeps
 * cancellable timeouts, and variant 16 animates vectors one component at a time. Each method casts
 * the slots to the types its variant stores, so calling it on an instance of another variant fails
 * with a ClassCastException or NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Reflection

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import com.garvivel.android.messenger.R
import com.garvivel.messenger.quiz.QuizStateWorker
import com.garvivel.messenger.quiz.model.QuizDatabase
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import kotlinx.coroutines.sync.Mutex as SuspendLock
import unnamed.ModifierHolder2 as PointerFilter
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.layout.LayoutCoordinates as LayoutCoords
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as SavedStateFactory
import androidx.lifecycle.viewmodel.CreationExtras as CreationParams
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableParams
import androidx.lifecycle.ViewModel as StoredModel
import androidx.work.Constraints as WorkConstraints
import androidx.work.ExistingWorkPolicy as ExistingPolicy
import androidx.work.NetworkType as NetworkKind
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import io.ktor.http.HttpMethod
import unnamed.RoomTransactions as DatabaseOps
import unnamed.PolicyLambda as PointerDispatch
import androidx.activity.result.ActivityResultLauncher
import unnamed.MapUtils as Maps
import androidx.work.RunnableScheduler as HandlerHolder
import androidx.work.impl.WorkLauncher as StateRegistry
import androidx.work.impl.StartStopToken as TimedTask
import unnamed.FloatVector as AnimVector
import unnamed.AnimationSpecSource as AnimationProvider
import unnamed.EasingSpec as AnimationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlin.reflect.KClass
import kotlin.reflect.KType as KTypeRef
import kotlinx.coroutines.CompletableDeferred
import producers.FragmentProducer as LazyProducer
import viewmodels.StoreProducer as StoreAccessor
import viewmodels.ExtrasProducer
import viewmodels.FactoryProducer as FactoryAccessor
import unnamed.PermissionResult as PermissionState
import unnamed.TouchEventForwarder as CancelCallback
import unnamed.ResultDispatcher as ResultCallback
import unnamed.ResultContract as PermissionContract
import unnamed.TaskDispatcher as GrantCallback
import unnamed.RateLimiter as RequestConfig
import unnamed.SwitchTask as IndexedAction
import unnamed.PermissionWaiter as PermissionRequestModel
import data.NotificationStatus
import unnamed.LabeledSequence as NotificationIssue
import unnamed.SequenceMatchFailure as TokenIssue
import unnamed.TitledItem as HtmlIssue
import unnamed.ItemLists as IssueLists
import androidx.core.text.HtmlCompat
import com.garvivel.messenger.core.util.`NotificationStatusHelper$Model` as UserQueryCallable
import unnamed.SuspendDispatcher2 as AccountMapper

/** What statusFlow gives (a Flow of any value). */
typealias ResultFlow = kotlinx.coroutines.flow.Flow<Any?>

// Multi-purpose holder: the meaning of the four slots depends on the variant.
class CatalogResult : ModifierHolder, androidx.compose.ui.Modifier.Element, Marker23, VectorizedSpec {

    // Set by every constructor and never changed afterwards. permissionModel, isGranted,
    // shouldExplain and requestPermission test only for 8, so any other value takes the
    // multi-permission (variant 9) path.
    var variant: Int = 0

    // Holds the permission string (8), the fragment (6, 9), the model store (17), the handler
    // holder (13), the per-index animation provider (16) or the web client (11).
    var first: Any? = null

    // Holds the fragment (8), the permission array (9), the lazy notification-status model (6),
    // the factory (17), the registry (13), the cached value vector (16) or the request config
    // (11). hasWakeLockPermission also caches a Boolean here.
    var second: Any? = null

    // Holds the result callback (8, 9), the nested notification-permission requester (6), the
    // creation params (17), the map lock (13), the database holder (11) or the cached velocity
    // vector (16). hasAccessNetworkStatePermission also caches a Boolean here.
    var third: Any? = null

    // Holds the PermissionLauncher (8, 9), the raw launcher (6), the lock object (17), the timeout
    // map (13), the Context (11), the cached end-velocity vector (16), or an ArrayDeque for plain
    // integer variants.
    var fourth: Any? = null

    /** The quiz database's opener that variant 11 holds in third, as QuizViewModel reads it. */
    val dbOpener: Any?
        get() = third

    // Variant 8 stores the fragment in second and the permission in first, the reverse of variant
    // 9's order. Registration happens here, so the object must be built during fragment setup,
    // because AndroidX throws if a fragment registers once it is past its created state.
    constructor(fragment: androidx.fragment.app.Fragment, permission: String, callback: Function1<Any?, Any?>) {
        variant = 8
        second = fragment
        first = permission
        this.third = callback
        val contract = SinglePermissionContract(1)
        val onResult = GrantCallback(28, this)
        // The activity result goes through a ResultCallback to a GrantCallback that is bound to
        // this instance.
        val launcher = fragment.registerForActivityResult(contract, ResultCallback(0, onResult))
        // Keeps the launcher together with its contract and input, so requestPermission can launch
        // with launcher.input and no extra arguments.
        fourth = PermissionLauncher(launcher, contract, permission)
    }

    // Variant 9 builds the same launcher setup for a whole permission array, with the fragment in
    // first.
    constructor(fragment: androidx.fragment.app.Fragment, permissions: Array<String>, callback: Function1<Any?, Any?>) {
        variant = 9
        first = fragment
        second = permissions
        this.third = callback
        val contract = PermissionContract(0)
        val onResult = GrantCallback(29, this)
        val launcher = fragment.registerForActivityResult(contract, ResultCallback(0, onResult))
        fourth = PermissionLauncher(launcher, contract, permissions)
    }

    // Variant 3 is refused outright. Variant 14 gets two sinks and two sparse maps, and every
    // other number leaves first to third null and puts an empty ArrayDeque in fourth.
    constructor(i: Int, ) {
        variant = i
        when (i) {
            3 -> throw IllegalStateException("CatalogResult kind $i")
            14 -> {
                first = MutableSink(0)
                second = SparseArray<Any?>()
                third = LongKeyMap<Any?>()
                fourth = MutableSink(0)
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    // Variant 6 resolves the notification-status model lazily through the owner, store, extras and
    // factory producers. It registers its own launcher, whose result is routed to
    // ResultCallback(2, this).
    constructor(fragment: androidx.fragment.app.Fragment, ) {
        variant = 6
        first = fragment
        val ownerProducer = LazyProducer(15, fragment)
        val storeProducer = LazyProducer(16, ownerProducer)
        val owner = Lazies.create(LazyMode.NONE, storeProducer)
        val modelClass = Reflection.getOrCreateKotlinClass(UserQueryCallable::class.java)
        val storeAccessor = StoreAccessor(owner, 20)
        val paramsAccessor = ExtrasProducer(owner, 21)
        val factoryAccessor = FactoryAccessor(fragment, owner, 7)
        second = LazyValue(modelClass, storeAccessor, factoryAccessor, paramsAccessor)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices get no
        // nested requester and third stays null.
        third = if (Build.VERSION.SDK_INT >= 33) CatalogResult(fragment, "android.permission.POST_NOTIFICATIONS", GrantCallback(26, this)) else null
        val contract = PermissionContract(1)
        val launcher = fragment.registerForActivityResult(contract, ResultCallback(2, this)) as ActivityResultLauncher<Any?>
        fourth = launcher
    }

    // Variant 16 leaves the three vector caches null; valueAt, velocityAt and endVelocity create
    // them on their first call.
    constructor(animations: AnimationProvider, ) {
        variant = 16
        first = animations
    }

    // Wraps a single easing source in UniformAnimations so that it can act as the per-index
    // provider.
    constructor(source: AnimationSource) : this(UniformAnimations(source))

    // Variant 13 uses a fresh plain object in third as the lock around the task-to-runnable map in
    // fourth.
    constructor(handlerHolder: HandlerHolder, registry: StateRegistry) {
        variant = 13
        first = handlerHolder
        second = registry
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    // Variant 11: resetQuizState and saveQuizState use the database holder and Context, and
    // statusFlow also reads the Context from fourth.
    constructor(client: WebServiceBase, config: RequestConfig, database: DatabaseHolder, context: Context) {
        variant = 11
        first = client
        second = config
        this.third = database
        this.fourth = context
    }

    // Variant 17 acts as a view-model provider. The fresh object in fourth is the lock that get
    // synchronizes on.
    constructor(store: ModelStore, factory: ModelFactory, params: CreationParams) {
        variant = 17
        first = store
        second = factory
        this.third = params
        fourth = Any()
    }

    // The parameter order is first, second, variant, third, fourth, so variant is the third
    // argument, not the first.
    constructor(first: Any?, second: Any?, variant: Int, third: Any?, fourth: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    companion object {

        /**
         * A public mutable field, so code outside getInstance can replace it or set it back to
         * null.
         */
        @JvmField
        var instance: CatalogResult? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CatalogResult {
            var current = instance
            if (current == null) {
                current = CatalogResult(0)
                instance = current
            }
            return current
        }
    }

    // Variant 6 only. Builds issue kind 1 from the localized text and action label, and attaches
    // an IndexedAction bound to this instance and the status.
    fun notificationsIssue(status: NotificationStatus): NotificationIssue {
        val fragment = first as androidx.fragment.app.Fragment
        return NotificationIssue(1,
            Objects.requireNonNull(fragment.getText(R.string.notifications_enabled_issue)),
            Objects.requireNonNull(fragment.getString(R.string.notifications_enabled_issue_action)), IndexedAction(27, this, status))
    }

    // Builds a short-lived variant-17 provider over the fragment's own store, so repeated calls
    // return the same PermissionRequestModel for the same key. For variant 9 the key is
    // joinToString's ", "-separated form: ["a","b"] gives "a, b", so the same permissions in
    // another order map to a different model.
    fun permissionModel(): PermissionRequestModel {
        when (variant) {
            8 -> {
                val fragment = second as androidx.fragment.app.Fragment
                val store = fragment.viewModelStore
                val factory = fragment.defaultViewModelProviderFactory
                val params = fragment.defaultViewModelCreationExtras
                val provider = CatalogResult(store, factory, params)
                val key = first as String
                return provider.get(Reflection.getOrCreateKotlinClass(PermissionRequestModel::class.java), key) as PermissionRequestModel
            }
            else -> {
                val fragment = first as androidx.fragment.app.Fragment
                val store = fragment.viewModelStore
                val factory = fragment.defaultViewModelProviderFactory
                val params = fragment.defaultViewModelCreationExtras
                val provider = CatalogResult(store, factory, params)
                val key = (second as Array<String>).joinToString()
                return provider.get(Reflection.getOrCreateKotlinClass(PermissionRequestModel::class.java), key) as PermissionRequestModel
            }
        }
    }

    // Returns the stored model for the key, creating and storing a new one when it is missing or of another type.
    fun get(type: KClass<*>, key: String): StoredModel {
        var model: StoredModel? = null
        // The lock is this provider's own object, so it only serializes calls made through this
        // instance.
        synchronized(fourth!!) {
            val existing = (first as ModelStore).get(key)
            if (type.isInstance(existing)) {
                val factory = second as ModelFactory
                // Reused models are passed to onRequery when the factory supports it, so the
                // factory can refresh them.
                if (factory is SavedStateFactory) {
                    factory.onRequery(existing!!)
                }
                model = existing
            } else {
                // Copies the params rather than changing them, and adds the key under
                // VIEW_MODEL_KEY so the factory can see which entry it is creating.
                val params = MutableParams(third as CreationParams)
                params.set(ViewModelProvider.VIEW_MODEL_KEY, key)
                val factory = second as ModelFactory
                // Tries the KClass overload first, then the Class overload with extras, then the
                // bare Class overload. A factory that does not implement a newer overload throws
                // AbstractMethodError and drops to the next one.
                val created = try {
                    factory.create(type as KClass<StoredModel>, params)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create((type as KClass<StoredModel>).java, params)
                    } catch (e2: AbstractMethodError) {
                        factory.create((type as KClass<StoredModel>).java)
                    }
                }
                (first as ModelStore).put(key, created)
                model = created
            }
        }
        return model as StoredModel
    }

    // The check runs only on the first call and is cached in third, so a later change in the
    // permission is not noticed. 0 is PERMISSION_GRANTED, and 3 is Log.DEBUG.
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if ((third as Boolean?) == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
        }
        return third as Boolean
    }

    // Works the same way as the network-state check, but caches its result in second.
    fun hasWakeLockPermission(context: Context): Boolean {
        var granted = second as Boolean?
        if (granted == null) {
            granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            second = granted
        }
        if (!granted && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
        }
        return second as Boolean
    }

    // 0 means PERMISSION_GRANTED. For variant 9 every permission must be granted, and an empty
    // array counts as granted.
    fun isGranted(): Boolean {
        when (variant) {
            8 -> return PermissionCompat.check((second as androidx.fragment.app.Fragment).requireContext(), first as String) == 0
            else -> {
                val context = (first as androidx.fragment.app.Fragment).requireContext()
                for (permission in second as Array<String>) {
                    if (PermissionCompat.check(context, permission) != 0) {
                        return false
                    }
                }
                return true
            }
        }
    }

    // Whether the system advises explaining the permission before asking: true after a refusal
    // that did not choose "don't ask again". For several permissions, any one of them counts.
    fun shouldExplain(): Boolean {
        when (variant) {
            8 -> return (second as androidx.fragment.app.Fragment).shouldShowRequestPermissionRationale(first as String)
            else -> {
                val fragment = first as androidx.fragment.app.Fragment
                for (permission in second as Array<String>) {
                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        return true
                    }
                }
                // No permission asked for an explanation; an empty array also ends here.
                return false
            }
        }
    }

    // Calls back at once with Granted when nothing is missing. Otherwise it has the shared model
    // observe the fragment before launching, so the model is attached before the system dialog
    // returns a result.
    fun requestPermission() {
        val granted = PermissionState.Granted
        when (variant) {
            8 -> {
                val launcher = fourth as PermissionLauncher
                val fragment = second as androidx.fragment.app.Fragment
                // Variant 8 passes a single Granted value to the callback; variant 9 passes a map
                // of results instead.
                if (isGranted()) {
                    (third as Function1<Any?, Any?>).invoke(granted)
                } else {
                    val permission = first as String
                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        permissionModel().observeFragment(fragment)
                        (launcher.launcher as ActivityResultLauncher<Any?>).launch(launcher.input, null)
                    } else {
                        permissionModel().observeFragment(fragment)
                        (launcher.launcher as ActivityResultLauncher<Any?>).launch(launcher.input, null)
                    }
                }
            }
            else -> {
                val launcher = fourth as PermissionLauncher
                val fragment = first as androidx.fragment.app.Fragment
                val permissions = second as Array<String>
                val grantedList = ArrayList<String>()
                for (permission in permissions) {
                    val context = fragment.requireContext()
                    if (PermissionCompat.check(context, permission) == 0) {
                        grantedList.add(permission)
                    }
                }
                // Every permission is already held, so the system dialog is skipped and each one
                // is reported as Granted.
                if (grantedList.size == permissions.size) {
                    val callback = third as Function1<Any?, Any?>
                    val capacity = Maps.mapCapacity(permissions.size)
                    // Keeps insertion order, so the map lists permissions in the order they were
                    // given. The capacity is never below 16.
                    val results = LinkedHashMap<String, PermissionState>(if (capacity < 16) 16 else capacity)
                    for (permission in permissions) {
                        results.put(permission, granted)
                    }
                    callback.invoke(results)
                } else {
                    // Collects the missing permissions that want an explanation. Either way, the
                    // launch asks for the whole array through launcher.input, including
                    // permissions already granted.
                    val rationaleList = ArrayList<String>()
                    for (permission in permissions) {
                        if (!grantedList.contains(permission)) {
                            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                                rationaleList.add(permission)
                            }
                        }
                    }
                    if (rationaleList.isEmpty()) {
                        permissionModel().observeFragment(fragment)
                        (launcher.launcher as ActivityResultLauncher<Any?>).launch(launcher.input, null)
                    } else {
                        permissionModel().observeFragment(fragment)
                        (launcher.launcher as ActivityResultLauncher<Any?>).launch(launcher.input, null)
                    }
                }
            }
        }
    }

    // Waits for the database holder to be ready before touching the DAO, and then runs the
    // QuizFlagTask inside a transaction.
    suspend fun resetQuizState(id: Uuid) {
        val holder = third as DatabaseHolder
        if (!holder.isReady) {
            holder.awaitReady()
        }
        val dao = (holder.database() as QuizDatabase).quizDao()
        DatabaseOps.withTransaction(dao.database, false, true, QuizFlagTask(0L, id, 7))
    }

    // Writes inside a transaction, as resetQuizState does, and the worker is queued only after
    // that write has returned.
    suspend fun saveQuizState(id: Uuid, value: Boolean) {
        val holder = third as DatabaseHolder
        if (!holder.isReady) {
            holder.awaitReady()
        }
        val dao = (holder.database() as QuizDatabase).quizDao()
        DatabaseOps.withTransaction(dao.database, false, true, QuizFlagTask(value, id, 4))
        // Schedules the quiz state worker once a network connection is available.
        val context = fourth as Context
        val builder = OneTimeWorkRequest.Builder(QuizStateWorker::class.java)
        builder.addTag("com.garvivel.messenger")
        val constraints = WorkConstraints.Builder().setRequiredNetworkType(NetworkKind.CONNECTED).build()
        builder.setConstraints(constraints)
        builder.setInitialDelay(10, TimeUnit.SECONDS)
        val request = builder.build()
        // With KEEP, a request is dropped while a pending or running "quiz.worker.close" job
        // exists. Several saves close together therefore lead to one worker run, which starts at
        // least 10 seconds later and only on a connected network.
        WorkManager.getInstance(context).enqueueUniqueWork("quiz.worker.close", ExistingPolicy.KEEP, request)
    }

    // Only works when fourth holds a MutableIntState, which only the five-argument constructor can
    // supply.
    fun setActiveValue(value: Int) {
        (fourth as IntState).intValue = value
    }

    // Variant 13. The runnable goes into the map before it is scheduled, so cancelTimeout can find
    // it straight away. 5,400,000 ms is 90 minutes.
    fun scheduleTimeout(task: TimedTask) {
        val runnable = TimeoutRunnable(15, this, task)
        synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).put(task, runnable)
        }
        (first as HandlerHolder).scheduleWithDelay(5400000L, runnable)
    }

    override fun isActive(): Boolean = false

    // The map entry is removed under the lock, and the handler is cancelled outside it. An unknown
    // task, or one that has already been cancelled, finds no runnable and does nothing.
    fun cancelTimeout(task: TimedTask) {
        val runnable: Runnable?
        synchronized(third!!) {
            runnable = (fourth as LinkedHashMap<Any?, Any?>).remove(task) as Runnable?
        }
        if (runnable != null) {
            (first as HandlerHolder).cancel(runnable)
        }
    }

    // Variant 16. A single vector, cached in third and copied from the first initialVelocity, is
    // overwritten on every call. A caller that keeps the result past the next call must copy it.
    override fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var velocityVector = third as AnimVector?
        if (velocityVector == null) {
            velocityVector = initialVelocity.copy()
            this.third = velocityVector
        }
        val size = velocityVector.size()
        for (i in 0 until size) {
            (third as AnimVector).set(i, (first as AnimationProvider).get(i).interpolateFloatTimed(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return third as AnimVector
    }

    // Fills the vector cached in second with each component's animation evaluated at
    // playTimeNanos. The returned object is reused on later calls.
    override fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var valueVector = second as AnimVector?
        if (valueVector == null) {
            valueVector = initialValue.copy()
            second = valueVector
        }
        val size = valueVector.size()
        for (i in 0 until size) {
            (second as AnimVector).set(i, (first as AnimationProvider).get(i).interpolateFloat(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return second as AnimVector
    }

    // Gets each component's end velocity from its animation through computeLuminance, and reuses
    // the vector cached in fourth.
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        var endVelocityVector = fourth as AnimVector?
        if (endVelocityVector == null) {
            endVelocityVector = initialVelocity.copy()
            this.fourth = endVelocityVector
        }
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            (fourth as AnimVector).set(i, (first as AnimationProvider).get(i).computeLuminance(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return fourth as AnimVector
    }

    // The longest component sets the duration: components taking 100 ns and 250 ns give 250 ns. An
    // empty vector gives 0.
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(duration, (first as AnimationProvider).get(i).packColor(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return duration
    }

    // Variant 6. On a HuaweiPlatform device the list holds only the single HTML notice, and the
    // normal checks are skipped. The notice's wording depends on whether the stored account has a
    // password.
    fun collectIssues(status: NotificationStatus): IssueList {
        val fragment = first as androidx.fragment.app.Fragment
        if (PlatformDetector.detect(fragment.requireContext()) is HuaweiPlatform) {
            val account = AccountStore.accountFlow(fragment.requireContext()).value as CallerIdentity?
            val message: String
            if (account != null && account.hasPassword) {
                message = fragment.getString(R.string.platform_edition_mismatch, fragment.getString(R.string.platform_huawei_store))
            } else {
                message = fragment.getString(R.string.platform_edition_mismatch_nopassword, fragment.getString(R.string.platform_huawei_store))
            }
            // The title and message are joined with two <br> tags, which FROM_HTML_MODE_LEGACY
            // renders as line breaks.
            val html = fragment.getString(R.string.platform_device_not_supported_title) + "<br><br>" + message
            return IssueLists.single(HtmlIssue(-2, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)))
        }
        val issues = IssueList()
        val settings = status.settings
        // A token problem is reported only while notifications are enabled. Reading the lazy
        // model's value here creates the view model on its first use.
        if (!settings.areNotificationEnabled) {
            issues.add(notificationsIssue(status))
        } else if (!status.tokenValid) {
            issues.add(TokenIssue(Objects.requireNonNull(fragment.getText(R.string.notifications_token_issue)),
                Objects.requireNonNull(fragment.getString(R.string.notifications_token_issue_action)), IssueAction(this, 0),
                ((second as LazyValue).value as UserQueryCallable).busy))
        }
        // One shared issue covers both channels when either the message channel or the
        // incoming-call channel is disabled.
        if (!settings.isMessageChannelEnabled || !settings.isIncomingCallChannelEnabled) {
            val messageChannel = fragment.getString(R.string.message_channel_name)
            val callChannel = fragment.getString(R.string.voip_incoming_channel_name)
            issues.add(NotificationIssue(3, Objects.requireNonNull(fragment.getString(R.string.notification_channels_enabled_issue, messageChannel, callChannel)),
                Objects.requireNonNull(fragment.getString(R.string.notification_channels_enabled_action)), IssueAction(this, 1)))
        }
        if (settings.isBackgroundRestricted) {
            issues.add(NotificationIssue(4, Objects.requireNonNull(fragment.getText(R.string.notifications_restricted_issue)),
                Objects.requireNonNull(fragment.getString(R.string.notifications_restricted_issue_action)), IssueAction(this, 2)))
        }
        if (!settings.canUseFullScreenIntent) {
            val context = fragment.requireContext()
            if (!context.packageManager.hasSystemFeature("android.hardware.telephony")) {
                val sdk = Build.VERSION.SDK_INT
                // Because sdk >= 34 makes sdk < 33 false, the check comes down to this: no
                // telephony, no telecom feature and API 34 or higher.
                if ((sdk < 33 || !context.packageManager.hasSystemFeature("android.software.telecom")) && sdk >= 34) {
                    issues.add(NotificationIssue(5, Objects.requireNonNull(fragment.getText(R.string.notifications_fullscreen_issue)),
                        Objects.requireNonNull(fragment.getString(R.string.notifications_fullscreen_issue_action)),
                        IssueAction(this, 3)))
                }
            }
        }
        // Empty when every setting is fine.
        return issues
    }

    fun statusFlow(): ResultFlow {
        // Reads the Context from fourth, as variant 11 stores it. The account flow passes through
        // the AccountMapper, the AccountTransform and the FlowAdapter, in that order.
        val accounts = AccountStore.accountFlow(fourth as Context)
        val transformed = FlowOps.transform(Flows.wrap(AccountMapper(accounts, 25)), AccountTransform(this, null, 1))
        return Flows.wrap(FlowAdapter(transformed, 1))
    }
}
