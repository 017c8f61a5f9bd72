/*
 * Supplies one TextView per weekday for a calendar header row, starting from the calendar's first
 * day of the week and wrapping past the last day.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar name style: 4 (narrow) on API 26 and later, 1 (short) otherwise.
     */
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;

    public final Calendar calendar = CalendarUtils.getCalendarOf(null);

    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this is the number of weekday columns.
     */
    public final int daysInWeek = calendar.getMaximum(7);

    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return daysInWeek;
    }

    @Override
    public final Object getItem(int position) {
        // Wraps the day number: with Monday (2) as first day in a 7-day week, position 6 gives 8,
        // which becomes 1 (Sunday).
        if (position >= daysInWeek) return null;
        int day = position + firstDayOfWeek;
        if (day > daysInWeek) return day - daysInWeek;
        return day;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when present and inflates a new day view only when it is null.
        TextView dayView = (TextView) convertView;
        if (convertView == null) {
            dayView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int day = position + firstDayOfWeek;
        if (day > this.daysInWeek) {
            day -= this.daysInWeek;
        }

        // Sets the shared calendar to the column's weekday only to read its names, so the
        // calendar's state changes on each call.
        this.calendar.set(7, day);
        Locale locale = dayView.getResources().getConfiguration().locale;
        dayView.setText(this.calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The text uses the resource configuration's locale in the short or narrow style; the
        // description uses the full name (style 2) in the default locale.
        String description = String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault()));

        dayView.setContentDescription(description);
        return dayView;
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
