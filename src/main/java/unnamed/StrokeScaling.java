/*
 * Two stroke modes, None and NonScalingStroke, declared in that order.
 */
package unnamed;

public enum StrokeScaling {
    None,
    NonScalingStroke
}
