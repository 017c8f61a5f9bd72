package unnamed;

import android.widget.DatePicker;

import java.time.LocalDate;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final DatePickerViewModel viewModel;

    public DateChangeListener(DatePickerViewModel datePickerViewModel) {
        this.viewModel = datePickerViewModel;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        LocalDate value = (LocalDate) this.viewModel.getState().selectedDate.getValue();
        // The picker repeats the date already stored (as when set from state) and is ignored, so
        // it never clears itself.
        if (value != null && value.getYear() == i && value.getMonthValue() == i2 + 1 && value.getDayOfMonth() == i3) {
            return;
        }
        // Any other change clears the stored date rather than replacing it.
        this.viewModel.getState().setDate(null);
    }
}
