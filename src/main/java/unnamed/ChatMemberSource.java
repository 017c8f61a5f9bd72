package unnamed;

import kotlin.uuid.Uuid;

/**
 * Describes a chat member by its uuid and its accepted and active flags, with display-name and
 * profile lookups keyed by a participant uuid.
 */
public interface ChatMemberSource {
	UserProfile observeActivity(Uuid participantUuid);

	String getDisplayName(Uuid participantUuid);

	Uuid getUuid();

	boolean hasAccepted();

	boolean isActive();

	UserProfile observeMember(Uuid participantUuid);
}
