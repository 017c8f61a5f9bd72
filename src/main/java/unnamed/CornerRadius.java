package unnamed;

/** A corner radius in dp (the member card's rounded corners: 30). */
public final class CornerRadius {
    public final int dp;

    public CornerRadius(int dp) {
        this.dp = dp;
    }
}
