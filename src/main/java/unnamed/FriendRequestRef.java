package unnamed;

/**
 * A friend request as the web services list it, before MessagesRepository stores it as a
 * FriendRequestData row: the request id, the other user, whether this user sent it (isDirect), when
 * (details), the name it was sent to (status), where it came from (origin) and whether it was sent
 * by phone (extras).
 */
public final class FriendRequestRef {
    /**
     * Found by kotlinx.serialization when a web service answer is read as this type (no
     * serialization plugin runs): its serializer is FriendRequestRefSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The companion kotlinx.serialization asks for the serializer. */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<FriendRequestRef> serializer() {
            return (kotlinx.serialization.KSerializer) FriendRequestRefSerializer.INSTANCE;
        }
    }

    public final long id;
    public final ApiUser user;
    public final boolean isDirect;
    public final long details;
    public final String status;
    public final ItemSlugValue origin;
    public final Boolean extras;

    /** The request's wire format, as the Kotlin callers name it (FriendRequestRef.serializer()). */
    public static kotlinx.serialization.KSerializer<FriendRequestRef> serializer() {
        return FriendRequestRefSerializer.INSTANCE;
    }

    public FriendRequestRef(long id, ApiUser user, boolean isDirect, long details, String status, ItemSlugValue origin, Boolean extras) {
        user.getClass();
        this.id = id;
        this.user = user;
        this.isDirect = isDirect;
        this.details = details;
        this.status = status;
        this.origin = origin;
        this.extras = extras;
    }
}
