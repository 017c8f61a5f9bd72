/*
 * Modifier node that chains nested scrolling between this node's connection and the nearest
 * attached ancestor node of the same kind. For pre-scroll and pre-fling, the ancestor goes first
 * and parentConnection receives what remains. For post-scroll and post-fling, parentConnection
 * goes first and the ancestor receives the rest. Results are summed. Attach and detach point the
 * shared ScrollDispatcher at this node, its coroutine scope and a scope provider. Detach records
 * the ancestor so a fling finishing later can still reach it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode2 : Modifier.Node, TraversableNode, NestedScrollConnection {
    var parentConnection: NestedScrollConnection
    var ancestorNode: NestedScrollNode2? = null
    var scopeHolder: ScrollDispatcher
    /**
     * Used as traverseKey, so ancestor lookups and traversals match only nodes carrying this key.
     */
    val nodeTypeName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    constructor(
        parentConnection: NestedScrollConnection,
        dispatcher: ScrollDispatcher?,
    ) : super() {
        this.parentConnection = parentConnection
        // Without a dispatcher, the node creates and keeps its own.
        this.scopeHolder = dispatcher ?: ScrollDispatcher()
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val parentConsumed = parentConnection.onPostScroll(consumed, available, source)
        val ancestor = if (isAttached) findNestedScrollAncestor() else null
        // Example: with 10 px available, if parentConnection consumes 4, the ancestor sees
        // consumed + 4 and 6 px available. The node returns 4 plus whatever the ancestor takes.
        return parentConsumed + (
            ancestor?.onPostScroll(
                consumed + parentConsumed,
                available - parentConsumed,
                source,
            ) ?: Offset.Zero
            )
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val parentConsumed = parentConnection.onPostFling(consumed, available)
        // While detached, the ancestor remembered at detach time still receives the fling.
        val ancestor = if (isAttached) findNestedScrollAncestor() else ancestorNode
        val ancestorConsumed = ancestor?.onPostFling(consumed + parentConsumed, available - parentConsumed)
            ?: Velocity.Zero
        return parentConsumed + ancestorConsumed
    }

    override fun onAttach() {
        scopeHolder.parent = this
        scopeHolder.scope = null
        ancestorNode = null
        // The provider resolves the scope lazily, at call time, through the ancestor chain.
        scopeHolder.provider = { findCoroutineScope() }
        scopeHolder.coroutineScope = coroutineScope
    }

    override fun onDetach() {
        var found: NestedScrollNode2? = null
        // Returning false stops after the first ancestor visited, so found is the nearest one or
        // null.
        traverseAncestors {
            found = it
            false
        }
        val ancestor = found
        ancestorNode = ancestor
        scopeHolder.scope = ancestor
        // The dispatcher is cleared only if this node still owns it; another node may have taken
        // it over since.
        if (scopeHolder.parent === this) {
            scopeHolder.parent = null
            scopeHolder.coroutineScope = null
            scopeHolder.provider = { null }
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val ancestor = if (isAttached) findNestedScrollAncestor() else null
        val ancestorConsumed = ancestor?.onPreScroll(available, source) ?: Offset.Zero
        // Example: with 10 px available, if the ancestor consumes 3, parentConnection is offered
        // 7, and the two amounts are summed.
        return ancestorConsumed + parentConnection.onPreScroll(available - ancestorConsumed, source)
    }

    /**
     * The search recurses upward, so the outermost active ancestor scope wins. Otherwise this
     * dispatcher's scope is used, and having none is an error.
     */
    fun findCoroutineScope(): CoroutineScope {
        val ancestor = findNestedScrollAncestor()?.findCoroutineScope()
        if (ancestor != null && ancestor.isActive) {
            return ancestor
        }
        return scopeHolder.coroutineScope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun findNestedScrollAncestor(): NestedScrollNode2? {
        // Ancestor lookup needs an attached node, so a detached one reports no ancestor.
        if (!isAttached) {
            return null
        }
        return findNearestAncestor()
    }

    override val traverseKey: Any
        get() = nodeTypeName

    override suspend fun onPreFling(available: Velocity): Velocity {
        val ancestor = if (isAttached) findNestedScrollAncestor() else null
        val ancestorConsumed = ancestor?.onPreFling(available) ?: Velocity.Zero
        // Fling velocity follows the same order as pre-scroll: the ancestor first, then
        // parentConnection with the remainder.
        val parentConsumed = parentConnection.onPreFling(available - ancestorConsumed)
        return ancestorConsumed + parentConsumed
    }
}
