/*
 * An Instruction whose render only clears the callback's items and ignores its other arguments.
 * DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class Painter extends Instruction {
    public static final Painter DEFAULT = new Painter(0, 0, 3);

    @Override
    public final void render(PrefetchRegistry registry, ListChangeCallback callback, Frame2 frame, ContactsQueryBuilder queryBuilder, Scope2 scope) {
        callback.clearItems();
    }

    public Painter(int first, int second, int third) {
        super(first, second, third);
    }
}
