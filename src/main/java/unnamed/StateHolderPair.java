/*
 * A Contacts subclass holding two separate OpStacks, made fresh per instance.
 */
package unnamed;

public final class StateHolderPair extends Contacts {
    public final OpStack first = new OpStack();
    public final OpStack second = new OpStack();
}
