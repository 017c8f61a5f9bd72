/*
 * Holds a deserialized record of eight values, built by a constructor that is given a bitmask of
 * the fields that were present.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class MessageRecord implements RecordEntry {

	public static final MessageRecordCompanion Companion = new MessageRecordCompanion();

	public final String title;
	public final Uuid uuid;
	public final String subtitle;
	public final String summary;
	public final ApiUserCodeValue status;
	public final LocalDate createdDate;
	public final long sizeBytes;
	public final RecordExtras extras;

	public MessageRecord(int seen, String title, Uuid uuid, String subtitle, String summary, ApiUserCodeValue status, LocalDate createdDate, long sizeBytes, RecordExtras extras) {
		// 191 covers bits 0 to 7 except 64, the sizeBytes bit, so all other fields must be present
		// or construction fails.
		if ((seen & 191) != 191) {
			FieldChecks.throwMissingFields(seen, 191, UserSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.title = title;
		this.uuid = uuid;
		this.subtitle = subtitle;
		this.summary = summary;
		this.status = status;
		this.createdDate = createdDate;
		// Example: seen 191 leaves sizeBytes at 0, while seen 255 keeps the passed value.
		if ((seen & 64) == 0) {
			this.sizeBytes = 0L;
		} else {
			this.sizeBytes = sizeBytes;
		}
		this.extras = extras;
	}
}
