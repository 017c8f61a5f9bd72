package unnamed;

/**
 * What the changeroom's colour picker is editing (AvatarEditor.colorEditTarget): the skin colour
 * (SkinMode), the hair colour (HairMode) or the colour of a set of item locations (SetColorMode).
 */
public interface ColorMode {
}
