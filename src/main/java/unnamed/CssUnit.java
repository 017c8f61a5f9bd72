package unnamed;

/**
 * Units a CSS length can carry; percent stands for the % sign, since it cannot be a Java name.
 */
public enum CssUnit {
    /**
     * The number represents actual pixels
     */
    px,
    /**
     * The number represents number of em's
     */
    em,
    /**
     * The number represents number of ex's
     */
    ex,
    /**
     * The number represents number of inches (physical)
     */
    in,
    /**
     * The number represents number of cm's (physical)
     */
    cm,
    /**
     * The number represents number of mm's (physical)
     */
    mm,
    /**
     * The number represents number of points (physical)
     */
    pt,
    /**
     * The number represents number of pica's (physical)
     */
    pc,
    /**
     * The number represents number of percentage points
     */
    percent

}
