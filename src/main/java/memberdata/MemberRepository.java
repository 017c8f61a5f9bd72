package memberdata;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

/**
 * Where the classmate dialog reads a classroom member from: the member is the contact under the
 * route's contact uuid, so the object graph's unnamed.ContactRepository implements it.
 */
public interface MemberRepository {

    /** The member's Contact row, observed; null while it is not stored. */
    Flow observe(UUID uuid);
}
