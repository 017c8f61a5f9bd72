/*
 * Maps an integer kind, fixed at construction, to the object that invoke returns, so one Function0
 * class can supply many values. Kinds yield serializers, a main-thread Handler, a Boolean codec
 * check, fresh containers, Unit or a mutable int state. Kind 20 scans the device codec list. A set
 * of reserved kinds throws, and any unlisted kind falls through to the default.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = kind;
        // found is used only by kind 20 and starts false, so a device with no matching encoder
        // returns false.
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 7: return ParentRelation.Companion.serializer();
            case 9: return ParentRelation.Companion.serializer();
            case 12: return new SerializerWrapper(ApiQuizChoiceSerializer.INSTANCE);
            case 13: return new SerializerWrapper(AttachmentSerializer.INSTANCE);
            case 14: return new SerializerHolder12(1);
            case 15: return new SerializerHolder12(1);
            case 16: return new SerializerHolder12(1);
            // Each call creates a new Handler bound to the main thread's Looper.
            case 19: return new Handler(Looper.getMainLooper());
            case 20:
                // true if some AAC encoder supports profile 5 (HE-AAC) or 29 (HE-AAC v2)
                MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                // The getClass calls here act as null checks, throwing NullPointerException if the
                // framework returns null.
                codecInfos.getClass();
                for (MediaCodecInfo info : codecInfos) {
                    if (info.isEncoder()) {
                        String[] supportedTypes = info.getSupportedTypes();
                        supportedTypes.getClass();
                        if (ArrayAccess.contains(supportedTypes, "audio/mp4a-latm")) {
                            MediaCodecInfo.CodecProfileLevel[] profileLevels = info.getCapabilitiesForType("audio/mp4a-latm").profileLevels;
                            profileLevels.getClass();
                            for (MediaCodecInfo.CodecProfileLevel level : profileLevels) {
                                int profile = level.profile;
                                if (profile == 5 || profile == 29) {
                                    found = true;
                                    // The first matching profile ends the whole scan, so later
                                    // codecs are not examined.
                                    return found;
                                }
                            }
                        }
                    }
                }
                // Reached when no encoder of that MIME type lists either profile; the result is
                // autoboxed to Boolean.
                return found;
            case 21: return BackpackIcon.createBackpack();
            case 24: return unit;
            case 25: return new ListHolder();
            case 26: return new StringBuilder();
            case 27: return unit;
            case 28: return unit;
            case 11: return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            // The downloaded packs' lists (AppHelpers.loadPacks): an element's variants (0); an
            // item's elements (2), locations (3), overridden locations (4) and variant triggers (5).
            case 0: return new SerializerWrapper(ApiPackVariantSerializer.INSTANCE);
            case 2: return new SerializerWrapper(ApiPackElementSerializer.INSTANCE);
            case 3: return new SerializerWrapper(LocationSlugSerializer.INSTANCE);
            // Kinds 3 and 4 both wrap the location serializer, so they produce equal serializers;
            // the same holds for 7 and 9, and for 14, 15 and 16.
            case 4: return new SerializerWrapper(LocationSlugSerializer.INSTANCE);
            case 5: return new SerializerWrapper(StringSerializer.INSTANCE);
            // Kinds 1, 6, 8, 10, 17, 18, 22 and 23 are set aside (ObjectFactorySetAside): nothing
            // creates them.
            case 1: case 6: case 8: case 10: case 17: case 18: case 22: case 23:
                // The message carries the kind, for example "ObjectFactory kind 6".
                throw new IllegalStateException("ObjectFactory kind " + index);
            // Any kind not listed, such as 30 or -1, yields a new mutable int state holding 0.
            default: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
