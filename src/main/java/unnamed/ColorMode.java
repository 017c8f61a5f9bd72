package unnamed;

/**
 * What the changeroom's colour picker is editing (AvatarEditor.colorEditTarget): the skin colour
 * (SkinMode), the hair colour (HairMode) or the colour of a set of item locations (SetColorMode).
 */
public interface ColorMode {
    /**
     * Whether this editing session already covers the item location (the catalog's LabeledItem
     * for it): AvatarEditor.editColorOf leaves a session that covers the location unchanged.
     */
    boolean includes(LabeledItem location);
}
