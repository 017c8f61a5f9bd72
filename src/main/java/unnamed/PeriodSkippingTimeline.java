package unnamed;

public final class PeriodSkippingTimeline extends DelegatingTimeline {
    public final TimelineWindow period = new TimelineWindow();

    public PeriodSkippingTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    // Refills the period from the given one when the window check passes; otherwise only sets its flag.
    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod target, boolean setIds) {
        TimelinePeriod result = this.b.getPeriod(periodIndex, target, setIds);
        if (this.b.m(result.c, this.period, 0L).a()) {
            // Rewrites the period from the target's own values with the last flag set to true.
            result.h(target.a, target.b, target.c, target.d, target.e, true);
        } else {
            result.f = true;
        }
        return result;
    }
}
