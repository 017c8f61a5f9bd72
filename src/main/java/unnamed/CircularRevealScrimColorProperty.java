/*
 * Exposes a CircularRevealLinearLayout's scrim color as an animatable Property named
 * "circularRevealScrimColor", reading and writing it through the layout's own getter and setter;
 * CIRCULAR_REVEAL_SCRIM_COLOR is the shared instance.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class CircularRevealScrimColorProperty extends Property<CircularRevealLinearLayout, Integer> {
  public static final CircularRevealScrimColorProperty CIRCULAR_REVEAL_SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

  public CircularRevealScrimColorProperty(Class<Integer> type, String key) {
    super(type, key);
  }

  @Override
  public final Integer get(CircularRevealLinearLayout object) {
    return object.getCircularRevealScrimColor();
  }

  @Override
  public final void set(CircularRevealLinearLayout object, Integer value) {
    // The setter takes an int, so a null value throws NullPointerException on unboxing.
    object.setCircularRevealScrimColor(value);
  }
}
