/*
 * BaseDao subclass, built with superclass arguments 5 and 0, that logs through its owning
 * LogHolder when dispatched. For any variant, dispatch logs the holder's buildMessage output
 * verbosely when patternToken is set, and does nothing otherwise.
 */
package unnamed;

public final class VariantCallback extends BaseDao {
    public final LogHolder owner;
    public final int variant;

    public VariantCallback(LogHolder logHolder, int variant) {
        super(5, Integer.valueOf(0));
        this.variant = variant;
        this.owner = logHolder;
    }

    public final void dispatch(RoomCallMarker roomCallMarker, Number number, Number number2) {
        int variant = this.variant;
        LogHolder logHolder = this.owner;
        // Both numbers must be non-null, since intValue is called on each before anything is
        // logged.
        number2.intValue();
        number.intValue();
        switch (variant) {
            case 0: {
                PatternToken patternToken = logHolder.patternToken;
                if (patternToken != null) {
                    patternToken.logVerbose(logHolder.buildMessage());
                    return;
                }
                return;
            }
            default: {
                PatternToken patternToken = logHolder.patternToken;
                if (patternToken != null) {
                    patternToken.logVerbose(logHolder.buildMessage());
                    return;
                }
                return;
            }
        }
    }
}
