/*
 * Holds a parent record together with its children list as a serializable value. The constructor
 * takes a field-presence bitmask. It rejects input without the parent and substitutes a shared
 * default list when children are absent. equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiParentWithChildren {
    public final ApiParentWithUser parent;
    public final ItemList children;
    public static final ApiParentWithChildrenCompanion Companion = new ApiParentWithChildrenCompanion();
    /**
     * One serializer slot per field, in declaration order. Only the children slot is filled, and
     * it is built lazily in PUBLICATION mode.
     */
    public static final StatefulValue[] childSerializers = {null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(8))};

    public ApiParentWithChildren(int i, ApiParentWithUser apiParentWithUser, ItemList itemList) {
        // Bit 0 of the mask marks the required parent field as present.
        if (1 != (i & 1)) {
            SerializationHelper.throwMissingFields(i, 1, ApiParentWithChildrenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.parent = apiParentWithUser;
        // Bit 1 marks children as present. For example, mask 1 gives the default list and mask 3
        // keeps the passed list.
        if ((i & 2) == 0) {
            ItemList defaultChildren = ItemLists.DEFAULT;
            defaultChildren.getClass();
            this.children = defaultChildren;
        } else {
            this.children = itemList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiParentWithChildren)) {
            return false;
        }
        ApiParentWithChildren apiParentWithChildren = (ApiParentWithChildren) obj;
        return Objects3.areEqual(this.parent, apiParentWithChildren.parent) && Objects3.areEqual(this.children, apiParentWithChildren.children);
    }

    @Override
    public final int hashCode() {
        // The parent hash times 31 plus the children hash. Both fields are dereferenced, so
        // neither may be null here.
        return this.children.hashCode() + (this.parent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiParentWithChildren(parent=" + this.parent + ", children=" + this.children + ")";
    }
}
