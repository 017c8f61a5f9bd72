/*
 * Marks a start-to-end range inside a char array, with a mutable position and a mode fixed at
 * construction; callers set the public fields directly.
 */
package unnamed;

public final class CharSpan {
    public int position;
    public char[] chars;
    public int start;
    public int end;
    public final int mode;

    public CharSpan(int mode) {
        this.mode = mode;
    }

    /**
     * Both branches compute end minus start, so start 2 and end 7 give 5 whatever the mode.
     */
    public final int length() {
        switch (this.mode) {
            case 0:
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
