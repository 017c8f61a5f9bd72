package com.garvivel.messenger.setup.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.garvivel.android.messenger.R;

/**
 * The header of an onboarding step: where the user is in the setup, as "Step 2 of 3".
 */
public final class StepHeaderView extends AppCompatTextView {

    public StepHeaderView(Context context) {
        super(context);
    }

    public StepHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows [step] (from 1) of [count] steps. */
    public final void setStep(int step, int count) {
        setText(getContext().getString(R.string.setup_step, step, count));
    }
}
