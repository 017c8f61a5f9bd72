/*
 * Builder setters that each call b() first, then write a flag or a count into the z7f message held
 * in Y.
 */
package unnamed;

public final class ValueSetterBuilder extends ShortLogEventBuilder {
    public final void setEnabled(boolean bl) {
        b();
        z7f.r((z7f)this.Y, bl);
    }

    public final void setCount(int i) {
        b();
        z7f.s((z7f)this.Y, i);
    }

    public ValueSetterBuilder(zve message) {
        super(message);
    }
}
