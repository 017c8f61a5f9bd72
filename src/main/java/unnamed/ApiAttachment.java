/*
 * Attachment record with an id, URL, name, size, type, optional duration and optional expiration
 * date, written and read through kotlinx.serialization. write emits the seven fields as elements 0
 * to 6 in a fixed order. The bitmask constructor rebuilds an instance from decoded values, where
 * bit n of the mask marks element n as present. Elements 0 to 4 are required, while elements 5 and
 * 6 default to 0 and null and may be left out by write.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@ComponentBinding
public final class ApiAttachment {
    public static final ApiAttachmentCompanion Companion = new ApiAttachmentCompanion();
    public final long attachmentId;
    /**
     * The six-argument constructor leaves this null, so only the bitmask constructor can set a
     * date.
     */
    public final LocalDate expirationDate;
    public final String fileName;
    public final long fileSize;
    public final String fileType;
    public final String fileUrl;
    public final Integer fileDuration;

    public ApiAttachment(long attachmentId, String fileUrl, String fileName, long fileSize, String fileType, Integer fileDuration) {
        this.attachmentId = attachmentId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileDuration = fileDuration;
        this.expirationDate = null;
    }

    /**
     * These element indices must match the descriptor and the bits the bitmask constructor tests.
     * The first five elements are always written.
     */
    public static final void write(ApiAttachment apiAttachment, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        long id = apiAttachment.attachmentId;
        LocalDate localDate = apiAttachment.expirationDate;
        Integer duration = apiAttachment.fileDuration;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, apiAttachment.fileUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, apiAttachment.fileName);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, apiAttachment.fileSize);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, apiAttachment.fileType);
        // Duration is skipped only when it equals its default 0 and the encoder does not ask for
        // defaults; null and any non-zero value are written. For example, duration 0 with defaults
        // off is omitted, and decoding restores 0 because bit 5 is clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || duration == null || duration.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringConstants.INTEGER_SERIALIZER, duration);
        }
        // The date is written only when it is non-null or when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || localDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LocalDateAdapter.INSTANCE, localDate);
        }
    }

    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }

    public final Integer getFileDuration() {
        return this.fileDuration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getFileType() {
        return this.fileType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAttachment)) {
            return false;
        }
        ApiAttachment apiAttachment = (ApiAttachment) obj;
        if (this.attachmentId == apiAttachment.attachmentId && ErrorHandler.areEqual(this.fileUrl, apiAttachment.fileUrl) && ErrorHandler.areEqual(this.fileName, apiAttachment.fileName) && this.fileSize == apiAttachment.fileSize && ErrorHandler.areEqual(this.fileType, apiAttachment.fileType) && ErrorHandler.areEqual(this.fileDuration, apiAttachment.fileDuration) && ErrorHandler.areEqual(this.expirationDate, apiAttachment.expirationDate)) {
            return true;
        }
        return false;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final long getAttachmentId() {
        return this.attachmentId;
    }

    @Override
    public final int hashCode() {
        long id = this.attachmentId;
        // Each long is folded as (int)(v ^ (v >>> 32)), and fields are mixed in with multiplier 31
        // in the same order as equals. A null duration or date adds 0.
        int hash = StringHelpers.hashWith(StringHelpers.hashWith(((int) (id ^ (id >>> 32))) * 31, 31, this.fileUrl), 31, this.fileName);
        long size = this.fileSize;
        int hash2 = StringHelpers.hashWith((hash + ((int) (size ^ (size >>> 32)))) * 31, 31, this.fileType);
        Integer duration = this.fileDuration;
        int result = (hash2 + (duration == null ? 0 : duration.hashCode())) * 31;
        LocalDate localDate = this.expirationDate;
        return result + (localDate != null ? localDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApiAttachment(id=" + this.attachmentId + ", fileUrl=" + this.fileUrl + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileType=" + this.fileType + ", fileDuration=" + this.fileDuration + ", expirationDate=" + this.expirationDate + ")";
    }

    public ApiAttachment(int presentFields, long attachmentId, String fileUrl, String fileName, long fileSize, String fileType, Integer fileDuration, LocalDate expirationDate) {
        // Masking with 31 checks bits 0 to 4 together, so a missing id, URL, name, size or type
        // leads to throwMissing. Mask 95 (0b1011111) passes, while 123 (0b1111011) fails because
        // fileName's bit 2 is clear.
        if (31 != (presentFields & 31)) {
            SerializationHelper.throwMissing(presentFields, 31, AttachmentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attachmentId = attachmentId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        // With bit 5 clear, duration becomes 0, the same default write skips, and the passed
        // fileDuration is ignored.
        if ((presentFields & 32) == 0) {
            this.fileDuration = 0;
        } else {
            this.fileDuration = fileDuration;
        }
        // With bit 6 clear, the date stays null, the default write omits.
        if ((presentFields & 64) == 0) {
            this.expirationDate = null;
        } else {
            this.expirationDate = expirationDate;
        }
    }
}
