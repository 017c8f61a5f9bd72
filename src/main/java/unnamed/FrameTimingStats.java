package unnamed;

public final class FrameTimingStats {
    public long averageTime;
    public long maxTime;
    public long minTime;
    public int frameCount;
    public long totalTime;

    // Keeps three quarters of the previous value and takes a quarter of the new one.
    public static long weightedMix(long a, long b) {
        // A b of 0 returns a unchanged. Integer division drops remainders; example: a = 100, b =
        // 200 gives 150 + 25 = 175.
        if (b == 0L) {
            return a;
        }
        long threeQuarters = (b / 4L) * 3L;
        long quarter = a / 4L;
        return threeQuarters + quarter;
    }
}
