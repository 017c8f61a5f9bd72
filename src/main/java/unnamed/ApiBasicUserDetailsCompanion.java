/*
 * Gives kotlinx serialization the single ApiBasicUserDetailsSerializer instance for
 * ApiBasicUserDetails.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiBasicUserDetailsCompanion {
    /** The serializer of ApiBasicUserDetails. */
    public final KSerializer serializer() {
        return ApiBasicUserDetailsSerializer.INSTANCE;
    }
}
