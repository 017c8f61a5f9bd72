package report;

import unnamed.LongNavType;
import unnamed.MessageIdentifiers;
import unnamed.RequestContext;

/**
 * The arguments of the message report sheet (ReportMessageDialog): the id of the message reported,
 * under the message key the message menu hands back (MessageIdentifiers.messageIdKey), and an
 * optional last message id (0 when not given).
 */
public final class ReportArguments {
    public static final RequestContext THREAD_ID = MessageIdentifiers.messageIdKey;
    public static final RequestContext LAST_MESSAGE_ID = new RequestContext("lastMessageId", LongNavType.NO_FLAGS);

    private ReportArguments() {
    }
}
