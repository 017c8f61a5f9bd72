/*
 * Exposes the default layout spec as one shared interface constant.
 */
package unnamed;

public interface LayoutConstants {
    LayoutSpec DEFAULT_LAYOUT = LayoutSpec.DEFAULT;
}
