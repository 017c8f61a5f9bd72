package servermodel;

/**
 * A time-limited server event (a wallpaper or an animation of the Moshi server model): its slug,
 * the start date and the optional end date, as the subclasses' generated adapters read and write
 * them ("slug", "date_start", "date_end"). A null end date means the happening has no end.
 */
public abstract class Happening {
    public final String slug;
    public final long startDate;
    public final Long endDate;

    public Happening(String slug, long startDate, Long endDate) {
        this.slug = slug;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
