/*
 * Adds a Uuid lookup, a list of all entries and a settings accessor to ChatMemberSource.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;

public interface UuidLookup extends ChatMemberSource {

    MappedItem findByUuid(Uuid uuid);

    List getAll();

    ChatRecord2 getSettings();
}
