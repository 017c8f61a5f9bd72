/*
 * Two view kinds, with ordinal 0 for PREVIEW_VIEW and ordinal 1 for SCREEN_FLASH_VIEW.
 */
package unnamed;

public enum ViewType {
    PREVIEW_VIEW,
    SCREEN_FLASH_VIEW;

    ViewType() {
    }
}
