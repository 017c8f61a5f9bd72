package operators;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CallTarget;

/**
 * A flow mapped value by value from its source, the kind naming the mapping. Kind 28 (the
 * classmate dialog): the member's observed contact (unnamed.CallTarget, null while it is not
 * stored) -> the name the app shows for it (CallTarget.displayName), null for no contact.
 * Kinds 2 and 3 (the wardrobe screen's model, WardrobeHistoryViewModel): its rows, the saved outfits
 * (unnamed.WardrobeEntry, kind 2) and the worn-avatar history (unnamed.WardrobeHistoryItem, kind 3),
 * each a List newest first -> the same rows in an unnamed.ItemList, the list the screen shows.
 * Kinds 26 and 27 (the add-classroom form, over SchoolPickerRepository.selection()): the picked school
 * (unnamed.ApiSchool, a Named; null before a pick) -> its name, null for none (26); that name -> the
 * text the school field shows, empty before a pick (27).
 */
public final class MappedFlow implements Flow {
    private final Flow source;
    private final int kind;

    public MappedFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect((value, valueContinuation) -> collector.emit(map(value), valueContinuation), continuation);
    }

    private Object map(Object value) {
        switch (kind) {
            case 2:
            case 3:
                return toItemList((java.util.List) value);
            case 26:
                return value == null ? null : ((unnamed.Named) value).getName();
            case 27:
                return value == null ? "" : value;
            case 28:
                return value == null ? null : ((CallTarget) value).displayName();
            default:
                throw new IllegalStateException("MappedFlow kind " + kind);
        }
    }

    /** The rows copied, in their order, into the list type the Compose screens take. */
    private static unnamed.ItemList toItemList(java.util.List rows) {
        unnamed.ItemList items = new unnamed.ItemList(rows.size());
        items.addAll(rows);
        return items;
    }
}
