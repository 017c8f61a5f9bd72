package unnamed;

public final class ApiChatMemberCompanion {

    /**
     * Returns the serializer used for ApiChatMember.
     */
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
