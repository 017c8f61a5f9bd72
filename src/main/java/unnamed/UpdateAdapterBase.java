package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

/**
 * Base of the generated update/delete adapters: Room's EntityDeleteOrUpdateAdapter over any
 * entity, with createQuery and bind supplied by the subclass and handle run by Room.
 */
public abstract class UpdateAdapterBase extends EntityDeleteOrUpdateAdapter<Object> {
}
