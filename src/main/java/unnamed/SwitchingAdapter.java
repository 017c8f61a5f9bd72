/*
 * Adapter whose variant chooses between the base behavior and a fixed override. Variant 1 never
 * creates values, only null-checks the key and old value of a removed entry, and sizes each entry
 * by its ItemList's size. Every other variant passes each call on to AdapterBase.
 */
package unnamed;

public final class SwitchingAdapter extends AdapterBase {
    public final int variant;

    public SwitchingAdapter(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object create(Object obj) {
        switch (this.variant) {
            case 1:
                return null;
            default:
                return super.create(obj);
        }
    }

    @Override
    public final void onEntryRemoved(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 1:
                obj.getClass();
                obj2.getClass();
                break;
            default:
                super.onEntryRemoved(obj, obj2, obj3);
                break;
        }
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                String str = (String) obj;
                str.getClass();
                ItemList itemList = (ItemList) obj2;
                itemList.getClass();
                // An entry's size is its item count, so a list holding 5 items counts as 5.
                return itemList.size;
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
