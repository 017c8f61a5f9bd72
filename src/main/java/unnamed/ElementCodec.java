/*
 * Serializes a collection by writing each element with elementType inside one collection
 * structure, and decodes one element at a time, handing each to the subclass's setElement.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.Iterator;

public abstract class ElementCodec extends CollectionSerializerBase {
    public final KSerializer elementType;
    public abstract void setElement(int index, Object v, Object v1);
    public ElementCodec(KSerializer elementType) {
        this.elementType = elementType;
    }
    @Override
    public void encodeTo(ValueEncoder encoder, Object value) {
        // The size is taken first because beginCollection needs it, and the loop then writes
        // exactly that many elements from the iterator.
        int sizeValue = this.sizeOf(value);
        TypeDescriptor descriptor = this.descriptor();
        CompositeWriter composite = encoder.beginCollection(descriptor, sizeValue);
        Iterator iterator = this.elementIterator(value);
        int iter = 0;
        while(iter < sizeValue) {
            composite.writeElement(this.descriptor(), iter, this.elementType, iterator.next());
            ++iter;
        }
        composite.endStructure(descriptor);
    }
    @Override
    public void decodeElement(CompositeReader composite, int index, Object value) {
        // Each decoded element is passed to setElement together with its index and the target
        // value.
        this.setElement(index, value, composite.decodeSerializable(this.descriptor(), index, this.elementType, null));
    }
}
