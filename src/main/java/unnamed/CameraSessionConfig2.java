/*
 * Holds one camera session's configuration as an immutable value with field-by-field equals,
 * hashCode and toString. The constructor stores the caller's collections as given, while
 * requiredParameters is always the shared empty map and metadataTransform is a fresh
 * MetadataTransform on every instance. As a result, equality between two configs also depends on
 * MetadataTransform's own equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraSessionConfig2 {
    public final String camera;
    public final List streams;
    public final List exclusiveStreamGroups;
    public final ArrayList input;
    public final StreamConfig postviewStream;
    public final int sessionTemplate;
    public final Map sessionParameters;
    public final int sessionMode;
    public final Map defaultParameters;
    public final List defaultListeners;
    public final List graphStateListeners;
    public final Map requiredParameters;
    public final MetadataTransform metadataTransform;
    public final GraphFlags flags;

    /**
     * camera must be non-null, because getClass throws on null. The flags field takes the argument
     * named timestampSource.
     */
    public CameraSessionConfig2(String camera, List streams, List exclusiveStreamGroups, ArrayList input, StreamConfig postviewStream, int sessionTemplate, LinkedHashMap sessionParameters, int sessionMode, CodeNameMapBuilder defaultParameters, List defaultListeners, List graphStateListeners, GraphFlags timestampSource) {
        MetadataTransform metadata = new MetadataTransform();
        camera.getClass();
        this.camera = camera;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.input = input;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        // requiredParameters is not a constructor argument and is always EmptyMap.INSTANCE.
        this.requiredParameters = EmptyMap.INSTANCE;
        this.metadataTransform = metadata;
        this.flags = timestampSource;
    }

    @Override
    public final boolean equals(Object obj) {
        // input and postviewStream are compared null-safely because they may be null. Every other
        // field is compared with a direct equals call, so it must be non-null.
        if (this != obj) {
            if (!(obj instanceof CameraSessionConfig2)) {
                return false;
            }
            CameraSessionConfig2 cameraSessionConfig = (CameraSessionConfig2) obj;
            if (!ErrorHandler.areEqual(this.camera, cameraSessionConfig.camera)
                || !this.streams.equals(cameraSessionConfig.streams)
                || !this.exclusiveStreamGroups.equals(cameraSessionConfig.exclusiveStreamGroups)
                || !ErrorHandler.areEqual(this.input, cameraSessionConfig.input)
                || !ErrorHandler.areEqual(this.postviewStream, cameraSessionConfig.postviewStream)
                || this.sessionTemplate != cameraSessionConfig.sessionTemplate
                || !this.sessionParameters.equals(cameraSessionConfig.sessionParameters)
                || this.sessionMode != cameraSessionConfig.sessionMode
                || !this.defaultParameters.equals(cameraSessionConfig.defaultParameters)
                || !this.defaultListeners.equals(cameraSessionConfig.defaultListeners)
                || !this.graphStateListeners.equals(cameraSessionConfig.graphStateListeners)
                || !this.requiredParameters.equals(cameraSessionConfig.requiredParameters)
                || !this.metadataTransform.equals(cameraSessionConfig.metadataTransform)
                || !this.flags.equals(cameraSessionConfig.flags)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, with null input or
        // postviewStream contributing 0. A constant 1 stands in the default-template position.
        // metadataTransform contributes only the hash of its transformFn.
        int hashCombine = CanvasHelpers.hashCombine(CanvasHelpers.hashCombine(this.camera.hashCode() * 31, 31, this.streams), 31, this.exclusiveStreamGroups);
        ArrayList arrayList = this.input;
        int iHashCode = (hashCombine + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        StreamConfig postview = this.postviewStream;
        return (this.flags.hashCode() + ((this.metadataTransform.transformFn.hashCode()
                                     + ((this.requiredParameters.hashCode()
                                         + CanvasHelpers.hashCombine(CanvasHelpers.hashCombine((this.defaultParameters.hashCode() + ((((this.sessionParameters.hashCode() + ((((iHashCode + (postview != null ? postview.hashCode() : 0)) * 31) + this.sessionTemplate) * 31)) * 31) + this.sessionMode) * 31 + 1) * 31) * 31, 31, this.defaultListeners), 31, this.graphStateListeners))
                                             * 29791)) * 31)) * 31;
    }

    public final String toString() {
        // The camera and the session template go through formatting helpers. The default template
        // is always printed as template 1, and the backend and color-space entries are printed as
        // literal nulls.
        return "Config(camera=" + CameraIds.format(this.camera) + ", streams=" + this.streams + ", exclusiveStreamGroups=" + this.exclusiveStreamGroups + ", input=" + this.input + ", postviewStream=" + this.postviewStream + ", sessionTemplate=" + RequestTemplates.toName(this.sessionTemplate) + ", sessionParameters=" + this.sessionParameters + ", sessionMode=" + FutureUtils.operatingModeName(this.sessionMode) + ", defaultTemplate=" + RequestTemplates.toName(1) + ", defaultParameters=" + this.defaultParameters + ", defaultListeners=" + this.defaultListeners + ", graphStateListeners=" + this.graphStateListeners + ", requiredParameters=" + this.requiredParameters + ", cameraBackendId=null, customCameraBackend=null, metadataTransform=" + this.metadataTransform + ", flags=" + this.flags + ", sessionColorSpace=null)";
    }
}
