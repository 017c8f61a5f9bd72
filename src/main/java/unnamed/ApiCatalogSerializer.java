/*
 * Converts ApiCatalog to and from kotlinx.serialization as a structure of seven elements: a
 * timestamp, five ItemList collections and an ApiCatalogXavatars value. The descriptor built in
 * the static block fixes each element's name and index, and deserialize, serialize and
 * getOuterElements all address elements by those same indices. The ItemList elements take their
 * serializers from ApiCatalog.childSerializers slots 1 to 5. Slots 0 and 6 are not read;
 * TimestampSerializer and ApiCatalogXavatarsSerializer are used directly. Decoding records which
 * elements arrived in a bit mask that is handed to the ApiCatalog constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiCatalogSerializer implements KSerializer2
{
    /**
     * Shared stateless instance; the descriptor below is built with a reference to it, so it is
     * assigned first.
     */
    public static final ApiCatalogSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ApiCatalogSerializer();
        // Seven elements are declared, and the order of the addElement calls sets their indices:
        // date_update is 0 and default_xavatars is 6. Each is added with false as the optional
        // flag. These indices must stay in step with the case labels in deserialize and the index
        // arguments in serialize.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.xavatar.catalog.ApiCatalog", ApiCatalogSerializer.INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("date_update", false);
        pluginGeneratedSerialDescriptor.addElement("groups", false);
        pluginGeneratedSerialDescriptor.addElement("palettes", false);
        pluginGeneratedSerialDescriptor.addElement("locations", false);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("emotions", false);
        pluginGeneratedSerialDescriptor.addElement("default_xavatars", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    /**
     * Returns the static SerializerUtils.EMPTY array, so every call gets the same reference.
     */
    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }
    
    /**
     * Reads elements in whatever order the decoder reports them until it signals the end. Each
     * index overwrites its variable, so a repeated index keeps its last value. It then builds an
     * ApiCatalog from the collected values and the mask.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(desc);
        final StatefulValue[] childSerializers = ApiCatalog.childSerializers;
        ItemList groups = null;
        ItemList palettes = null;
        ItemList locations = null;
        ItemList items = null;
        ItemList emotions = null;
        // Bit n is set when element n is decoded; for example, a payload with only groups and
        // items yields 0x2 | 0x10 = 0x12.
        int mask = 0;
        boolean running = true;
        ApiCatalogXavatars defaultXavatars = null;
        // Stays 0, and its bit stays clear, when date_update never appears.
        long dateUpdate = 0L;
        while (running) {
            // An index of -1 is the decoder's end-of-structure signal; any index outside -1 to 6
            // falls to the default branch.
            final int index = composite.decodeElementIndex(desc);
            switch (index) {
                // An index without a case goes to Logger3.reportUnknownIndex, and null is returned
                // if that call returns.
                default: {
                    Logger3.reportUnknownIndex(index);
                    return null;
                }
                case -1: {
                    running = false;
                    continue;
                }
                case 6: {
                    // The current value is passed in as the previous value, so a repeated index
                    // hands the decoder what was read before.
                    defaultXavatars = (ApiCatalogXavatars)composite.decodeSerializableElement(desc, 6, ApiCatalogXavatarsSerializer.INSTANCE, defaultXavatars);
                    mask |= 0x40;
                    continue;
                }
                case 5: {
                    emotions = (ItemList)composite.decodeSerializableElement(desc, 5, (KSerializer)childSerializers[5].getValue(), emotions);
                    mask |= 0x20;
                    continue;
                }
                case 4: {
                    items = (ItemList)composite.decodeSerializableElement(desc, 4, (KSerializer)childSerializers[4].getValue(), items);
                    mask |= 0x10;
                    continue;
                }
                case 3: {
                    locations = (ItemList)composite.decodeSerializableElement(desc, 3, (KSerializer)childSerializers[3].getValue(), locations);
                    mask |= 0x8;
                    continue;
                }
                case 2: {
                    palettes = (ItemList)composite.decodeSerializableElement(desc, 2, (KSerializer)childSerializers[2].getValue(), palettes);
                    mask |= 0x4;
                    continue;
                }
                case 1: {
                    groups = (ItemList)composite.decodeSerializableElement(desc, 1, (KSerializer)childSerializers[1].getValue(), groups);
                    mask |= 0x2;
                    continue;
                }
                case 0: {
                    // TimestampSerializer yields a boxed number, so the result is read through
                    // Number; the old value passed in is dateUpdate boxed.
                    dateUpdate = ((Number)composite.decodeSerializableElement(desc, 0, TimestampSerializer.INSTANCE, dateUpdate)).longValue();
                    mask |= 0x1;
                    continue;
                }
            }
        }
        // Reached only after the loop has seen index -1.
        composite.endStructure(desc);
        // Elements that were never read arrive as null or 0, alongside the mask recording which
        // ones were read.
        return new ApiCatalog(mask, dateUpdate, groups, palettes, locations, items, emotions, defaultXavatars);
    }
    
    /**
     * Lists one serializer per element in index order 0 to 6, matching the serializer that
     * deserialize and serialize use for each index.
     */
    @Override
    public final KSerializer[] getOuterElements() {
        final StatefulValue[] childSerializers = ApiCatalog.childSerializers;
        return new KSerializer[] { TimestampSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue(), (KSerializer)childSerializers[2].getValue(), (KSerializer)childSerializers[3].getValue(), (KSerializer)childSerializers[4].getValue(), (KSerializer)childSerializers[5].getValue(), ApiCatalogXavatarsSerializer.INSTANCE };
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiCatalogSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ApiCatalog apiCatalog = (ApiCatalog)value;
        // Dereferencing the cast value means a null value fails here with a NullPointerException
        // before anything is written.
        apiCatalog.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final StatefulValue[] childSerializers = ApiCatalog.childSerializers;
        // All seven elements are written in index order with none skipped; dateUpdate is boxed for
        // TimestampSerializer, which reads it back through Number.
        composite.encodeSerializableElement(descriptor, 0, TimestampSerializer.INSTANCE, apiCatalog.dateUpdate);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), apiCatalog.groups);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), apiCatalog.palettes);
        composite.encodeSerializableElement(descriptor, 3, (KSerializer)childSerializers[3].getValue(), apiCatalog.locations);
        composite.encodeSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), apiCatalog.items);
        composite.encodeSerializableElement(descriptor, 5, (KSerializer)childSerializers[5].getValue(), apiCatalog.emotions);
        composite.encodeSerializableElement(descriptor, 6, ApiCatalogXavatarsSerializer.INSTANCE, apiCatalog.defaultXavatars);
        composite.endStructure(descriptor);
    }
}
