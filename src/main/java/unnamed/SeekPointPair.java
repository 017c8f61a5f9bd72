package unnamed;

/**
 * The seek points pair as the seek maps name it; see SeekResult.
 */
public final class SeekPointPair extends SeekResult {
    public SeekPointPair(SeekPoint first, SeekPoint second) {
        super(first, second);
    }
}
