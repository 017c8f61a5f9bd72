package unnamed;

/**
 * The contact columns of a FriendData row (messages database): the name given to the contact, its
 * flags, its classroom state and since when it is a contact. UuidTaggedItem adds the uuid and the
 * birthday.
 */
public class ReadFlags {
	public final String name;
	public final boolean blocked;
	public final boolean hidden;
	public final boolean isDeleted;
	public final boolean canReinvite;
	public final boolean hasAudio;
	public final boolean hasVideo;
	public final boolean isFamily;
	public final boolean hasGroupCall;
	public final ClassroomAccess classroomState;
	public final long contactSince;

	public ReadFlags(String name, boolean blocked, boolean hidden, boolean isDeleted, boolean canReinvite, boolean hasAudio, boolean hasVideo, boolean isFamily, boolean hasGroupCall, ClassroomAccess classroomState, long contactSince) {
		this.name = name;
		this.blocked = blocked;
		this.hidden = hidden;
		this.isDeleted = isDeleted;
		this.canReinvite = canReinvite;
		this.hasAudio = hasAudio;
		this.hasVideo = hasVideo;
		this.isFamily = isFamily;
		this.hasGroupCall = hasGroupCall;
		this.classroomState = classroomState;
		this.contactSince = contactSince;
	}
}
