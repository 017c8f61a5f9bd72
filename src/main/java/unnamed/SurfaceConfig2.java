/*
 * Value type that describes a camera surface by capture format, size and stream use case, with
 * equality over those three. Static tables map each of the five capture formats to an integer
 * image format code and back, and each instance caches the code for its own format at
 * construction.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceConfig.ConfigSize;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceConfig2 {
    public static final StreamUseCase DEFAULT_STREAM_USE_CASE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] CONFIG_SIZES = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    // capture format -> image format code
    public static final Map formatSizes;
    // image format code -> capture format
    public static final LinkedHashMap formatByCode;
    public final CaptureFormat configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int formatSize;

    public SurfaceConfig2(CaptureFormat configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        // A null size or use case throws a NullPointerException immediately.
        configSize.getClass();
        streamUseCase.getClass();
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        // A format missing from the table gets code 0 instead of failing.
        Integer code = (Integer) formatSizes.get(configType);
        this.formatSize = code != null ? code : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SurfaceConfig2) {
            SurfaceConfig2 config = (SurfaceConfig2) other;
            // formatSize is left out of equality, which stays consistent because it depends on
            // configType alone.
            return this.configType == config.configType && this.configSize == config.configSize && this.streamUseCase == config.streamUseCase;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return (this.configType.hashCode() * 31 + this.configSize.hashCode()) * 31 + this.streamUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }

    static {
        Map formats = SharedUtils.mapOf(new Argument[]{new Argument(CaptureFormat.YUV, 35), new Argument(CaptureFormat.JPEG, 256), new Argument(CaptureFormat.JPEG_R, 4101), new Argument(CaptureFormat.RAW, 32), new Argument(CaptureFormat.PRIV, 34)});
        formatSizes = formats;
        Iterable entries = (Iterable) formats.entrySet();
        // The reverse map is presized from the entry count, with 16 as the floor.
        int capacity = SharedUtils.mapCapacity(CollectionHelpers.collectionSizeOrDefault(entries, 10));
        LinkedHashMap byCode = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Codes become keys and formats become values; if two formats shared a code, the later
            // put would replace the earlier one, but the five codes here are distinct.
            byCode.put(((Number) entry.getValue()).intValue(), (CaptureFormat) entry.getKey());
        }

        formatByCode = byCode;
    }
}
