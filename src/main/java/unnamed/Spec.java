/*
 * Forwards media load events from a child period to the composite source's listeners, after
 * mapping the window index, the period id and the media times into the source's terms. Every
 * callback first calls shouldDispatch, which drops events whose period cannot be mapped and
 * rebuilds a dispatcher whose window or period no longer matches. Next, adjustMediaLoadData
 * rewrites the start and end times, and the event goes to the primary dispatcher. Dispatchers are
 * replaced rather than changed, so callbacks read primaryDispatcher only after shouldDispatch has
 * run.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;

public final class Spec implements PeriodEventListener, LoadEventListener {
    public final CompositeSource eventConfig;
    public ListenerDispatcher primaryDispatcher;
    public ListenerDispatcher secondaryDispatcher;
    public final Object mediaPeriodId;

    /**
     * The primary starts from the source's dispatcher; the secondary starts as a copy of the aux
     * listeners at window 0 with no period. Either one is rebuilt on the first event whose window
     * or period differs.
     */
    public Spec(CompositeSource source, Object periodUid) {
        this.eventConfig = source;
        this.primaryDispatcher = source.createEventDispatcher(null);
        ListenerDispatcher template = source.auxDispatcher;
        this.secondaryDispatcher = new ListenerDispatcher(template.listeners, 0, null);
        this.mediaPeriodId = periodUid;
    }

    @Override
    public final void onEventWithReason(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int reason) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            dispatcher.dispatch(new ConsumerAdapter(dispatcher, loadInfo, adjustMediaLoadData(loadData, periodId), reason));
        }
    }

    public final boolean shouldDispatch(int windowIndex, PeriodId periodId) {
        PeriodId mappedPeriodId;
        ListenerDispatcher template;
        Object periodUid = this.mediaPeriodId;
        CompositeSource source = this.eventConfig;
        // A null periodId stays null, as for a window-level event. A non-null id that the source
        // cannot map drops the event.
        if (periodId != null) {
            mappedPeriodId = source.mapPeriodId(periodUid, periodId);
            if (mappedPeriodId == null) {
                return false;
            }
        } else {
            mappedPeriodId = null;
        }
        int mappedWindowIndex = source.mapWindowIndex(windowIndex, periodUid);
        ListenerDispatcher primary = this.primaryDispatcher;
        // The primary is rebuilt from mainDispatcher's listeners when the window or period
        // changed. A dispatcher at window 0 is rebuilt for an event mapped to window 2, but kept
        // for a second event on the same window and period.
        if (primary.windowIndex != mappedWindowIndex || !Objects.equals(primary.periodId, mappedPeriodId)) {
            ListenerDispatcher mainTemplate = source.mainDispatcher;
            this.primaryDispatcher = new ListenerDispatcher(mainTemplate.listeners, mappedWindowIndex, mappedPeriodId);
        }
        ListenerDispatcher secondary = this.secondaryDispatcher;
        // The secondary is checked separately, so both dispatchers end up with the same window and
        // period.
        if (secondary.windowIndex != mappedWindowIndex || !Objects.equals(secondary.periodId, mappedPeriodId)) {
            template = source.auxDispatcher;
            this.secondaryDispatcher = new ListenerDispatcher(template.listeners, mappedWindowIndex, mappedPeriodId);
        }
        return true;
    }

    public final LoadData adjustMediaLoadData(LoadData loadData, PeriodId periodId) {
        long startTime = loadData.startTimeMs;
        long mappedStart = this.eventConfig.mapMediaTime(startTime, this.mediaPeriodId);
        long endTime = loadData.endTimeMs;
        long mappedEnd = this.eventConfig.mapMediaTime(endTime, this.mediaPeriodId);
        // When neither time moves, the same object is returned and nothing is allocated; otherwise
        // every other field is copied into a new LoadData.
        return (mappedStart == startTime && mappedEnd == endTime) ? loadData : new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, loadData.selectionReason, loadData.selectionData, mappedStart, mappedEnd);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            dispatcher.dispatch(new DispatchTask(12, dispatcher, adjustMediaLoadData(loadData, periodId)));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, periodId);
            PeriodId dispatcherPeriodId = dispatcher.periodId;
            // After shouldDispatch this id equals the mapped period id, so this callback needs a
            // non-null periodId; with a null one, requireNonNull throws NullPointerException.
            Objects.requireNonNull(dispatcherPeriodId);
            dispatcher.dispatch(new PeriodDispatchTask(dispatcher, dispatcherPeriodId, 5, adjusted));
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            // DispatchingConsumer is shared by load start and load completion, and is told apart
            // by its last argument: 1 here and 0 in onLoadCompleted.
            dispatcher.dispatch(new DispatchingConsumer(dispatcher, loadInfo, adjustMediaLoadData(loadData, periodId), 1));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            dispatcher.dispatch(new DispatchingConsumer(dispatcher, loadInfo, adjustMediaLoadData(loadData, periodId), 0));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        if (shouldDispatch(windowIndex, periodId)) {
            ListenerDispatcher dispatcher = this.primaryDispatcher;
            // The error and the cancel flag pass through unchanged; only the load data is
            // remapped.
            dispatcher.dispatch(new LoadErrorTask(dispatcher, loadInfo, adjustMediaLoadData(loadData, periodId), error, wasCanceled));
        }
    }
}
