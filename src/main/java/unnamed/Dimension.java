package unnamed;

/**
 * The dimension of a size
 */
public enum Dimension {
    /**
     * Width first, then Height; ordinal order follows this.
     */
    Width, Height
}
