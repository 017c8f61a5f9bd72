/*
 * Suspend lambda that writes a LocalDate into a preferences editor, in one of two variants that
 * share this class. Variant 0 stores the date as an ISO date string under PreferenceKeys.dateKey,
 * and variant 1 hands it to DateStore.storeDate. invoke uses create to copy the lambda with the
 * editor bound, then runs invokeSuspend once on the spot and returns Unit, so neither variant
 * suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DateSyncAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public Object editor;
   public final int variant;
   public final LocalDate date;

   public DateSyncAction(Continuation completion, LocalDate date, int variant) {
      super(2, completion);
      this.variant = variant;
      this.date = date;
   }

   @Override
   public final Object invoke(Object editor, Object completion) {
      int variant = this.variant;
      kotlin.Unit unit = Unit2.INSTANCE;
      PreferenceEditor preferences = (PreferenceEditor)editor;
      Continuation continuation = (Continuation)completion;
      // Both branches run the same steps; only the copy made by create differs in its variant.
      switch (variant) {
         case 0:
            ((DateSyncAction)this.create(preferences, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((DateSyncAction)this.create(preferences, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Each copy keeps this lambda's variant and date and binds the given editor, so one instance
    * can serve many edits.
    */
   @Override
   public final Continuation create(Object editor, Continuation completion) {
      int variant = this.variant;
      LocalDate date = this.date;
      switch (variant) {
         case 0:
            DateSyncAction first = new DateSyncAction(completion, date, 0);
            first.editor = editor;
            return first;
         default:
            DateSyncAction second = new DateSyncAction(completion, date, 1);
            second.editor = editor;
            return second;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      kotlin.Unit unit = Unit2.INSTANCE;
      LocalDate date = this.date;
      PreferenceEditor preferences = (PreferenceEditor)this.editor;
      switch (variant) {
         case 0:
            // A failed resume value is rethrown before the preferences are touched.
            ResultUtils.throwOnFailure(result);
            // The getClass() calls on preferences, key and formatted act only as null checks.
            preferences.getClass();
            Preferences.Key key = PreferenceKeys.dateKey;
            key.getClass();
            // ISO_DATE writes a LocalDate in year-month-day form with no offset, which is what
            // gets stored.
            String formatted = date.format(DateTimeFormatter.ISO_DATE);
            formatted.getClass();
            preferences.set(key, formatted);
            return unit;
         default:
            ResultUtils.throwOnFailure(result);
            preferences.getClass();
            DateStore store = DateStore.INSTANCE;
            DateStore.storeDate(preferences, date);
            return unit;
      }
   }
}
