/*
 * Builds one ProviderInfo at construction from an empty set, an empty list, device info derived
 * from the current process info, and a copy of the config provider's metadata, with -1 as the
 * third argument.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DefaultInfoProvider {
    public final ProviderInfo info;

    public DefaultInfoProvider() {

        HashSet set     = new HashSet();
        ProcessInfo processInfo  = ProcessInfo.create();
        ArrayList  arrayList = new ArrayList();
        MetadataMap providerMetadata       = ConfigProvider.create();
        Object defaults = ProviderInfo.DEFAULTS;
        ArrayList setCopy = new ArrayList(set);
        DeviceInfoFactory deviceInfo = DeviceInfoFactory.from(processInfo);
        ArrayList listCopy = new ArrayList(arrayList);
        MetadataMap empty = MetadataMap.EMPTY;
        // The metadata is passed on as a copy
        ArrayMap copiedValues = new ArrayMap();
        ArrayMap values = providerMetadata.values;
        // Copying entry by entry into a new ArrayMap keeps later changes to the provider's map out
        // of info.
        for (String key : (Set<String>) values.keySet()) {
            copiedValues.put(key, values.get(key));
        }
        MetadataMap metadataCopy = new MetadataMap(copiedValues);
        
        info = new ProviderInfo(setCopy, deviceInfo, -1, listCopy, metadataCopy);
    }
}
