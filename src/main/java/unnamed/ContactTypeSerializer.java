/*
 * Chooses the concrete serializer for a contact from the "type" field of its JSON object, so the
 * base ContentBasedSerializer can decode polymorphic content. The string content of that field is
 * matched: "user" selects MessageRecord's serializer, "phone" selects NamedPair's, and any other
 * value selects OtherContact's.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.ClassReference;

public final class ContactTypeSerializer extends ContentBasedSerializer {
    public static final ContactTypeSerializer INSTANCE = new ContactTypeSerializer(KotlinReflection.createKClass(ContactType.class));

    @Override
    public final KSerializer selectSerializer(JsonItem element) {
        Object result;
        element.getClass();
        JsonItem typeElement = (JsonItem) JsonItems.asObject(element).get("type");
        String typeName = null;
        if (typeElement != null) {
            typeName = JsonItems.asPrimitive(typeElement).getContent();
        }

        if (Objects3.areEqual(typeName, "user")) {
            result = (KSerializer) MessageRecord.Companion.serializer();
            return (KSerializer) result;
        } else if (Objects3.areEqual(typeName, "phone")) {
            result = (KSerializer) NamedPair.Companion.serializer();
            return (KSerializer) result;
        } else {
            // Only an absent type field fails here; an unknown type string such as "email" still
            // decodes, through the OtherContact fallback.
            if (typeName == null) {
                throw new SerializationException("missing required field 'type'");
            }
            result = (KSerializer) OtherContact.Companion.serializer();
            return (KSerializer) result;
        }
    }

    public ContactTypeSerializer(ClassReference kClass) {
        super(kClass);
    }
}
