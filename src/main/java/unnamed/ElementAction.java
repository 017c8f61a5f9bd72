/*
 * Function1 whose behavior is chosen by mode: modes 0 and 1 register one item per ItemList entry
 * with a lazy-list builder, and any other mode looks up the entry matching a Region and passes it
 * to next. The two-argument constructor always selects that lookup mode, while the three-argument
 * one takes the mode explicitly. In the builder modes next is not called here but handed on to the
 * per-item content lambda.
 */
package unnamed;

import com.garvivel.phonenumbers.Region;
import kotlin.jvm.functions.Function1;

public final class ElementAction implements Function1 {
    public final int mode;
    public final ItemList list;
    public final Function1 next;

    public ElementAction(Function1 next, ItemList list) {
        this.mode = 2;
        this.next = next;
        this.list = list;
    }

    public ElementAction(ItemList list, Function1 next, int i) {
        this.mode = i;
        this.list = list;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = Unit2.INSTANCE;
        int index = 0;
        ItemList list = this.list;
        Function1 next = this.next;
        switch (i) {
            // Mode 0 expects a LazyItemsBuilder and registers list.size items whose key,
            // content-type and content lambdas all read the same list; an empty list registers
            // zero items.
            case 0: {
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                GridKeyFunction keyFunction = new GridKeyFunction(18);
                int size = list.size;
                IndexedKeyLambda key = new IndexedKeyLambda(1, keyFunction, list);
                ContentTypeLambda contentType = new ContentTypeLambda(0, list);
                ItemContentLambda content = new ItemContentLambda(list, next, 0);
                lazyItemsBuilder.addItems(size, key, null, contentType, new RestartableLambda(content, true, -1143914217));
                return unit;
            }
            // Mode 1 expects a Holder and registers the items through addItem, which has no slot
            // for the null argument that mode 0 passes.
            case 1: {
                Holder holder = (Holder) obj;
                ListKeyFunction keyFunction = new ListKeyFunction(13);
                int size = list.size;
                IndexedKeyLambda key = new IndexedKeyLambda(16, keyFunction, list);
                ContentTypeLambda contentType = new ContentTypeLambda(3, list);
                ItemContentLambda content = new ItemContentLambda(list, next, 1);
                holder.addItem(size, key, contentType, new RestartableLambda(content, true, -1298009452));
                return unit;
            }
            default: {
                // Forwards the first element whose id matches the region.
                Region region = (Region) obj;
                Object[] content = list.content;
                int size = list.size;
                // Scans indices below size rather than content.length, and casts every element to
                // HasName, so any other type throws ClassCastException. Example: ids [a, b, b]
                // with region id b calls next once, with the element at index 1.
                for (; index < size; index++) {
                    Object element = content[index];
                    if (Checks.areEqual(((HasName) element).id, region.id)) {
                        next.invoke(element);
                        return unit;
                    }
                }
                // Reached when nothing matches, including an empty list; null is returned only if
                // failWith returns.
                IllegalStateHelper.failWith("ObjectList contains no element matching the predicate.");
                return null;
            }
        }
    }
}
