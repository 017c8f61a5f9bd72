/*
 * Forwards each process call, with its four arguments unchanged, to an OpStack that every instance
 * creates and owns.
 */
package unnamed;

public final class BodyProgressDelegate extends BlurEffectKt {
    public final OpStack delegate;

    public BodyProgressDelegate()
    {
        this.delegate = new OpStack();
    }

    public final void process(ListChangeCallback phase, Frame2 context, ContactsQueryBuilder content, Scope2 observer)
    {
        this.delegate.execute(phase, context, content, observer);
    }
}
