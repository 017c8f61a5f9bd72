package com.garvivel.messenger.coreui.slidingpane;

import android.content.Context;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * The app's sliding pane layouts are androidx's SlidingPaneLayout; this is the name their files
 * extend it under.
 */
public class BaseSlidingPaneLayout extends SlidingPaneLayout {

    public BaseSlidingPaneLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
