/*
 * Declares shared named argument keys, each pairing a name with the type that carries its value.
 * Chat ids travel as longs and text fields as strings. Attachments use a typed uri list,
 * classrooms a uuid array, and the flags booleans.
 */
package unnamed;

public abstract class Config {
    /**
     * Both chat id keys use the long type, so their values are whole 64-bit numbers and never
     * text.
     */
    public static final RequestContext chatIdKey = new RequestContext("chatId", LongNavType.INSTANCE);
    public static final RequestContext botChatIdKey = new RequestContext("botChatId", LongNavType.INSTANCE);
    public static final RequestContext animationKey = new RequestContext("animation", StringResolver.DEFAULT);
    public static final RequestContext messageKey = new RequestContext("message", StringResolver.DEFAULT);
    public static final RequestContext attachmentsKey = new RequestContext("attachments", TypedUriListSerializer.INSTANCE);
    public static final RequestContext classroomsKey = new RequestContext("classrooms", UuidNavType.uuidArrayType);
    public static final RequestContext userCodeKey = new RequestContext("userCode", StringResolver.DEFAULT);
    public static final RequestContext userItemKey = new RequestContext("userItem", StringResolver.DEFAULT);
    public static final RequestContext sectionKey = new RequestContext("section", StringResolver.DEFAULT);
    /** An on/off flag argument, carried as a boolean. */
    public static final RequestContext ENABLED = new RequestContext("enabled", BooleanNavType.booleanType);
    /** Whether the contact list opens to pick contacts rather than in its normal mode (a boolean). */
    public static final RequestContext PICK_MODE_KEY = new RequestContext("pick_mode", BooleanNavType.booleanType);
}
