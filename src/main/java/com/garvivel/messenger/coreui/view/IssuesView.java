package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A generic view that display a list of issues/warning
 */
public final class IssuesView extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    public IssuesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Issues are stacked top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }
}
