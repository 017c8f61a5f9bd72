package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over the countdown's merge layout (R.layout.core_count_down): the countdown view itself is
 * the root, and each digit of the days, hours, minutes and seconds is a TextView looked up by id in bind.
 */
public final class CountDownBinding implements ViewBinding {
    private final View rootView;
    public final TextView daysHundred;
    public final TextView daysTens;
    public final TextView daysUnits;
    public final TextView hoursTens;
    public final TextView hoursUnits;
    public final TextView minutesTens;
    public final TextView minutesUnits;
    public final TextView secondsTens;
    public final TextView secondsUnits;

    public CountDownBinding(View rootView, TextView daysHundred, TextView daysTens, TextView daysUnits, TextView hoursTens, TextView hoursUnits, TextView minutesTens, TextView minutesUnits, TextView secondsTens, TextView secondsUnits) {
        this.rootView = rootView;
        this.daysHundred = daysHundred;
        this.daysTens = daysTens;
        this.daysUnits = daysUnits;
        this.hoursTens = hoursTens;
        this.hoursUnits = hoursUnits;
        this.minutesTens = minutesTens;
        this.minutesUnits = minutesUnits;
        this.secondsTens = secondsTens;
        this.secondsUnits = secondsUnits;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A merge layout has no root of its own: it is inflated into parent, which becomes the root.
     */
    public static CountDownBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.core_count_down, parent);
        return bind(parent);
    }

    /**
     * Finds each digit by id; the first one missing is named in the NullPointerException.
     */
    public static CountDownBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.days_hundred;
            TextView daysHundred = ViewBindings.findChildViewById(rootView, id);
            if (daysHundred == null) {
                break missingId;
            }
            id = R.id.days_tens;
            TextView daysTens = ViewBindings.findChildViewById(rootView, id);
            if (daysTens == null) {
                break missingId;
            }
            id = R.id.days_units;
            TextView daysUnits = ViewBindings.findChildViewById(rootView, id);
            if (daysUnits == null) {
                break missingId;
            }
            id = R.id.hours_tens;
            TextView hoursTens = ViewBindings.findChildViewById(rootView, id);
            if (hoursTens == null) {
                break missingId;
            }
            id = R.id.hours_units;
            TextView hoursUnits = ViewBindings.findChildViewById(rootView, id);
            if (hoursUnits == null) {
                break missingId;
            }
            id = R.id.minutes_tens;
            TextView minutesTens = ViewBindings.findChildViewById(rootView, id);
            if (minutesTens == null) {
                break missingId;
            }
            id = R.id.minutes_units;
            TextView minutesUnits = ViewBindings.findChildViewById(rootView, id);
            if (minutesUnits == null) {
                break missingId;
            }
            id = R.id.seconds_tens;
            TextView secondsTens = ViewBindings.findChildViewById(rootView, id);
            if (secondsTens == null) {
                break missingId;
            }
            id = R.id.seconds_units;
            TextView secondsUnits = ViewBindings.findChildViewById(rootView, id);
            if (secondsUnits == null) {
                break missingId;
            }
            return new CountDownBinding(rootView, daysHundred, daysTens, daysUnits, hoursTens, hoursUnits, minutesTens, minutesUnits, secondsTens, secondsUnits);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
