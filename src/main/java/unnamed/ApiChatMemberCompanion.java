/*
 * Gives access to the shared ApiChatMember serializer singleton through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiChatMemberCompanion {

    public final KSerializer serializer() {
        return ApiChatMemberSerializer.INSTANCE;
    }
}
