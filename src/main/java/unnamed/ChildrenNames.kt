package unnamed

// The names ChildrenActivity (the parent's children screen) gives the parts it is built from,
// joined to the ones the rest of the app uses: its navigation steps (NavigationScope), its binding
// (the toolbar activity's), its flows and launch blocks, and the routes and arguments of its graph.

/** What the activity's two navigation steps see (ComponentBaseActivity's NavigationScope). */
typealias SetupScope = NavigationScope

/** The activity's view binding: the toolbar and the nav host (NavigationHostActivity's). */
typealias ChildrenActivityBinding = ParentToolbarActivityBinding

/** The back stack mapped to the child the current screen is for (SuspendFlowMapper kind 18). */
typealias FlowMapping = SuspendFlowMapper

/** The child's stored row for each child id (SuspendLambdaImpl kind 7: the repository's observeChild). */
typealias ActivityFlowBlock = SuspendLambdaImpl

/** The navigation options of the activity's start navigation (ActionDispatcher2's option blocks). */
typealias NavOptionsBlock = ActionDispatcher2

/** Navigation from the activity's steps (Group2.navigate on the scope's controller). */
object NavigationCalls {
    @JvmStatic
    fun navigate(scope: NavigationScope, route: String, args: Function1<*, *>?, options: Function1<*, *>?, defaults: Int) {
        Group2.navigate(scope.navController, route, args, options, defaults)
    }
}

/** The arguments of the children graph's screens. */
object ChildArguments {
    /** The child a screen is for (RouteArgs' child uuid). */
    @JvmField val CHILD_UUID: RequestContext = RouteArgs.CHILD_UUID_ARG

    /** Whether the children list opens each child's wishlist rather than the child's profile. */
    @JvmField val WISHLIST: RequestContext = RequestContext("wishlist", BooleanNavType.booleanType)
}

/** The contact a contact dialog is about (ContactArgs' contact uuid). */
object ContactArguments {
    @JvmField val CONTACT: RequestContext = ContactArgs.CONTACT_UUID_ARG
}

/** The parent the parent update screen edits. */
object ParentArguments {
    @JvmField val PARENT: RequestContext = RequestContext("parent_uuid", UuidNavType.uuidType)
}

/** The routes of one child's screens: "children/{child_uuid}" and its sub-paths (ApiPaths2). */
object ChildRoutes {
    @JvmField val PROFILE: String = ApiPaths2.basePrefix
    @JvmField val PROFILE_UPDATE: String = ApiPaths2.updatePrefix
    @JvmField val RESET_ID: String = ApiPaths2.resetIdPrefix
    @JvmField val VALIDATION: String = MultiRoleHelper.childrenRoute("validation/")
}

/** The steps of a child's validation, under the child's validation route. */
object ChildValidationRoutes {
    @JvmField val ENTRY: String = MultiRoleHelper.childrenRoute("validation/entry/")
    @JvmField val DETAIL: String = MultiRoleHelper.childrenRoute("validation/detail/")
    @JvmField val CONFIRMATION: String = MultiRoleHelper.childrenRoute("validation/confirmation/")
    @JvmField val RESULT: String = MultiRoleHelper.childrenRoute("validation/result/")
    @JvmField val DIALOG: String = MultiRoleHelper.childrenRoute("validation/dialog/")
}

/**
 * The account creation's titled step: for the child just created (the titled route declares the
 * child's id, MultiRoleHelper.declareFragment), under the child's route.
 */
object CreateAccountRoutes {
    @JvmField val DIALOG: String = MultiRoleHelper.childrenRoute("create/dialog/")
}

/** The children screen's binding, as UiStateUpdater kind 17 reads it (ChildrenActivityBinding). */
typealias ChildrenBinding = ParentToolbarActivityBinding

// The screen classes of the children graph, under the names ChildrenActivity declares them by.

/** The children list ("children/"). */
typealias ChildrenFragment = ChildrenProfileFragment

/** A child's profile update (ChildRoutes.PROFILE_UPDATE). */
typealias ChildProfileUpdateFragment = ChildDetailEditFragment

/** A child's id reset (ChildRoutes.RESET_ID). */
typealias ResetIdFragment = ChildDetailFragment

/** A child's parents (ParentRoutes.LIST). */
typealias ChildParentsFragment = ParentsFragment

/** A new parent for a child (ParentRoutes.NEW). */
typealias NewParentFragment = AddParentFragment

/** One parent of a child (ParentRoutes.UPDATE). */
typealias UpdateParentFragment = ComposeHiltFragment
