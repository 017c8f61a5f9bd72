package unnamed;

/**
 * What the member card shows (ComposeContentLambda kind 15, drawn by ButtonLayout.renderBadge): the
 * name printed on it, its background gradient and its corner radius.
 */
public final class ChildBadgeData {
    public final String name;
    public final GradientColors gradient;
    public final CornerRadius corner;

    public ChildBadgeData(String name, GradientColors gradient, CornerRadius corner) {
        this.name = name;
        this.gradient = gradient;
        this.corner = corner;
    }
}
