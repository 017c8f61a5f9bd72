/*
 * Builds, at class load, one shared EncoderRegistry that maps each payload class to its encoder
 * singleton. For example, TimeRange maps to TimeRangeEncoder and LongPair to CacheSizeEncoder.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry2 {
    public static final EncoderRegistry REGISTRY;

    static {
        HashMap objectObjectHashMap = new HashMap<>();
        HashMap objectObjectHashMap2 = new HashMap<>();

        objectObjectHashMap.put(ConverterRegistry2.class, ClientMetricsConsumer.INSTANCE);
        // Each put is paired with a remove from the second map, so a class sits in only one map.
        // Nothing is added to the second map here, so it ends empty.
        objectObjectHashMap2.remove(ConverterRegistry2.class);


        objectObjectHashMap.put(SerializedPayload.class, PayloadEncoder.INSTANCE);
        objectObjectHashMap2.remove(SerializedPayload.class);
        objectObjectHashMap.put(TimeRange.class, TimeRangeEncoder.INSTANCE);
        objectObjectHashMap2.remove(TimeRange.class);

        objectObjectHashMap.put(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        objectObjectHashMap2.remove(SourceMetrics.class);
        objectObjectHashMap.put(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        objectObjectHashMap2.remove(DroppedEvents.class);
        objectObjectHashMap.put(ChannelHolder3.class, ChannelHolderEncoder.INSTANCE);
        objectObjectHashMap2.remove(ChannelHolder3.class);
        objectObjectHashMap.put(LongPair.class, CacheSizeEncoder.INSTANCE);
        objectObjectHashMap2.remove(LongPair.class);
        // Copies are handed over, so the registry does not share the local maps.
        REGISTRY= new EncoderRegistry(new HashMap(objectObjectHashMap), new HashMap(objectObjectHashMap2));

    }
}
