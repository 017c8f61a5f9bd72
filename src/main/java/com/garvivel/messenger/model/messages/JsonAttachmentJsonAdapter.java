/*
 * Converts JSON objects to JsonAttachment and back. The keys id, file_path, file_name, file_size
 * and file_type are required and must not be null, while file_duration may be null or absent.
 * fromJson records in an int mask whether file_duration appeared. If it did, the ordinary
 * constructor gets the value read, even null. If not, the Kotlin defaults constructor is invoked
 * reflectively so the declared default applies, and that constructor is looked up once and cached.
 * The long adapter serves both id and file_size, and one String adapter serves all three string
 * keys.
 */
package com.garvivel.messenger.model.messages;

import java.io.IOException;
import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import strings.Strings;

public final class JsonAttachmentJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter idAdapter;

    public final JsonAdapter stringAdapter;


    public final JsonAdapter fileDurationAdapter;


    /**
     * Filled on the first read that lacks file_duration. Concurrent first reads may each look it
     * up, and volatile publishes whichever reference is stored.
     */
    public volatile Constructor cachedConstructor;

    public JsonAttachmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // The case numbers in fromJson are positions in this list, from id (0) to file_duration
        // (5).
        this.options = Options.of("id", "file_path", "file_name", "file_size", "file_type", "file_duration");
        // This one String adapter is shared by file_path, file_name and file_type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fileUrl");
        // The boxed Integer type lets file_duration hold null.
        fileDurationAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "fileDuration");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Long id = null;
            String fileUrl = null;
            String fileName = null;
            // file_size is decoded by idAdapter, the same long adapter as id.
            Long fileSize = null;
            String fileType = null;
            Integer duration = null;
            // All bits set means that every defaultable parameter takes its default.
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Object idObj = idAdapter.fromJson(reader);
                        if (idObj == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = (Long) idObj;
                        break;
                    case 1:
                        Object fileUrlObj = stringAdapter.fromJson(reader);
                        if (fileUrlObj == null) {
                            throw Util.unexpectedNull("fileUrl", "file_path", reader);
                        }
                        fileUrl = (String) fileUrlObj;
                        break;
                    case 2:
                        Object fileNameObj = stringAdapter.fromJson(reader);
                        if (fileNameObj == null) {
                            throw Util.unexpectedNull("fileName", "file_name", reader);
                        }
                        fileName = (String) fileNameObj;
                        break;
                    case 3:
                        Object fileSizeObj = idAdapter.fromJson(reader);
                        if (fileSizeObj == null) {
                            throw Util.unexpectedNull("fileSize", "file_size", reader);
                        }
                        fileSize = (Long) fileSizeObj;
                        break;
                    case 4:
                        Object fileTypeObj = stringAdapter.fromJson(reader);
                        if (fileTypeObj == null) {
                            throw Util.unexpectedNull("fileType", "file_type", reader);
                        }
                        fileType = (String) fileTypeObj;
                        break;
                    case 5:
                        // An explicit null is accepted, and it still clears the mask bit, so
                        // {"file_duration":null} passes null to the constructor instead of the
                        // default.
                        duration = (Integer) fileDurationAdapter.fromJson(reader);
                        // -33 is -1 with bit 5 (value 32) cleared. Bit 5 is the sixth constructor
                        // parameter, the duration.
                        mask = -33;
                        break;
                }
            }

            reader.endObject();
            // Bit 5 cleared: the defaulted file_duration was read, so the primary constructor is used.
            if (mask == -33) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                Long id1 = id;
                if (fileUrl == null) {
                    throw Util.missingProperty("fileUrl", "file_path", reader);
                }
                String fileUrl1 = fileUrl;
                if (fileName == null) {
                    throw Util.missingProperty("fileName", "file_name", reader);
                }
                String fileName1 = fileName;
                if (fileSize == null) {
                    throw Util.missingProperty("fileSize", "file_size", reader);
                }
                Long fileSize1 = fileSize;
                if (fileType == null) {
                    throw Util.missingProperty("fileType", "file_type", reader);
                }
                // duration may be null here, exactly as it was read.
                return new JsonAttachment(id1, fileUrl1, fileName1, fileSize1, fileType, duration);
            } else {
                // Reached only when file_duration never appeared, so duration is null and mask is
                // -1.
                Constructor constructor = cachedConstructor;
                if (constructor == null) {
                    // The parameter list is the six properties followed by the int mask and
                    // Moshi's marker type, matching the Kotlin defaults constructor.
                    constructor = JsonAttachment.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, Long.TYPE, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    cachedConstructor = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The required-field checks run after the lookup and throw missingProperty before
                // any reflective call.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (fileUrl == null) {
                    throw Util.missingProperty("fileUrl", "file_path", reader);
                }
                if (fileName == null) {
                    throw Util.missingProperty("fileName", "file_name", reader);
                }
                if (fileSize == null) {
                    throw Util.missingProperty("fileSize", "file_size", reader);
                }
                if (fileType == null) {
                    throw Util.missingProperty("fileType", "file_type", reader);
                }
                // The set bit 5 in mask -1 makes the constructor ignore the null duration and
                // apply its default.
                Object instance = constructor.newInstance(id, fileUrl, fileName, fileSize, fileType, duration, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (JsonAttachment) instance;
            }
        } catch (Throwable th) {
            // JsonDataException and reflective checked exceptions pass through unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        JsonAttachment jsonAttachment = (JsonAttachment) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonAttachment == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, jsonAttachment.getId());
        writer.name("file_path");
        stringAdapter.toJson(writer, jsonAttachment.getFileUrl());
        writer.name("file_name");
        stringAdapter.toJson(writer, jsonAttachment.getFileName());
        writer.name("file_size");
        // file_size is written with the same long adapter that reads it.
        idAdapter.toJson(writer, jsonAttachment.getFileSize());
        writer.name("file_type");
        stringAdapter.toJson(writer, jsonAttachment.getFileType());
        writer.name("file_duration");
        // getPosition supplies the value written under file_duration.
        fileDurationAdapter.toJson(writer, jsonAttachment.getPosition());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 is the length of the label text.
        return Strings.build(36, "GeneratedJsonAdapter(JsonAttachment)");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable escapes untouched.
        throw (T) thrown;
    }
}
