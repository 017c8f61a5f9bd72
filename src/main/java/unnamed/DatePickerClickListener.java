/*
 * One listener class serves two buttons, told apart by the index given at construction. Index 0
 * copies the date picker's current day into the fragment's model. Any other index reads the stored
 * date, logs setup events and launches a background task with that date on the IO dispatcher. It
 * then navigates to the parent-phone step for users under 13, or to the last-name step otherwise.
 * When no date is stored, this second path does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import androidx.navigation.NavController;

import java.time.LocalDate;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int index;
    public final BirthdayFragment fragment;
    public final BirthdayBinding binding;

    public DatePickerClickListener(BirthdayFragment birthdayFragment, BirthdayBinding birthdayBinding, int i) {
        this.index = i;
        this.fragment = birthdayFragment;
        this.binding = birthdayBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        BirthdayBinding binding = this.binding;
        BirthdayFragment fragment = this.fragment;
        switch (i) {
            case 0:
                BirthdayFragment.Model model = fragment.model();
                DatePicker datePicker = binding.datePicker;
                // DatePicker counts months from 0 and LocalDate counts them from 1, so picker
                // month 0 becomes January (1).
                LocalDate localDateOf = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                localDateOf.getClass();
                model.setDate(localDateOf);
                break;
            default:
                View view2 = binding.root;
                LocalDate localDate = (LocalDate) fragment.model().date.getValue();
                if (localDate != null) {
                    Telemetry telemetry = fragment.analytics;
                    // An unset analytics field ends in the uninitialized-property error instead of
                    // a silent skip. Each later read repeats this check.
                    if (telemetry == null) {
                        ErrorHandler.throwUninitialized("analytics");
                        throw null;
                    }
                    CatalogItems.logEvent(telemetry, "Setup", "chooseBirthday", true, 8);
                    // The task is only launched here and not awaited, so the date is handed off
                    // while the click goes straight on to logging and navigation.
                    CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new CoroutineTask7(fragment, localDate, null, 29), 3);
                    Context context = view2.getContext();
                    context.getClass();
                    // The under-13 check runs twice on the same date, once to pick the event and
                    // once to pick the destination. If the rule changes, both calls must still
                    // agree so the logged branch matches the screen shown.
                    if (ItemSlugCodec.isYoungerThan13(context, localDate)) {
                        Telemetry telemetry2 = fragment.analytics;
                        if (telemetry2 == null) {
                            ErrorHandler.throwUninitialized("analytics");
                            throw null;
                        }
                        CatalogItems.logEvent(telemetry2, "Setup", "Setup12Start", true, 8);
                    } else {
                        Telemetry telemetry3 = fragment.analytics;
                        if (telemetry3 == null) {
                            ErrorHandler.throwUninitialized("analytics");
                            throw null;
                        }
                        CatalogItems.logEvent(telemetry3, "Setup", "Setup13Start", true, 8);
                    }
                    Telemetry telemetry4 = fragment.analytics;
                    if (telemetry4 == null) {
                        ErrorHandler.throwUninitialized("analytics");
                        throw null;
                    }
                    // This event is logged for both age groups, after the age-specific one.
                    CatalogItems.logEvent(telemetry4, "Setup", "showPushPermission", true, 8);
                    Context context2 = view2.getContext();
                    context2.getClass();
                    if (ItemSlugCodec.isYoungerThan13(context2, localDate)) {
                        NavController nav = ChatHostAccessor.navController(fragment);
                        nav.getClass();
                        Group2.navigate(nav, ApiPaths.PARENT_PHONE, null, null, 6);
                    } else {
                        NavController nav2 = ChatHostAccessor.navController(fragment);
                        nav2.getClass();
                        Group2.navigate(nav2, ApiPaths.LAST_NAME, null, null, 6);
                    }
                }
                break;
        }
    }
}
