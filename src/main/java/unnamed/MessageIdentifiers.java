/*
 * Declares three navigation argument keys, messageId, attachmentId and linkId, each a
 * RequestContext built with LongNavType.NO_FLAGS.
 */
package unnamed;

public abstract class MessageIdentifiers {

    public static final RequestContext attachmentIdKey;
    public static final RequestContext linkIdKey;
    public static final RequestContext messageIdKey;

    static {
        messageIdKey = new RequestContext("messageId", LongNavType.NO_FLAGS);
        attachmentIdKey = new RequestContext("attachmentId", LongNavType.NO_FLAGS);
        linkIdKey = new RequestContext("linkId", LongNavType.NO_FLAGS);
    }
}
