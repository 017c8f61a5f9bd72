package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * PersistentIterator's kinds 0, 1 and 3, set aside: this file stays out of the
 * build. PersistentIterator is R8's merge of several small iterator classes; each kind was its own
 * class. The only live creator is MutableSetWrapper.iterator() (kind 2, the Set view over a
 * ListFlow, which AvatarEditor.updateSelectedItems reads). Nothing creates kind 0 (the generator
 * cursor: no file calls the MapCursor constructor) or kind 1 (no file calls the MutableListWrapper
 * constructor); kind 3 (the linked persistent map walked by key) is made only by its subclass
 * MapEntryIterator, which only LinkedIdentitySet, LinkedEntryMap and DelegatingCollection create,
 * and no live file reaches those. Each needs more than small mends: MapCursor (Kotlin's internal
 * GeneratorSequence) and Function0.getInitial, MutableListWrapper and its sequence lambda
 * ListCoroutine, PersistentEntry (kotlinx.collections.immutable's internal Links), whose content
 * nothing shows. The lines below are PersistentIterator's own, unchanged, grouped by the member they
 * stood in; PersistentIterator now throws IllegalStateException for these kinds.
 */
final class PersistentIteratorSetAside extends PersistentIterator {
// ---- constructors of kinds 3, 0 and 1
    public PersistentIterator(Object next, Map source) {
        this.kind = 3;
        this._next = next;
        this.source = source;
    }

    public PersistentIterator(MapCursor mapCursor) {
        this.kind = 0;
        this.source = mapCursor;
        // -2 means the initial value has not been taken yet; -1 means the next value still needs
        // computing; 0 means done; 1 means a value is ready.
        this.state = -2;
    }

    public PersistentIterator(MutableListWrapper mutableListWrapper) {
        this.kind = 1;
        this.source = mutableListWrapper;
        this.state = -1;
        this._next = CoroutineUtils.createSequence(new ListCoroutine(mutableListWrapper, this, null));
    }


// ---- advance (kind 0)
    public void advance() {
        Object initial;
        int kind = this.state;
        MapCursor mapCursor = (MapCursor) this.source;
        // The first advance reads the initializer; later ones apply transform to the previous
        // value. A null result ends the sequence.
        if (kind == -2) {
            initial = ((Function0) mapCursor.initializer).getInitial();
        } else {
            Function1 transform = mapCursor.transform;
            initial = this._next;
            initial.getClass();
            initial = transform.invoke(initial);
        }
        this._next = initial;
        this.state = initial == null ? 0 : 1;
    }


// ---- hasNext, kinds 0 and 1
            case 0:
                if (state < 0) {
                    advance();
                }
                return this.state == 1;
            case 1:
                return ((NativeIterator) this._next).hasNext();

// ---- hasNext, kind 3 (the default branch)
            default:
                // For kind 3, state counts the keys already returned; iteration ends when that
                // count reaches the map size.
                return state < ((Map) this.source).size();

// ---- next, kinds 0 and 1
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state != 0) {
                    key = this._next;
                    key.getClass();
                    this.state = -1;
                } else {
                    IteratorUtils.throwNoSuchElement();
                }
                return key;
            case 1:
                return ((NativeIterator) this._next).next();

// ---- next, kind 3 (the default branch)
            default:
                if (hasNext()) {
                    key = this._next;
                    this.state++;
                    // Each entry links to the next key, so a missing lookup means the key's hash
                    // changed and the chain cannot be followed.
                    Object persistentEntry = ((Map) this.source).get(key);
                    if (persistentEntry == null) {
                        throw new ConcurrentModificationException(StringHelpers.buildStringWithObject(key, "Hash code of an element (", ") has changed after it was added to the persistent set."));
                    }
                    this._next = ((PersistentEntry) persistentEntry).value;
                } else {
                    IteratorUtils.throwNoSuchElement();
                }
                return key;

// ---- remove, kinds 0 and 1
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // state -1 means there is no element to remove, so a second remove is a no-op.
                if (this.state != -1) {
                    ((MutableListWrapper) obj).list.removeAt(this.state);
                    this.state = -1;
                }
                return;

// ---- remove, kind 3 (the default branch)
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
}
