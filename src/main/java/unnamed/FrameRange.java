package unnamed;

/**
 * The timing of a layer's frame animation: start is the delay before the first frame and end the
 * most repeats. prepare() puts both back before each animation is built, so one item's timing
 * never carries into the next (the catalogs and LayerState share one range per builder).
 */
public final class FrameRange {
    /**
     * The repeat limit prepare() restores in looping mode.
     */
    public final int repeats;
    /**
     * 1 loops the frames up to repeats times; 0 plays them once.
     */
    public int mode;
    public int start;
    public int end;

    public FrameRange(int repeats) {
        this.repeats = repeats;
    }

    /**
     * Clears the start delay and sets end from the mode: repeats when looping, none otherwise.
     */
    public final void prepare() {
        this.start = 0;
        this.end = this.mode == 1 ? this.repeats : 0;
    }
}
