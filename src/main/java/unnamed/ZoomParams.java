/*
 * Mutable holder for a zoom value, its minimum and maximum, and an aspect ratio.
 */
package unnamed;

import android.util.Rational;

public final class ZoomParams {

    public float zoom;

    public float minZoom;

    public float maxZoom;

    public Rational aspectRatio;
}
