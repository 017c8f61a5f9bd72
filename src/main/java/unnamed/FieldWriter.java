/*
 * Writes by applying the SuspendFunction2 in argument 1 to the target, with argument 0 as the
 * value; DEFAULT uses 0, 2 and 1.
 */
package unnamed;

public final class FieldWriter extends ItemBinderBase {
    public static final FieldWriter DEFAULT = new FieldWriter(0, 2, 1);

    public FieldWriter(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void write(Args args, Target target, Session session, Frame frame, Options options) {
        Object value = args.get(0);
        target.apply((SuspendFunction2) args.get(1), value);
    }
}
