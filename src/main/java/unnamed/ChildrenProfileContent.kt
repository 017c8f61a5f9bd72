// The parent's children list screen's content (ChildrenProfileFragment, the children graph's start,
// "children/"): the parent's children from the children repository, drawn by ParentChildrenUi.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.NavHostFragment
import kotlin.uuid.Uuid

/**
 * Kind 1: the children list. Each of the parent's children is a row (the list reads each child's
 * own flow for its row); a tap opens the child (ChildProfileAction). Without children the screen
 * offers to create a child's account, and with children a floating button does (FlowArray kind 5).
 * Opened to pick a child's wishlist (the graph's wishlist argument), a tap opens that child's
 * wishlist instead and there is no create button.
 */
class ChildrenProfileContent(val fragment: ChildrenProfileFragment, val kind: Int) : (Composer, Int) -> kotlin.Unit {

    private val content: @Composable () -> kotlin.Unit = {
        val model = fragment.viewModel.value as ChildrenProfileViewModel
        val arguments = fragment.arguments
        val wishlist = (arguments?.let { WorkScheduler.getBundleValue(it, ChildArguments.WISHLIST) } as Boolean?) ?: false
        val children = remember(model) { ChildrenRepository.observeChildren(model.children) }
            .collectAsStateWithLifecycle(null).value as List<*>?
        // Nothing is drawn until the children are read.
        if (children != null) {
            val items = ItemList<Any?>(children.size)
            for (child in children) {
                items.add(child)
            }
            ParentChildrenUi.ParentChildrenScreen(
                items,
                ChildRowObserver(model),
                ChildProfileAction(fragment, wishlist),
                if (wishlist) null else FlowArray(5, fragment),
                currentComposer,
                0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 1) throw IllegalStateException("ChildrenProfileContent kind $kind")
        (content as (Composer, Int) -> kotlin.Unit)(composer, changed)
    }
}

/**
 * A children list row's flow of its child (ParentChildrenUi's row reads it with the child's id):
 * the child's stored row, as the repository observes it, collected with the row's lifecycle.
 */
class ChildRowObserver(val model: ChildrenProfileViewModel) : Function3<Any?, Any?, Any?, Any?> {
    private val observe: @Composable (Uuid) -> Any = { uuid ->
        remember(uuid) { model.children.observeChild(uuid) }.collectAsStateWithLifecycle(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(uuid: Any?, composer: Any?, changed: Any?): Any? =
        (observe as (Uuid, Composer, Int) -> Any)(uuid as Uuid, composer as Composer, (changed as Number).toInt())
}

/**
 * A tap on a child of the children list: the child's profile ("children/{child_uuid}", over the
 * list), or, on the wishlist picker, the child's wishlist (its owner, name, and that it is a
 * child's).
 */
class ChildProfileAction(val fragment: ChildrenProfileFragment, val wishlist: Boolean) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any {
        val child = (item as ItemHolder).child
        val navController = NavHostFragment.findNavController(fragment)
        if (wishlist) {
            Group2.navigate(navController, WishlistRoute.ROUTE, { arguments: Any? ->
                val builder = arguments as InsertBuilder
                builder.put(ChildAttributeKeys.OWNER_KEY, child.info.uuid)
                builder.put(ChildAttributeKeys.OWNER_NAME_KEY, Contacts.displayName(child.info))
                builder.put(ChildAttributeKeys.IS_CHILD_KEY, true)
                kotlin.Unit
            }, null)
        } else {
            MultiRoleHelper(0).addUuidRoute(navController, child.info.uuid)
        }
        return kotlin.Unit
    }
}
