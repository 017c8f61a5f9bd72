/*
 * Immutable flag holder: isEnabled returns the consumed value given to the constructor, and
 * toString prints it as State.Consume(true) or State.Consume(false).
 */
package unnamed;

public final class ConsumeState implements Enableable
{
    public final boolean consumed;
    
    public ConsumeState(final boolean consumed) {
        this.consumed = consumed;
    }
    
    @Override
    public final boolean isEnabled() {
        return this.consumed;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("State.Consume(");
        sb.append(this.consumed);
        sb.append(')');
        return sb.toString();
    }
}
