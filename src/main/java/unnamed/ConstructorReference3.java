/*
 * Acts as a constructor reference that builds a ChatListEntries from eight positional arguments.
 * The first seven are cast to the entry parts, and the eighth is the continuation slot of the
 * suspend signature.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public final class ConstructorReference3 extends CallbackBase implements EightArgFunction {

    /**
     * The signature describes seven constructor parameters, while arity is 8 because invoke also
     * receives the continuation.
     */
    public static final ConstructorReference3 CONSTRUCTOR_REFERENCE = new ConstructorReference3(8, ChatListEntries.class, "<init>",
            "<init>(Lcom/garvivel/messenger/quiz/model/QuizDescription;" +
            "Landroidx/collection/ObjectList;" +
            "Landroidx/collection/ObjectList;" +
            "Landroidx/collection/ObjectList;" +
            "Landroidx/collection/ObjectList;" +
            "Lcom/garvivel/messenger/webservices/Resource;" +
            "Z)V", 4);

    @Override
    public final Object invoke(Object p01, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Serializable p7) {
        final QuizDescription quizDesc = (QuizDescription) p01;
        final ItemList birthdays = (ItemList) p1;
        final ItemList events = (ItemList) p2;
        final ItemList requests = (ItemList) p3;
        final ItemList pending = (ItemList) p4;
        final Resource chats = (Resource) p5;
        // Unboxing throws NullPointerException if p6 is null.
        final boolean hasArchives = (Boolean) p6;
        final Continuation continuation = (Continuation) p7;
        // Construction does not suspend, so the entries object is returned directly instead of a
        // suspension marker.
        return new ChatListEntries(quizDesc, birthdays, events, requests, pending, chats, hasArchives);
    }

    public ConstructorReference3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
