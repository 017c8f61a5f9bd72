/*
 * Exposes a CircularRevealLinearLayout's reveal info as a named Property, so property-based
 * animation can read and write it through get and set. The value type is CircularRevealInfo; a
 * target of any other class fails the cast.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class CircularRevealProperty extends Property {
    public static final CircularRevealProperty CIRCULAR_REVEAL;

    static {
        CIRCULAR_REVEAL = new CircularRevealProperty(CircularRevealInfo.class, "circularReveal");
    }

    public CircularRevealProperty(final Class clazz, final String s) {
        super(clazz, s);
    }

    @Override
    public final void set(final Object o, final Object o2) {
        ((CircularRevealLinearLayout) o).setRevealInfo((CircularRevealInfo) o2);
    }

    @Override
    public final Object get(final Object o) {
        return ((CircularRevealLinearLayout) o).getRevealInfo();
    }
}
