/*
 * One string applied in one of three ways, chosen by caseIndex. Case 0 swaps the profile of an
 * ApiParentInfoBuilder for a copy carrying name. Case 1 returns name and ignores its Unit input.
 * Any other value rebuilds the builder's address list, giving each placeholder entry name. The
 * builder is changed in place and Unit is returned, except in case 1.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameAssigner implements Function1 {
    public final int caseIndex;
    public final String name;

    /**
     * addressSource is not stored; this constructor always selects the address-list branch.
     */
    public NameAssigner(AddressSource addressSource, String str) {
        this.caseIndex = 2;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String name = this.name;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ApiParentInfoBuilder modifyApiParentInfo = (ApiParentInfoBuilder) obj;
                // getClass makes a null builder, and below a null profile, fail at once.
                modifyApiParentInfo.getClass();
                BlobData passwordInfo = modifyApiParentInfo.profile;
                passwordInfo.getClass();
                String label = passwordInfo.firstName;
                byte[] data = passwordInfo.xavatar;
                String hint = passwordInfo.locale;
                String category = passwordInfo.timezone;
                boolean isActive = passwordInfo.tutorialShown;
                Uuid uuid = passwordInfo.classroom;
                boolean isHidden = passwordInfo.disableQuizzes;
                // Every field is copied from the old profile except the second constructor
                // argument, which becomes name.
                modifyApiParentInfo.profile = new BlobData(label, name, data, hint, category, isActive, uuid, isHidden);
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                unit2.getClass();
                return name;
            default:
                ApiParentInfoBuilder modifyApiParentInfo2 = (ApiParentInfoBuilder) obj;
                modifyApiParentInfo2.getClass();
                ItemList address = modifyApiParentInfo2.address;
                ItemList itemList;
                // An empty list is replaced by the shared ItemLists.EMPTY instead of allocating a
                // new one.
                if (address.isEmpty()) {
                    itemList = ItemLists.EMPTY;
                    itemList.getClass();
                } else {
                    // The list is presized to the source size. For example, with 3 entries the
                    // capacity is 3 and required is 0+3, so no resize happens.
                    itemList = new ItemList(address.size);
                    int required = itemList.size + address.size;
                    Object[] elements = itemList.elements;
                    if (elements.length < required) {
                        itemList.resizeStorage(required, elements);
                    }
                    Object[] sourceElements = address.elements;
                    int count = address.size;
                    for (int index = 0; index < count; index++) {
                        ChildEntry next = (ChildEntry) sourceElements[index];
                        boolean isPlaceholder = next.isPlaceholder;
                        // Entries keep their order. Non-placeholders are added as they are. A
                        // placeholder is copied with null as its second field and name as its
                        // third.
                        if (isPlaceholder) {
                            next = new ChildEntry(next.id, null, name, next.addressType, isPlaceholder, next.expectsReply, next.isExternal, next.user);
                        }
                        itemList.add(next);
                    }
                }
                // The builder gets the new list; the old list object is not modified.
                modifyApiParentInfo2.address = itemList;
                return unit;
        }
    }

    public NameAssigner(String str, int i) {
        this.caseIndex = i;
        this.name = str;
    }
}
