package unnamed;

/**
 * Where a friend request came from, with the slug it is sent to the server and stored under
 * (friend request rows keep the slug in their origin column).
 */
public enum ItemSlugValue {
    Invite("invite"),
    Link("link"),
    DeviceContacts("contacts"),
    Suggestion("suggestion"),
    Group("group"),
    Classroom("classroom"),
    Other("other");

    public final String slug;

    ItemSlugValue(String slug) {
        this.slug = slug;
    }
}
