/*
 * Holds a mutable strategy object and a kind: 0 when built from VideoStrategyOptions, and 1 when
 * built empty, which leaves the strategy null.
 */
package unnamed;

public final class VideoStrategyHolder {
    public Object strategy;
    public final int kind;

    public VideoStrategyHolder(VideoStrategyOptions strategy) {
        this.kind = 0;
        this.strategy = strategy;
    }

    public VideoStrategyHolder() {
        this.kind = 1;
    }

    public static final PatternToken DEFAULT = new PatternToken("DefaultVideoStrategy", 7);
}
