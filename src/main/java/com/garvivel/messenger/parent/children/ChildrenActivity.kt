/*
 * Builds and drives a navigation graph rooted at "children/": a child list, and, unless a wishlist
 * flag is set, child profile, validation, parent, contact and account-creation screens. The base
 * activity's two navigation hooks call onSetup and declareFragments. declareFragments registers
 * each destination on a shared GraphBuilder and installs the graph. onSetup watches the back stack
 * and, on first creation only, reads a child Uuid from the launching intent to start navigation.
 * The injected presenter is filled during construction, and onCreate only adjusts window insets on
 * the bound root view.
 */
package com.garvivel.messenger.parent.children

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garvivel.android.messenger.R
import java.io.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.ActivityFlowBlock
import unnamed.ActivityInjection
import unnamed.ComponentHostActivity as BaseActivity
import unnamed.BaseDialogFragment
import unnamed.BlockContactDialog
import unnamed.ChildArguments
import unnamed.ChildContactsFragment
import unnamed.ChildParentsFragment
import unnamed.ChildProfileFragment
import unnamed.ChildProfileUpdateFragment
import unnamed.ChildRoutes
import unnamed.ChildValidationFragment
import unnamed.ChildValidationRoutes
import unnamed.ChildrenActivityBinding
import unnamed.ChildrenFragment
import unnamed.ChildrenRepository
import unnamed.ContactArguments
import unnamed.ContactRoutes
import unnamed.Coroutines
import unnamed.CrashReporter
import unnamed.CreateAccountLegalsFragment
import unnamed.CreateAccountProfileFragment
import unnamed.CreateAccountRoutes
import unnamed.CreateAccountVerifyFragment
import unnamed.AppHelpers2
import androidx.activity.enableEdgeToEdge
import unnamed.Failures
import unnamed.FlowMapping
import unnamed.FlowOperators
import unnamed.Flows
import unnamed.GraphBuilder
import unnamed.PaddingInsetsListener
import unnamed.LaunchBlock
import unnamed.LifecycleScopes
import unnamed.NavOptionsBlock
import unnamed.NavigationScope
import unnamed.NavigationCalls
import unnamed.NewParentFragment
import unnamed.ParentArguments
import unnamed.ParentRoutes
import unnamed.ResetIdFragment
import unnamed.RouteArguments
import unnamed.RouteDeclarer
import unnamed.RouteExtensions
import unnamed.SetupScope
import unnamed.ShareCodeFragment
import unnamed.StringConcat
import unnamed.SuspendBlock
import unnamed.UpdateParentFragment
import unnamed.ValidationConfirmationFragment
import unnamed.ValidationDetailFragment
import unnamed.ValidationEntryFragment
import unnamed.ValidationResultFragment
import unnamed.ViewInsets
import unnamed.WhitelistContactDialog

/**
 * The opt-in is required because the Uuid type used for the intent extra belongs to an
 * experimental API.
 */
@OptIn(ExperimentalUuidApi::class)
class ChildrenActivity : BaseActivity(0) {

    /**
     * Assigned by the injection call in init, so it is set at construction time, before any
     * lifecycle or navigation callback. Reading it before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChildrenRepository

    /**
     * Injection runs in the initializer rather than in onCreate, so dependencies exist even for
     * code the base class runs before the subclass's onCreate body.
     */
    init {
        ActivityInjection.inject(this)
    }

    // ComponentBaseActivity's two navigation steps: the graph is set up first, then onSetup runs.
    override fun NavigationScope.onPrepare(savedInstanceState: Bundle?) = onSetup(this, savedInstanceState)

    /**
     * Delegates to declareFragments, which builds and sets the whole graph from this scope's
     * navController.
     */
    override fun NavigationScope.onSetupContent() = declareFragments(this)

