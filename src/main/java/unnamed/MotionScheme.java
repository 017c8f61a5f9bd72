/*
 * Six motion scheme constants: default, fast and slow variants, first for spatial motion and then
 * for effects.
 */
package unnamed;

public enum MotionScheme {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
