package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;

/**
 * The app's kotlinx.serialization JSON format, shared by the account file, the web services and
 * the stored payloads. Its callers know it under several names; all are the same instance.
 * It is the default format with the module that the first commit's SwitchFunction3 kinds 7 and 8
 * describe: an ObjectList is read and written by the app's ObjectListSerializer (a worker reads
 * androidx's ObjectList, e.g. DownloadArchivesWorker's items/archives/v2).
 */
public final class SerializationConfig {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        SerializersModuleBuilder module = new SerializersModuleBuilder();
        module.contextual(Reflection.getOrCreateKotlinClass(ObjectList.class),
                serializers -> new AndroidxObjectListSerializer((KSerializer) serializers.get(0)));
        builder.setSerializersModule(module.build());
        return Unit.INSTANCE;
    });
    public static final Json DEFAULT = json;
    public static final Json defaultFormat = json;
    public static final Json format = json;

    private SerializationConfig() {
    }

    /**
     * androidx's ObjectList as a JSON array: the app's ObjectListSerializer reads and writes the
     * elements, which it holds in an ItemList (the project's ObjectList join).
     */
    static final class AndroidxObjectListSerializer implements KSerializer<ObjectList<Object>> {
        private final ObjectListSerializer list;

        AndroidxObjectListSerializer(KSerializer element) {
            this.list = new ObjectListSerializer(element);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return list.getDescriptor();
        }

        @Override
        public ObjectList<Object> deserialize(Decoder decoder) {
            ItemList items = (ItemList) list.deserialize(decoder);
            MutableObjectList<Object> result = new MutableObjectList<>(items.size);
            for (int i = 0; i < items.size; i++) {
                result.add(items.get(i));
            }
            return result;
        }

        @Override
        public void serialize(Encoder encoder, ObjectList<Object> value) {
            ItemList<Object> items = new ItemList<>(value.getSize());
            for (int i = 0; i < value.getSize(); i++) {
                items.add(value.get(i));
            }
            list.serialize(encoder, items);
        }
    }
}
