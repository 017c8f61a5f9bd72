package com.garvivel.messenger.coreui.view;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import android.util.AttributeSet;

import com.garvivel.messenger.coreui.slidingpane.BaseSlidingPaneLayout;

import unnamed.ChannelSenders;
import unnamed.Log2;
import unnamed.ValueStreams;
import unnamed.ValueStream;
import unnamed.ChannelSender;

public final class AppSlidingPanesLayout extends BaseSlidingPaneLayout {

    /**
     * Every measure pass sends the current sliding state here.
     */
    public final ChannelSender scope = ChannelSenders.create();

    /**
     * Observers read the values sent on scope through this stream.
     */
    public final ValueStream layoutScope = ValueStreams.from(FlowKt.asSharedFlow(scope));

    public AppSlidingPanesLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override public final void onMeasure(int i, int i2) {
        // Sets a placeholder size first, so the view still has a measured dimension if the
        // superclass throws.
        setMeasuredDimension(0, 0);
        // Measure failures are logged instead of crashing the layout pass.
        try {
            super.onMeasure(i, i2);
        } catch (Throwable th) {
            Log2.logError("coreui", th);
        }
        // Publish the pane state computed by the measure pass
        this.scope.send(this.canSlide);
    }
}
