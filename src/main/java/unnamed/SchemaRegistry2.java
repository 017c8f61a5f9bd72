/*
 * Keeps one MessageSchema per message class in a concurrent map and builds it on the first
 * request. A class must be assignable to com.google.protobuf.b, or to com.google.protobuf.f.a when
 * that is non-null. Its MessageInfo from the factory then selects the builder: bit 2 of its flags
 * leads to com.google.protobuf.e.i, and otherwise com.google.protobuf.d.q runs with the lite or
 * full factories. Syntax ordinal 1 passes no runtime loader. The cache is shared through INSTANCE,
 * so concurrent callers for one class end up with the same schema.
 */
package unnamed;

import checks.NullChecks;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final WindowLayoutCallback factory = new WindowLayoutCallback(2);

    public final MessageSchema schemaFor(Class messageType) {
        Charset charset = Charsets2.UTF_8;
        // If reportNull returns, the caller gets null.
        if (messageType == null) {
            NullChecks.reportNull("messageType");
            return null;
        }
        MessageSchema messageSchema = (MessageSchema) this.schemaCache.get(messageType);
        if (messageSchema != null) {
            return messageSchema;
        }
        MessageSchema messageSchemaQ;
        boolean b = false;
        // When com.google.protobuf.f.a is null, a class not assignable to b passes this check.
        if (!com.google.protobuf.b.class.isAssignableFrom(messageType)) {
            Class cls = com.google.protobuf.f.a;
            if (cls != null && !cls.isAssignableFrom(messageType)) {
                ThrowHelper.throwIllegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                return null;
            }
        }
        MessageInfo messageInfoMessageInfoFor = ((MessageInfoFactory) this.factory.value).messageInfoFor(messageType);
        // Only bit 2 of the flags decides this path; other bits are ignored here.
        if ((messageInfoMessageInfoFor.flags & 2) == 2) {
            b = true;
        }
        if (b) {
            if (com.google.protobuf.b.class.isAssignableFrom(messageType)) {
                messageSchemaQ = com.google.protobuf.e.i(com.google.protobuf.f.c, RuntimeHolder.defaultRuntime, messageInfoMessageInfoFor.structure);
            } else {
                com.google.protobuf.g runtimeBase = com.google.protobuf.f.b;
                RuntimeLoader runtimeLoader = RuntimeHolder.loadedRuntime;
                // Classes not assignable to b need loadedRuntime to be set; otherwise fail is
                // called and null is returned if it comes back.
                if (runtimeLoader == null) {
                    Preconditions2.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                messageSchemaQ = com.google.protobuf.e.i(runtimeBase, runtimeLoader, messageInfoMessageInfoFor.structure);
            }
        } else if (com.google.protobuf.b.class.isAssignableFrom(messageType)) {
            // For b types, any syntax other than ordinal 1 gets defaultRuntime, while ordinal 1
            // gets null.
            if (AnchorTypes.ordinalOf(messageInfoMessageInfoFor.getSyntax()) != 1) {
                messageSchemaQ = com.google.protobuf.d.q(messageInfoMessageInfoFor, SchemaFactories.lite, MemoryAccessor.lite, com.google.protobuf.f.c, RuntimeHolder.defaultRuntime, ExtensionSchemas.lite);
            } else {
                messageSchemaQ = com.google.protobuf.d.q(messageInfoMessageInfoFor, SchemaFactories.lite, MemoryAccessor.lite, com.google.protobuf.f.c, null, ExtensionSchemas.lite);
            }
        } else if (AnchorTypes.ordinalOf(messageInfoMessageInfoFor.getSyntax()) != 1) {
            FieldFactory fieldFactory = SchemaFactories.full;
            ProtoListFieldSchema listSchema = MemoryAccessor.full;
            com.google.protobuf.g basePointer = com.google.protobuf.f.b;
            RuntimeLoader runtimeLoader = RuntimeHolder.loadedRuntime;
            if (runtimeLoader == null) {
                Preconditions2.fail("Protobuf runtime is not correctly loaded.");
                return null;
            }
            messageSchemaQ = com.google.protobuf.d.q(messageInfoMessageInfoFor, fieldFactory, listSchema, basePointer, runtimeLoader, ExtensionSchemas.full);
        } else {
            messageSchemaQ = com.google.protobuf.d.q(messageInfoMessageInfoFor, SchemaFactories.full, MemoryAccessor.full, com.google.protobuf.f.b, null, ExtensionSchemas.full);
        }
        // Two threads may both build a schema on a miss; putIfAbsent keeps the first one stored
        // and both return it, so the cache holds one schema per class.
        MessageSchema messageSchemaPutIfAbsent = (MessageSchema) this.schemaCache.putIfAbsent(messageType, messageSchemaQ);
        return messageSchemaPutIfAbsent != null ? messageSchemaPutIfAbsent : messageSchemaQ;
    }

}
