/*
 * Runs the onboarding screens inside one FragmentContainerView and swaps a NavHostFragment into it
 * for each named navigation graph. onCreate enables edge-to-edge, runs injection, builds the
 * container and collects combined account and onboarding-store states in the lifecycle scope.
 * showGraph keeps a host whose tag already matches the graph name, setting its graph only when it
 * has none. Otherwise it replaces the current host, and the graph is installed once the
 * transaction commits. routeOnboarding feeds store snapshots into the view, then shows the
 * "parent.signin" graph once the activity is resumed. onResume clears the "phone-service"
 * notification that the SMS worker can post.
 */
package com.garvivel.messenger.onboarding

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleDestroyedException
import androidx.navigation.fragment.NavHostFragment
import com.garvivel.android.messenger.R
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import unnamed.ActivityComponentHolder as ActivityComponents
import unnamed.ActivityFlows
import unnamed.ActivityStores
import unnamed.AppLog
import unnamed.RequestPipelineStep as CombineTransform
import unnamed.CombinedFlow
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import unnamed.EventSink as ComponentManager
import unnamed.ContextAvailableCallback
import unnamed.Coroutines
import unnamed.FlowOperators
import unnamed.GraphCommitAction
import unnamed.GraphFactories
import unnamed.PaddingInsetsListener
import unnamed.LifecycleAwait
import unnamed.MultiRoleHelper
import unnamed.ContinuationTask as LifecycleLaunch
import unnamed.LifecycleScopes
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.navigation.NavGraph as NavGraphDefinition
import unnamed.Args3
import unnamed.AppNotifier
import unnamed.OnboardingGraphSetup
import unnamed.ContainerProvider
import unnamed.OnboardingViews
import unnamed.PairTransform
import unnamed.ResumedGraphAction
import unnamed.CoroutineTaskHost as StateCollectorTask
import unnamed.StateKey
import unnamed.MultiActionFunction as StateSelector
import unnamed.StoreSelectors
import unnamed.WindowInsetsHelper as ViewInsetsCompat
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory as ViewModelFactoryOwner
import unnamed.ViewStateCollector
import unnamed.ErrorSnackbar
import unnamed.SnackbarHost
import unnamed.ViewModelStoreProvider
import unnamed.create
import unnamed.loadStart
import unnamed.snapshots
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class OnboardingActivity : CompatActivity(), ViewModelFactoryOwner, ComponentManager, ViewModelStoreProvider {
    companion object {
        // The Compose compiler's stability flag of this class ($stable; 8 = unstable, as the
        // class has var fields), which the Java callers read under these names.
        const val NAV_HOST_ID = 8
        const val STABILITY = 8
        const val STABLE_FLAGS = 8
        const val defaultStep = 8
    }

    /**
     * Volatile so that a component written inside the lock is visible to threads that take the
     * lock-free first check in the component getter.
     */
    @Volatile
    var componentInstance: ActivityComponents? = null

    val lock = Any()

    /**
     * Double-checked creation. The outer null check skips the lock once the component exists. The
     * inner check makes sure two racing threads still create only one ActivityComponents.
     */
    val component: ActivityComponents
        get(){
            if(this.componentInstance == null){
                synchronized(this.lock){
                    if(this.componentInstance == null){
                        this.componentInstance = ActivityComponents(this)
                    }
                }
            }
            return this.componentInstance!!
        }


    /**
     * super.onCreate must finish before component.onCreated is called. onCreate calls this after
     * enableEdgeToEdge and before it builds any views.
     */
    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.component.onCreated()
    }

    var injected = false

    /**
     * Registered in the constructor so the callback is already in place when the context becomes
     * available during super.onCreate.
     */
    init {
        addOnContextAvailableListener(ContextAvailableCallback(this, 2))
    }


    /**
     * onResume casts this to AppNotifier, so the injected instance must be one or the cast throws.
     */
    @Inject internal lateinit var notifications: Args3

    // Public, as the Java deep-link task (TaskRunner case 19) reads the field.
    @Inject lateinit var deepLinks: MultiRoleHelper


    /**
     * Wraps the platform's default factory, so any ViewModel obtained without an explicit factory
     * goes through ViewModelFactories.activityFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = this.component.activityComponent()

    /**
     * Lazy, so the SnackbarHost is built on the first request and not while the activity is being
     * constructed.
     */
    private val snackbar by lazy { ErrorSnackbar(SnackbarHost(this)) }

    /** Where the onboarding steps show their errors (MediaUtils2.findSnackbarProvider finds it up their chain). */
    override fun getErrorSnackbar(): ErrorSnackbar = snackbar

    /**
     * The graph name doubles as the fragment tag, which is how a repeated call is recognised. For
     * example, a second showGraph("welcome", …) finds the host tagged "welcome". If that host
     * already has a graph, the call only logs and returns.
     */
    @JvmName("navigateToGraph")
    fun showGraph(graphName: String, graphFactory: Function1<Any?, Any?>, onCommit: Function2<Any?, Any?, Any?>) {
        val manager = supportFragmentManager
        val containerId = OnboardingViews.containerId
        val current = manager.findFragmentById(containerId)
        if (current is NavHostFragment) {
            if (current.tag == graphName) {
                try {
                    // Read only as a probe: NavController.graph throws when no graph has been set
                    // yet.
                    current.navController.graph
                    if (AppLog.isLoggable(6, "onboarding")) {
                        AppLog.log(6, "onboarding", "trying to replace existing graph -> bail out", null)
                    }
                    return
                } catch (e: Throwable) {
                    // the existing host has no graph yet, so install it there
                    val host = current.navController
                    val graph = graphFactory.create(current.navController) as NavGraphDefinition
                    host.setGraph(graph, null)
                    return
                }
            }
        }
        if (AppLog.isLoggable(3, "onboarding")) {
            AppLog.log(3, "onboarding", "creating fragment for graph: $graphName", null)
        }
        val fragment = NavHostFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Only a replacement gets animations, so the very first graph appears without one.
        // setCustomAnimations affects only operations added after it, so the animations apply to
        // the add of the new host and not to this hide and remove.
        if (current != null) {
            if (!current.isHidden) {
                transaction.hide(current)
            }
            transaction.remove(current)
            // "welcome" uses the pop animations so it looks like moving back. Every other graph
            // uses the forward ones.
            if (graphName == "welcome") {
                transaction.setCustomAnimations(R.anim.nav_pop_enter, R.anim.nav_pop_exit, R.anim.nav_enter, R.anim.nav_exit)
            } else {
                transaction.setCustomAnimations(R.anim.nav_enter, R.anim.nav_exit, R.anim.nav_pop_enter, R.anim.nav_pop_exit)
            }
        }
        transaction.add(containerId, fragment, graphName)
        // Makes the new host primary, so back presses reach its NavController and not the removed
        // one's.
        transaction.setPrimaryNavigationFragment(fragment)
        // A new NavHostFragment has no NavController until it is attached. For that reason the
        // graph factory and onCommit are handed to an action that runs after the commit.
        val commitAction = GraphCommitAction(fragment, graphFactory, 1, onCommit, current)
        // Commit runnables cannot be combined with a back-stack entry, so this path throws when
        // the transaction is already marked for the back stack.
        // run the action once the transaction is committed
        transaction.runOnCommit(commitAction)
        // commit is asynchronous, so an immediate second call can still find the old fragment at
        // the container ID.
        transaction.commit()
    }

    suspend fun routeOnboarding(view: FragmentContainerView) {
        val snapshots = ContainerProvider.createOnboardingStore(this).snapshots()
        val activityFlow = ActivityFlows.of(this)
        val pairing = PairTransform()
        // Pairs each store snapshot with the latest activity value and drops consecutive pairs
        // whose StateKey(12) keys compare equal.
        val distinctFlow = FlowOperators.distinctBy(CombinedFlow(snapshots, activityFlow, pairing, 1), StateKey(12), FlowOperators.defaultEquality)
        val collector = ViewStateCollector(1, this, view)
        // collect suspends until the flow completes, so the steps below run only after that.
        distinctFlow.collect(collector)
        val store = ContainerProvider.createOnboardingStore(this)
        val start = store.loadStart()
        val dispatcher = Dispatchers.Main.immediate
        // False means the coroutine is already on the main thread, so the lifecycle state can be
        // read directly.
        val needsDispatch = dispatcher.isDispatchNeeded(coroutineContext)
        val tracker = lifecycle
        // show the sign-in graph right away when already resumed, else wait for it
        if (!needsDispatch) {
            val state = tracker.currentState
            // A destroyed lifecycle can never reach RESUMED, so the coroutine ends with this
            // exception.
            if (state == LifecycleStage.DESTROYED) {
                throw LifecycleDestroyedException()
            }
            // Only RESUMED passes this check. STARTED and lower states fall through to the wait
            // below.
            if (state.compareTo(LifecycleStage.RESUMED) >= 0) {
                showGraph("parent.signin", GraphFactories.parentSignIn, OnboardingGraphSetup(start, 3))
                return
            }
        }
        // Hands the graph switch to ResumedGraphAction, run through LifecycleAwait with the
        // dispatcher and the flag just computed.
        val action = ResumedGraphAction(this, start)
        LifecycleAwait.awaitState(tracker, needsDispatch, dispatcher, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        injectOnCreate(savedInstanceState)

        val contentView = FragmentContainerView(this).apply {
            // Must equal OnboardingViews.containerId, because showGraph finds and adds hosts by
            // that ID.
            id = OnboardingViews.containerId
        }
        setContentView(contentView)
        val insetsListener = PaddingInsetsListener(519, true)
        ViewInsetsCompat.setListener(contentView, insetsListener)

        val store = ContainerProvider.createOnboardingStore(this)
        // Account states from the activity stores are combined with the onboarding store's state,
        // and consecutive equal results are dropped.
        val accountStates = ActivityStores.of(this).map(StateSelector(27))
        val storeStates = store.observe(StoreSelectors.state)
        val transform = CombineTransform(3, 4, null)
        val combined = FlowOperators.distinct(CombinedFlow(accountStates, storeStates, transform, 1))
        val collectorTask = StateCollectorTask(combined, null, this, contentView)
        // Launched in the lifecycle scope, so the collection is cancelled when the lifecycle is
        // destroyed.
        Coroutines.launch(LifecycleScopes.scopeOf(lifecycle), null, null, LifecycleLaunch(this, collectorTask, null, 9), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is notified after super.onDestroy, so the activity's own teardown runs
        // first.
        this.component.onDestroyed()
    }

    override fun onResume() {
        super.onResume()
        (notifications as AppNotifier).cancelNotification(1, "phone-service")
    }
}
