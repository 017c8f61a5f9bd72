@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * One child of the signed-in parent as ChildParentDao stores it: its ChildData row (child), its
 * User row (childData) and its links to its parents. uuid is the child's own uuid (the ChildData
 * row's).
 */
data class ChildWithParents(
    val child: ChildData,
    val childData: ChildInfo2,
    val parents: List<ChildParent>,
) {
    val uuid: Uuid?
        get() = child.uuid

    companion object {
        /** A child as GET children returns it, with each of its parents and that parent's role. */
        @JvmStatic
        fun from(child: ApiChild): ChildWithParents {
            val parents = ArrayList<ChildParent>(child.parents.size)
            for (item in child.parents) {
                val parent = item as ApiParent
                parents.add(ChildParent(parent.toParentInfo(), parent.mainParent, parent.admin, parent.relation))
            }
            return ChildWithParents(child.toRequest(), child.toDomain(), parents)
        }
    }
}

/**
 * A parent of a child with the role the ChildParentCrossRef row keeps (isMain, isAdmin, relation);
 * parentUuid is the parent's uuid.
 */
data class ChildParent(
    val parent: ApiParentInfo2,
    val isMain: Boolean,
    val isAdmin: Boolean,
    val relation: ParentRelation?,
) {
    val parentUuid: Uuid?
        get() = parent.uuid
}
