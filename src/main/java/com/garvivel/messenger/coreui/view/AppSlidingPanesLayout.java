/*
 * Sliding pane layout that publishes a Boolean on each measure pass, telling whether the panes
 * currently slide over each other, through a shared flow that collectors read via layoutScope.
 */
package com.garvivel.messenger.coreui.view;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import android.content.Context;
import android.util.AttributeSet;

import com.garvivel.messenger.coreui.slidingpane.BaseSlidingPaneLayout;

import unnamed.Log2;

public final class AppSlidingPanesLayout extends BaseSlidingPaneLayout {

    /**
     * A replay of one gives each new collector the latest state at once, and DROP_OLDEST lets
     * tryEmit succeed without suspending.
     */
    public final MutableSharedFlow scope = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final SharedFlow layoutScope = FlowKt.asSharedFlow(scope);

    public AppSlidingPanesLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override public final void onMeasure(int i, int i2) {
        // A size is set first so the view still has a measured dimension if the superclass throws,
        // because that error is only logged.
        setMeasuredDimension(0, 0);
        try {
            super.onMeasure(i, i2);
        } catch (Throwable th) {
            Log2.logError("coreui", th);
        }
        // Publish the pane state computed by the measure pass
        this.scope.tryEmit(Boolean.valueOf(isSlideable()));
    }
}