    /**
     * Does two things. It subscribes to back stack changes for the activity's lifecycle, and on a
     * fresh start it routes to a child or to account creation based on the "child.uuid" intent
     * extra.
     */
    fun onSetup(
        scope: SetupScope,
        savedInstanceState: Bundle?,
    ) {
        // currentBackStack is a flow of the controller's back stack entries, re-emitted whenever
        // navigation changes the stack.
        val backStackFlow = scope.navController.currentBackStack
        // The back stack is mapped, de-duplicated so repeated equal values are dropped, and then
        // transformed by a block bound to this activity.
        val childFlow = FlowOperators.transform(Flows.distinct(FlowMapping(backStackFlow, 18)), ActivityFlowBlock(null, this, 7))
        val collectBlock = SuspendBlock(childFlow, null, this, 25)
        val holder = lifecycle
        // The collector is launched in the lifecycle's coroutine scope, so it is cancelled
        // together with that lifecycle.
        Coroutines.launch(LifecycleScopes.scopeOf(holder), null, null, LaunchBlock(this, collectBlock, null, 25), 3)
        // Only on first creation; a recreated activity skips this so it does not repeat the start
        // navigation on top of the existing state.
        if (savedInstanceState == null) {
            val startIntent: Intent? = intent
            val uuid: Uuid?
            if (startIntent != null) {
                var serializableExtra: Serializable?
                try {
                    // From API 33 the typed overload returns null unless the extra is a Uuid.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializableExtra = startIntent.getSerializableExtra("child.uuid", Uuid::class.java)
                    } else {
                        // On older APIs the untyped call is used, and the isInstance check turns a
                        // value of any other type into null instead of a ClassCastException at the
                        // cast.
                        val uuidClass = Uuid::class.java
                        val legacyExtra = startIntent.getSerializableExtra("child.uuid")
                        serializableExtra = if (uuidClass.isInstance(legacyExtra)) legacyExtra as Uuid else null
                    }
                } catch (e: Throwable) {
                    CrashReporter.report("core", e)
                    serializableExtra = null
                }
                uuid = serializableExtra as Uuid?
            } else {
                uuid = null
            }
            if (uuid != null) {
                // With a valid Uuid, a coroutine in the lifecycle scope receives the activity, the
                // Uuid and the navigation scope.
                Coroutines.launch(LifecycleScopes.scopeOf(holder), null, null, SuspendBlock(this, uuid, scope, null, 26), 3)
            } else {
                val fallbackIntent: Intent? = intent
                // Reached when no Uuid was obtained. If the key exists but held no readable Uuid
                // (null, wrong type, or a read failure), the user is sent to the "create/profile/"
                // account-creation destination. If the key is absent, no navigation is triggered.
                if (fallbackIntent != null && fallbackIntent.hasExtra("child.uuid")) {
                    NavigationCalls.navigate(scope, "create/profile/", null, NavOptionsBlock(2), 2)
                }
            }
        }
    }

    /**
     * Builds the navigation graph with "children/" as its start route and sets it on the
     * controller. It returns early without setting any graph if a fragment class turns out to be a
     * dialog class.
     */
    fun declareFragments(scope: SetupScope) {
        // Defaults to false when the extra is missing. When true, only the children list
        // destination and whatever AppHelpers2 adds are declared.
        val wantsWishlists = intent.getBooleanExtra("children.wishlist", false)
        val navigation = scope.navController
        val navigators = navigation.navigatorProvider
        val graphBuilder = GraphBuilder(navigators, "children/")
        val context: Context = scope.context
        // Every destination below is created through this one declarer, so they all land in the
        // same graphBuilder.
        val declarer = RouteDeclarer(context, graphBuilder, 1)
        // Each declared fragment must not be a dialog class.
        if (!BaseDialogFragment::class.java.isAssignableFrom(ChildrenFragment::class.java)) {
            val childrenRoute = declarer.declareFragment(ChildrenFragment::class, "children/")
            childrenRoute.label = context.getText(R.string.parent_children_title)
            // The wishlist flag becomes the list destination's default argument, so the fragment
            // sees the same value the activity was started with.
            RouteArguments.addWithDefault(childrenRoute, ChildArguments.WISHLIST, wantsWishlists)
            val childrenDestination = childrenRoute.build()
            val destinations = graphBuilder.destinations
            destinations.add(childrenDestination)
            // Called in both modes, after the list destination and before the child-specific ones.
            AppHelpers2.declareFragment(declarer)
            if (!wantsWishlists) {
                val profileRoute = ChildRoutes.PROFILE
                if (BaseDialogFragment::class.java.isAssignableFrom(ChildProfileFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ChildProfileFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val profileBuilder = declarer.declareFragment(ChildProfileFragment::class, profileRoute)
                // The same child Uuid argument is attached to every child-scoped route below. Only
                // the account-creation routes omit it.
                val childUuidArgument = ChildArguments.CHILD_UUID
                RouteArguments.add(profileBuilder, childUuidArgument)
                profileBuilder.label = context.getText(R.string.parent_child_profile_title)
                destinations.add(profileBuilder.build())

                // The per-fragment checks follow the same pattern as the list screen: report and
                // abort, so later destinations and setGraph are never reached.
                val validationRoute = ChildRoutes.VALIDATION
                if (BaseDialogFragment::class.java.isAssignableFrom(ChildValidationFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ChildValidationFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val validationBuilder = declarer.declareFragment(ChildValidationFragment::class, validationRoute)
                RouteArguments.add(validationBuilder, childUuidArgument)
                validationBuilder.label = context.getText(R.string.parent_child_validation_title)
                destinations.add(validationBuilder.build())

                val profileUpdateRoute = ChildRoutes.PROFILE_UPDATE
                if (BaseDialogFragment::class.java.isAssignableFrom(ChildProfileUpdateFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ChildProfileUpdateFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val profileUpdateBuilder = declarer.declareFragment(ChildProfileUpdateFragment::class, profileUpdateRoute)
                RouteArguments.add(profileUpdateBuilder, childUuidArgument)
                profileUpdateBuilder.label = context.getText(R.string.parent_child_profile_update_title)
                destinations.add(profileUpdateBuilder.build())

                val resetIdRoute = ChildRoutes.RESET_ID
                if (BaseDialogFragment::class.java.isAssignableFrom(ResetIdFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ResetIdFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val resetIdBuilder = declarer.declareFragment(ResetIdFragment::class, resetIdRoute)
                RouteArguments.add(resetIdBuilder, childUuidArgument)
                resetIdBuilder.label = context.getText(R.string.parent_child_reset_id_action)
                destinations.add(resetIdBuilder.build())

                val validationEntryRoute = ChildValidationRoutes.ENTRY
                if (BaseDialogFragment::class.java.isAssignableFrom(ValidationEntryFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ValidationEntryFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val validationEntryBuilder = declarer.declareFragment(ValidationEntryFragment::class, validationEntryRoute)
                RouteArguments.add(validationEntryBuilder, childUuidArgument)
                validationEntryBuilder.label = context.getText(R.string.parent_child_validation_title)
                destinations.add(validationEntryBuilder.build())

                val validationDetailRoute = ChildValidationRoutes.DETAIL
                if (BaseDialogFragment::class.java.isAssignableFrom(ValidationDetailFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ValidationDetailFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val validationDetailBuilder = declarer.declareFragment(ValidationDetailFragment::class, validationDetailRoute)
                RouteArguments.add(validationDetailBuilder, childUuidArgument)
                validationDetailBuilder.label = context.getText(R.string.parent_child_validation_title)
                destinations.add(validationDetailBuilder.build())

                val validationConfirmationRoute = ChildValidationRoutes.CONFIRMATION
                if (BaseDialogFragment::class.java.isAssignableFrom(ValidationConfirmationFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ValidationConfirmationFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val validationConfirmationBuilder = declarer.declareFragment(ValidationConfirmationFragment::class, validationConfirmationRoute)
                RouteArguments.add(validationConfirmationBuilder, childUuidArgument)
                validationConfirmationBuilder.label = context.getText(R.string.parent_child_validation_title)
                destinations.add(validationConfirmationBuilder.build())

                val validationResultRoute = ChildValidationRoutes.RESULT
                if (BaseDialogFragment::class.java.isAssignableFrom(ValidationResultFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ValidationResultFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val validationResultBuilder = declarer.declareFragment(ValidationResultFragment::class, validationResultRoute)
                RouteArguments.add(validationResultBuilder, childUuidArgument)
                validationResultBuilder.label = context.getText(R.string.parent_child_validation_title)
                destinations.add(validationResultBuilder.build())

                // The validation dialog route is declared through RouteExtensions with a title and
                // does not pass through the fragment dialog-class check.
                val validationDialogRoute = ChildValidationRoutes.DIALOG
                val validationDialogTitle: CharSequence = context.getText(R.string.parent_child_validation_title)
                RouteExtensions.declareTitled(declarer, validationDialogRoute, validationDialogTitle)

                val parentsRoute = ParentRoutes.LIST
                if (BaseDialogFragment::class.java.isAssignableFrom(ChildParentsFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ChildParentsFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val parentsBuilder = declarer.declareFragment(ChildParentsFragment::class, parentsRoute)
                RouteArguments.add(parentsBuilder, childUuidArgument)
                parentsBuilder.label = context.getText(R.string.parent_child_parents_title)
                destinations.add(parentsBuilder.build())

                val newParentRoute = ParentRoutes.NEW
                if (BaseDialogFragment::class.java.isAssignableFrom(NewParentFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(NewParentFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val newParentBuilder = declarer.declareFragment(NewParentFragment::class, newParentRoute)
                RouteArguments.add(newParentBuilder, childUuidArgument)
                newParentBuilder.label = context.getText(R.string.parent_child_parents_new_title)
                destinations.add(newParentBuilder.build())

                val updateParentRoute = ParentRoutes.UPDATE
                if (BaseDialogFragment::class.java.isAssignableFrom(UpdateParentFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(UpdateParentFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val updateParentBuilder = declarer.declareFragment(UpdateParentFragment::class, updateParentRoute)
                RouteArguments.add(updateParentBuilder, childUuidArgument)
                updateParentBuilder.label = context.getText(R.string.parent_child_parents_update_title)
                // Updating a parent needs both the child Uuid and the PARENT argument, so the
                // caller has to supply both when navigating.
                RouteArguments.add(updateParentBuilder, ParentArguments.PARENT)
                destinations.add(updateParentBuilder.build())

                val shareCodeRoute = ParentRoutes.SHARE_CODE
                if (BaseDialogFragment::class.java.isAssignableFrom(ShareCodeFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ShareCodeFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val shareCodeBuilder = declarer.declareFragment(ShareCodeFragment::class, shareCodeRoute)
                RouteArguments.add(shareCodeBuilder, childUuidArgument)
                shareCodeBuilder.label = context.getText(R.string.parent_share_code)
                destinations.add(shareCodeBuilder.build())

                val contactsRoute = ContactRoutes.LIST
                if (BaseDialogFragment::class.java.isAssignableFrom(ChildContactsFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(ChildContactsFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val contactsBuilder = declarer.declareFragment(ChildContactsFragment::class, contactsRoute)
                RouteArguments.add(contactsBuilder, childUuidArgument)
                contactsBuilder.label = context.getText(R.string.parent_child_contacts_title)
                destinations.add(contactsBuilder.build())

                val whitelistContactRoute = ContactRoutes.WHITELIST
                // Contact actions are registered with declareDialog, which is meant for dialog
                // classes, so the non-dialog check used for fragments does not apply here.
                val whitelistContactBuilder = declarer.declareDialog(WhitelistContactDialog::class, whitelistContactRoute)
                RouteArguments.add(whitelistContactBuilder, childUuidArgument)
                RouteArguments.add(whitelistContactBuilder, childUuidArgument)
                // Shared with the block dialog below, so both contact dialogs expect the same
                // CONTACT argument.
                val contactArgument = ContactArguments.CONTACT
                RouteArguments.add(whitelistContactBuilder, contactArgument)
                destinations.add(whitelistContactBuilder.build())

                val blockContactRoute = ContactRoutes.BLOCK
                val blockContactBuilder = declarer.declareDialog(BlockContactDialog::class, blockContactRoute)
                RouteArguments.add(blockContactBuilder, childUuidArgument)
                RouteArguments.add(blockContactBuilder, childUuidArgument)
                RouteArguments.add(blockContactBuilder, contactArgument)
                destinations.add(blockContactBuilder.build())

                if (BaseDialogFragment::class.java.isAssignableFrom(CreateAccountProfileFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(CreateAccountProfileFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                // Account-creation routes are literal strings with no child Uuid argument.
                // "create/profile/" is the same route onSetup navigates to when the Uuid extra
                // cannot be read.
                val createProfileBuilder = declarer.declareFragment(CreateAccountProfileFragment::class, "create/profile/")
                createProfileBuilder.label = context.getText(R.string.parent_child_create_account_title)
                destinations.add(createProfileBuilder.build())
                if (BaseDialogFragment::class.java.isAssignableFrom(CreateAccountVerifyFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(CreateAccountVerifyFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val createVerifyBuilder = declarer.declareFragment(CreateAccountVerifyFragment::class, "create/verify/")
                createVerifyBuilder.label = context.getText(R.string.parent_child_create_account_title)
                destinations.add(createVerifyBuilder.build())
                if (BaseDialogFragment::class.java.isAssignableFrom(CreateAccountLegalsFragment::class.java)) {
                    Failures.report(StringConcat.prefixed(CreateAccountLegalsFragment::class, "Trying to declare a fragment using the dialog class: "))
                    return
                }
                val createLegalsBuilder = declarer.declareFragment(CreateAccountLegalsFragment::class, "create/legals/")
                createLegalsBuilder.label = context.getText(R.string.parent_child_create_account_title)
                destinations.add(createLegalsBuilder.build())
                // The account-creation dialog is declared titled, like the validation dialog, and
                // uses the same title as the three create/ screens.
                val createAccountDialogRoute = CreateAccountRoutes.DIALOG
                val createAccountTitle: CharSequence = context.getText(R.string.parent_child_create_account_title)
                RouteExtensions.declareTitled(declarer, createAccountDialogRoute, createAccountTitle)
            }
            // Reached only after every check has passed. In wishlist mode that means only the list
            // and AppHelpers2 destinations are in the graph.
            navigation.setGraph(graphBuilder.build(), null)
            return
        }
        // Reached only when ChildrenFragment itself is a dialog class. No graph is set in that
        // case.
        Failures.report(StringConcat.prefixed(ChildrenFragment::class, "Trying to declare a fragment using the dialog class: "))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before the
        // base class inflates content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The base class's binding is cast to this screen's binding type, so a different layout
        // binding would throw here.
        val root: CoordinatorLayout = (binding as ChildrenActivityBinding).root
        // The listener is attached to the root so system bar insets are applied as padding, which
        // edge-to-edge drawing would otherwise leave to the content.
        val insetsListener = PaddingInsetsListener(519, false)
        ViewInsets.setInsetsListener(root, insetsListener)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
