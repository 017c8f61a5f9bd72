/*
 * Copies capture settings from an options bag into a SectionReader builder. applyTo first reads an
 * optional default ProviderInfo stored under StreamSpecBuilder.KEY. If one is present, its
 * template index, tag, device info, metadata entries and surfaces go into the builder; if not, the
 * template index is -1. The template-type option is read with that index as its fallback, the
 * optional capture callback is wrapped and added, and a StreamSharingConfigProvider is registered
 * on the options so that its collected config can be added to the builder as a ConfigHolder of
 * kind 11.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaptureRequestApplier {

    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final CaptureRequestApplier INSTANCE = new CaptureRequestApplier();

    public CaptureRequestApplier() {
        super();
    }

    public void applyTo(CaptureOptions options, SectionReader builder) {
        // The null fallback means defaultInfo is null when the options hold no default
        // ProviderInfo, which leads to the -1 branch below.
        ProviderInfo defaultInfo = (ProviderInfo) options.get(StreamSpecBuilder.KEY, null);
        // This starts as the shared factory and is replaced only when a default ProviderInfo
        // exists; either way it is wrapped into builder.procInfo after the branch.
        DeviceInfoFactory deviceInfo = DeviceInfoFactory.INSTANCE;
        ConfigKey optionKey = ProviderInfo.OPTION;

        // Builds an empty default ProviderInfo; the result is not used further.
        HashSet surfaceSet = new HashSet<>();
        ProcessInfo emptyProcessInfo = ProcessInfo.create();
        ArrayList callbacks = new ArrayList<>();
        MetadataMap baseMetadata = MutableMetadataMap.create();
        ArrayList surfaceList = new ArrayList<>(surfaceSet);
        DeviceInfoFactory emptyDeviceInfo = DeviceInfoFactory.create(emptyProcessInfo);
        ArrayList callbackList = new ArrayList<>(callbacks);
        MetadataMap emptyMetadata = MetadataMap.EMPTY;
        ArrayMap copiedMap = new ArrayMap<>();
        ArrayMap baseMap = baseMetadata.map;
        for (String key : (Set<String>) baseMap.keySet()) {
            copiedMap.put(key, baseMap.get(key));
        }
        MetadataMap copiedMetadata = new MetadataMap(copiedMap);
        new ProviderInfo(surfaceList, emptyDeviceInfo, -1, callbackList, copiedMetadata);

        int templateIndex;
        // -1 is used as the template index when there is no default, and it becomes the fallback
        // for the template-type lookup.
        if (defaultInfo != null) {
            templateIndex = defaultInfo.templateIndex;
            builder.setTag(defaultInfo.tag);
            deviceInfo = defaultInfo.deviceInfo;
            MetadataMap metadata = defaultInfo.metadata;
            ((MutableMetadataMap) builder.options).map.putAll((Map) metadata.map);
            Iterable surfaces = Collections.unmodifiableList(defaultInfo.surfaces);
            // Surfaces are added to a HashSet, so a surface the builder already holds is not
            // duplicated.
            for (DeferrableSurface surface : (Iterable<DeferrableSurface>) surfaces) {
                ((HashSet) builder.surfaces).add(surface);
            }
        } else {
            templateIndex = -1;
        }
        // This runs after the branch, so the builder gets a ProcessInfo on both paths: from the
        // default's device info, or from the shared factory.
        builder.procInfo = ProcessInfo.wrap(deviceInfo);
        // The value comes back as an Object and is read through Number, so any numeric boxed type
        // is accepted; a non-numeric value would fail the cast.
        Object templateType = options.get(CameraSettings.KEY_TEMPLATE_TYPE, templateIndex);
        builder.templateType = ((Number) templateType).intValue();

        CameraCaptureSession.CaptureCallback callback =
                (CameraCaptureSession.CaptureCallback) options.get(CameraSettings.KEY_CAPTURE_CALLBACK, null);
        // With no callback in the options, nothing is added to the builder.
        if (callback != null) {
            builder.addCallback(new CaptureCallbackWrapper(callback));
        }

        StreamSharingConfigProvider configProvider = new StreamSharingConfigProvider();
        // configProvider.config is read right after registration, so whatever registration stored
        // there is what gets copied into the builder.
        options.register(new ListenerWrapper(0, configProvider, options));
        DeviceInfoFactory collectedConfig = DeviceInfoFactory.create(configProvider.config);
        builder.addOptions(new ConfigHolder(11, collectedConfig));
    }
}
