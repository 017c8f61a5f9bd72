/*
 * Applies a stored byte array to a target chosen by kind. For kinds 0 to 2, it replaces an
 * ApiParentInfoBuilder's profile with a copy that has the bytes as its third constructor argument.
 * For any other kind, it encodes the bytes with ParseUtil and writes them under the key "xavatar"
 * of a ContentValuesWriter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteArrayPatcher implements Function1 {
	public final int kind;
	public final byte[] value;

	public ByteArrayPatcher(int kind, byte[] value) {
		this.kind = kind;
		this.value = value;
	}

	@Override  // kotlin.jvm.functions.Function1
	public final Object invoke(Object target) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				ApiParentInfoBuilder parentInfoBuilder = (ApiParentInfoBuilder)target;
				BlobData channelFlags = parentInfoBuilder.profile;
				// Throws NullPointerException when the builder has no profile. The BlobData is
				// rebuilt rather than changed, and every other argument is copied from the old
				// one.
				channelFlags.getClass();
				parentInfoBuilder.profile = new BlobData(channelFlags.firstName, channelFlags.lastName, this.value, channelFlags.locale, channelFlags.timezone, channelFlags.tutorialShown, channelFlags.classroom, channelFlags.disableQuizzes);
				break;
			}
			case 1: {
				ApiParentInfoBuilder parentInfoBuilder = (ApiParentInfoBuilder)target;
				BlobData channelFlags = parentInfoBuilder.profile;
				channelFlags.getClass();
				parentInfoBuilder.profile = new BlobData(channelFlags.firstName, channelFlags.lastName, this.value, channelFlags.locale, channelFlags.timezone, channelFlags.tutorialShown, channelFlags.classroom, channelFlags.disableQuizzes);
				break;
			}
			case 2: {
				ApiParentInfoBuilder parentInfoBuilder = (ApiParentInfoBuilder)target;
				BlobData channelFlags = parentInfoBuilder.profile;
				channelFlags.getClass();
				parentInfoBuilder.profile = new BlobData(channelFlags.firstName, channelFlags.lastName, this.value, channelFlags.locale, channelFlags.timezone, channelFlags.tutorialShown, channelFlags.classroom, channelFlags.disableQuizzes);
				break;
			}
			default: {
				// For these kinds the target must be a ContentValuesWriter, or the cast throws
				// ClassCastException.
				ContentValuesWriter contentValuesWriter = (ContentValuesWriter)target;
				contentValuesWriter.getClass();
				contentValuesWriter.put("xavatar", ParseUtil.encode(this.value));
				break;
			}
		}
		return unit;
	}
}
