/*
 * Builds and caches a MessageSchema for each GeneratedMessageLite subclass it is asked about.
 * getSchema returns a cached schema when one exists. Otherwise it reads the class's MessageInfo
 * and either wraps the template in a SimpleMessageSchema, or decodes the info string into packed
 * int and object tables for an UnsafeMessageSchema, resolving field names to reflective Fields and
 * Unsafe offsets. The result is published with putIfAbsent, so concurrent callers share one
 * instance, and INSTANCE is the shared cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    /**
     * Maps a message class to its schema; in this code it is only added to, by putIfAbsent in
     * getSchema.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

    /**
     * Returns null without caching when Unsafe is unavailable, and rejects classes that do not
     * extend GeneratedMessageLite.
     */
    public final MessageSchema getSchema(Class messageType) {
        ConcurrentHashMap schemas = this.schemas;
        Object cached = schemas.get(messageType);
        if (cached == null) {
            TransformFunction2 defaultTransform = SchemaSupport.transform;
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                int platformFlag = IntConstants.ZERO;
            }
            int platformFlag = IntConstants.ZERO;
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                MessageInfo messageInfo;
                try {
                    // The value returned by dynamicMethod(3) on the default instance is cast to
                    // MessageInfo; any exception there is passed with the class name to
                    // throwRuntimeWithCause.
                    messageInfo = (MessageInfo) GeneratedMessageLite.getDefaultInstanceForType(messageType.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3);
                } catch (Exception e) {
                    Unreachable.throwRuntimeWithCause("Unable to get message info for ".concat(messageType.getName()), e);
                    return null;
                }
                int numEntries = 0;
                MessageSchema schema;
                // Flag bit 2 selects a SimpleMessageSchema built straight from the template, and
                // all info-string decoding below is skipped.
                if ((messageInfo.flags & 2) == 2) {
                    TransformFunction2 transform = SchemaSupport.transform;
                    schema = new SimpleMessageSchema(transform, messageInfo.template);
                } else {
                    TransformFunction2 transform = SchemaSupport.transform;
                    // A getSyntax() of 2 gives null extension support; any other syntax value uses
                    // ParentNotifications.defaultConfig.
                    ExtensionSupport extensionSupport = messageInfo.getSyntax() - 1 != 1 ? ParentNotifications.defaultConfig : null;
                    Unsafe unsafe = UnsafeMessageSchema.unsafe;
                    // Nothing is cached on this path, so every later call for the class repeats
                    // the lookup, logs the warning again and returns null.
                    if (unsafe == null) {
                        Logger3.logWarning("Lite gencode is primarily intended for Android use and uses sun.misc.Unsafe which is not available in the current environment. To run in this environment, you may need to switch to standard gencode.");
                        return null;
                    }
                    if (!(messageInfo instanceof MessageInfo)) {
                        Assertions.fail();
                        return null;
                    }
                    // The info string stores integers as chars; a char at or above 0xD800
                    // carries 13 bits and continues into the next char.
                    String info = messageInfo.info;
                    int length = info.length();
                    int pos = 0;
                    // skip the leading value
                    while (info.charAt(pos++) >= 55296) {
                    }
                    // Every number in the string is decoded this way: a char below 0xD800 is the
                    // whole value; otherwise its low 13 bits start the value and each further char
                    // adds 13 more bits, until a char below 0xD800 supplies the top bits. For
                    // example, 0xE001 followed by 0x0002 gives 1 | 2 << 13 = 16385.
                    int fieldCount = info.charAt(pos++);
                    if (fieldCount >= 55296) {
                        int value = fieldCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(pos++)) >= 55296) {
                            value |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldCount = value | next << shift;
                    }
                    int mapFieldCount;
                    int minFieldNumber;
                    int oneofCount;
                    int maxFieldNumber;
                    int objectsPosition;
                    int checkInitializedCount;
                    int[] intArray;
                    // A zero field count sets every count to zero and uses the shared empty int
                    // array, and numEntries stays 0, so buffer and fieldObjects are built with
                    // length zero.
                    if (fieldCount == 0) {
                        intArray = UnsafeMessageSchema.EMPTY_INT_ARRAY;
                        mapFieldCount = 0;
                        objectsPosition = 0;
                        checkInitializedCount = 0;
                        minFieldNumber = 0;
                        oneofCount = 0;
                        maxFieldNumber = 0;
                    } else {
                        // The header order after the field count is fixed: oneof count, has-bits
                        // count, min field number, max field number, entry count, map-field count,
                        // one skipped value, then the check-initialized count. Reordering these
                        // reads shifts every later value.
                        oneofCount = info.charAt(pos++);
                        if (oneofCount >= 55296) {
                            int value = oneofCount & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofCount = value | next << shift;
                        }
                        int hasBitsCount = info.charAt(pos++);
                        if (hasBitsCount >= 55296) {
                            int value = hasBitsCount & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            hasBitsCount = value | next << shift;
                        }
                        minFieldNumber = info.charAt(pos++);
                        if (minFieldNumber >= 55296) {
                            int value = minFieldNumber & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            minFieldNumber = value | next << shift;
                        }
                        maxFieldNumber = info.charAt(pos++);
                        if (maxFieldNumber >= 55296) {
                            int value = maxFieldNumber & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            maxFieldNumber = value | next << shift;
                        }
                        numEntries = info.charAt(pos++);
                        if (numEntries >= 55296) {
                            int value = numEntries & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            numEntries = value | next << shift;
                        }
                        mapFieldCount = info.charAt(pos++);
                        if (mapFieldCount >= 55296) {
                            int value = mapFieldCount & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            mapFieldCount = value | next << shift;
                        }
                        // skip the next value
                        while (info.charAt(pos++) >= 55296) {
                        }
                        checkInitializedCount = info.charAt(pos++);
                        if (checkInitializedCount >= 55296) {
                            int value = checkInitializedCount & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            checkInitializedCount = value | next << shift;
                        }
                        // objects begins with two entries per oneof, then one entry per has-bits
                        // word, so per-field entries start at 2 * oneofCount + hasBitsCount; for
                        // example, 1 oneof and 2 has-bits words start them at index 4.
                        objectsPosition = oneofCount + oneofCount + hasBitsCount;
                        // intArray has three regions in order: positions of check-initialized
                        // entries, then map-field positions, then one position per oneof.
                        intArray = new int[checkInitializedCount + mapFieldCount + oneofCount];
                    }
                    Object[] objects = messageInfo.objects;
                    Class messageClass = messageInfo.template.getClass();
                    // The oneof region of intArray starts at repeatedFieldStart, and the map
                    // region starts at checkInitializedCount; each of the three cursors below
                    // begins at the start of its region.
                    int repeatedFieldStart = mapFieldCount + checkInitializedCount;
                    // Each entry takes three ints in buffer (field number, type word, presence
                    // word) and two slots in fieldObjects, at 2 * (bufferIndex / 3) and the slot
                    // after it.
                    int[] buffer = new int[numEntries * 3];
                    Object[] fieldObjects = new Object[numEntries + numEntries];
                    int mapFieldIndex = checkInitializedCount;
                    int repeatedFieldIndex = repeatedFieldStart;
                    int checkInitializedIndex = 0;
                    int bufferIndex = 0;
                    // Entries run to the end of the string. Each entry reads its field number and
                    // type word, plus a oneof or has-bits index for some types, while
                    // objectsPosition walks the per-field objects in step.
                    while (pos < length) {
                        int fieldNumber = info.charAt(pos++);
                        if (fieldNumber >= 55296) {
                            int value = fieldNumber & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            fieldNumber = value | next << shift;
                        }
                        int fieldTypeWithExtraBits = info.charAt(pos++);
                        if (fieldTypeWithExtraBits >= 55296) {
                            int value = fieldTypeWithExtraBits & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(pos++)) >= 55296) {
                                value |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            fieldTypeWithExtraBits = value | next << shift;
                        }
                        // Flag 0x400 records this entry's buffer position in the check-initialized
                        // region of intArray.
                        if ((fieldTypeWithExtraBits & 0x400) != 0) {
                            intArray[checkInitializedIndex] = bufferIndex;
                            checkInitializedIndex++;
                        }
                        // The low 8 bits give the type code that drives the branches below; bit
                        // 0x800 is carried into the sign bit of the type word unless a branch
                        // clears it.
                        int fieldType = fieldTypeWithExtraBits & 0xff;
                        int enumCheckBit = fieldTypeWithExtraBits & 0x800;
                        int presenceMaskShift;
                        int presenceFieldOffset;
                        int fieldOffset;
                        // Types 51 and up are oneof members: their base type is fieldType - 51,
                        // and their value and case fields come from the oneof's pair in objects
                        // rather than from a per-field name.
                        if (fieldType >= 51) {
                            int oneofIndex = info.charAt(pos++);
                            if (oneofIndex >= 55296) {
                                int value = oneofIndex & 0x1fff;
                                int shift = 13;
                                char next;
                                while ((next = info.charAt(pos++)) >= 55296) {
                                    value |= (next & 0x1fff) << shift;
                                    shift += 13;
                                }
                                oneofIndex = value | next << shift;
                            }
                            int oneofFieldType = fieldType - 51;
                            // Base types 9 and 17 take the next per-field object into the entry's
                            // second slot. Base type 12 does so only when getSyntax() is 1 or
                            // 0x800 is set. Other base types consume no per-field object.
                            if (oneofFieldType != 9 && oneofFieldType != 17) {
                                if (oneofFieldType == 12) {
                                    if (messageInfo.getSyntax() != 1 && enumCheckBit == 0) {
                                        enumCheckBit = 0;
                                    } else {
                                        int slot = bufferIndex / 3;
                                        fieldObjects[slot + slot + 1] = objects[objectsPosition];
                                        objectsPosition++;
                                    }
                                }
                            } else {
                                int slot = bufferIndex / 3;
                                fieldObjects[slot + slot + 1] = objects[objectsPosition];
                                objectsPosition++;
                            }
                            int oneofFieldSlot = oneofIndex + oneofIndex;
                            Object oneofEntry = objects[oneofFieldSlot];
                            Field oneofField;
                            // objects is messageInfo's own array and is updated in place. The
                            // first member of a oneof turns the stored name into a Field and adds
                            // its position to the oneof region of intArray; later members of the
                            // same oneof find the Field and add nothing.
                            if (oneofEntry instanceof Field) {
                                oneofField = (Field) oneofEntry;
                            } else {
                                oneofField = UnsafeMessageSchema.findField(messageClass, (String) oneofEntry);
                                objects[oneofFieldSlot] = oneofField;
                                intArray[repeatedFieldIndex] = bufferIndex;
                                repeatedFieldIndex++;
                            }
                            // Offsets are narrowed to int and placed below bit 20 of a packed
                            // word, so they must stay under 1048576 to keep clear of the type
                            // bits.
                            fieldOffset = (int) unsafe.objectFieldOffset(oneofField);
                            int caseFieldSlot = oneofFieldSlot + 1;
                            Object caseEntry = objects[caseFieldSlot];
                            Field caseField;
                            if (caseEntry instanceof Field) {
                                caseField = (Field) caseEntry;
                            } else {
                                caseField = UnsafeMessageSchema.findField(messageClass, (String) caseEntry);
                                objects[caseFieldSlot] = caseField;
                            }
                            // For oneof members the presence word holds the case field's offset
                            // with a bit shift of 0.
                            presenceFieldOffset = (int) unsafe.objectFieldOffset(caseField);
                            presenceMaskShift = 0;
                        } else {
                            // A non-oneof entry always starts with its field name at
                            // objectsPosition; that name is resolved here and not written back
                            // into objects.
                            Object fieldName = objects[objectsPosition];
                            int nextObject = objectsPosition + 1;
                            Field field = UnsafeMessageSchema.findField(messageClass, (String) fieldName);
                            int currentObject = objectsPosition;
                            // Per type: 9 and 17 store the field's declared class; 27 and 49 store
                            // the next object; 12, 30 and 44 store it only when getSyntax() is 1
                            // or 0x800 is set; 50 stores it in the first slot and, with 0x800 set,
                            // one more object in the second slot; other types store nothing.
                            // objectsPosition advances by one plus each object taken.
                            if (fieldType != 9 && fieldType != 17) {
                                if (fieldType != 27) {
                                    if (fieldType != 49) {
                                        if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                            if (fieldType == 50) {
                                                // For example, with 0x800 set, a type-50 entry whose
                                                // name is at index 10 puts index 11 in the first
                                                // slot and index 12 in the second, leaving
                                                // objectsPosition at 13.
                                                objectsPosition = currentObject + 2;
                                                int nextMapFieldIndex = mapFieldIndex + 1;
                                                intArray[mapFieldIndex] = bufferIndex;
                                                int slot = bufferIndex / 3;
                                                Object mapDefault = objects[nextObject];
                                                int objectSlot = slot + slot;
                                                fieldObjects[objectSlot] = mapDefault;
                                                if (enumCheckBit != 0) {
                                                    objectSlot++;
                                                    currentObject += 3;
                                                    fieldObjects[objectSlot] = objects[objectsPosition];
                                                    objectsPosition = currentObject;
                                                    mapFieldIndex = nextMapFieldIndex;
                                                } else {
                                                    mapFieldIndex = nextMapFieldIndex;
                                                    enumCheckBit = 0;
                                                }
                                            } else {
                                                objectsPosition = nextObject;
                                            }
                                        } else if (messageInfo.getSyntax() != 1 && enumCheckBit == 0) {
                                            objectsPosition = nextObject;
                                            enumCheckBit = 0;
                                        } else {
                                            objectsPosition = currentObject + 2;
                                            int slot = bufferIndex / 3;
                                            fieldObjects[slot + slot + 1] = objects[nextObject];
                                        }
                                    } else {
                                        objectsPosition = currentObject + 2;
                                        int slot = bufferIndex / 3;
                                        fieldObjects[slot + slot + 1] = objects[nextObject];
                                    }
                                } else {
                                    objectsPosition = currentObject + 2;
                                    int slot = bufferIndex / 3;
                                    fieldObjects[slot + slot + 1] = objects[nextObject];
                                }
                            } else {
                                int slot = bufferIndex / 3;
                                // Here the second slot gets the field's declared class from
                                // reflection rather than an objects entry, so only the name is
                                // consumed.
                                fieldObjects[slot + slot + 1] = field.getType();
                                objectsPosition = nextObject;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            // This value is kept whenever no has-bits index is read for the entry.
                            presenceFieldOffset = 1048575;
                            // A has-bits index is read from the string only for types up to 17
                            // that carry flag 0x1000; other entries read nothing more here.
                            if ((fieldTypeWithExtraBits & 0x1000) != 0 && fieldType <= 17) {
                                int hasBitsIndex = info.charAt(pos++);
                                if (hasBitsIndex >= 55296) {
                                    int value = hasBitsIndex & 0x1fff;
                                    int shift = 13;
                                    char next;
                                    while ((next = info.charAt(pos++)) >= 55296) {
                                        value |= (next & 0x1fff) << shift;
                                        shift += 13;
                                    }
                                    hasBitsIndex = value | next << shift;
                                }
                                // Each has-bits field holds 32 bits. For example, index 37 with
                                // one oneof selects objects[2 + 1] with bit shift 5.
                                int hasBitsBase = oneofCount + oneofCount;
                                int hasBitsSlot = hasBitsIndex / 32 + hasBitsBase;
                                Object hasBitsEntry = objects[hasBitsSlot];
                                Field hasBitsField;
                                if (hasBitsEntry instanceof Field) {
                                    hasBitsField = (Field) hasBitsEntry;
                                } else {
                                    hasBitsField = UnsafeMessageSchema.findField(messageClass, (String) hasBitsEntry);
                                    objects[hasBitsSlot] = hasBitsField;
                                }
                                presenceFieldOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                                presenceMaskShift = hasBitsIndex % 32;
                            } else {
                                presenceMaskShift = 0;
                            }
                        }
                        // The type word packs 0x800 into bit 31, 0x200 into bit 29, 0x100 into bit
                        // 28, the type code from bit 20, and the offset below that; the presence
                        // word packs the bit shift from bit 20 above the presence offset. For
                        // example, type 9 at offset 12 with no flags gives 9 << 20 | 12 = 9437196.
                        buffer[bufferIndex] = fieldNumber;
                        buffer[bufferIndex + 1] = ((fieldTypeWithExtraBits & 0x200) != 0 ? 536870912 : 0) | ((fieldTypeWithExtraBits & 0x100) != 0 ? 268435456 : 0)
                                | (enumCheckBit != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                        buffer[bufferIndex + 2] = presenceMaskShift << 20 | presenceFieldOffset;
                        bufferIndex += 3;
                    }
                    schema = new UnsafeMessageSchema(buffer, fieldObjects, minFieldNumber, maxFieldNumber, messageInfo.template, intArray, checkInitializedCount, repeatedFieldStart, transform, extensionSupport);
                }
                // Two threads may both build a schema; putIfAbsent keeps whichever was stored
                // first, and the other thread returns that one and drops its own.
                MessageSchema existing = (MessageSchema) schemas.putIfAbsent(messageType, schema);
                if (existing != null) {
                    return existing;
                }
                return schema;
            }
            // Only classes that are not GeneratedMessageLite subclasses get here, and they are
            // rejected with their name.
            ThrowHelper.throwIllegalArgument("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }
        // Cache hit: no MessageInfo lookup or decoding happens.
        return (MessageSchema) cached;
    }
}
