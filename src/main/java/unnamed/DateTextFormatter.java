/*
 * Turns an optional date value into display text, either by filling one of three format strings or
 * by returning empty text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class DateTextFormatter {
	public final String fallbackFormat;
	public final RelativeFormatter formatter;
	public final DayMask mask;
	public final Labels labels;
	public final DateRange range;
	public final String rangeFormat;
	public final String todayFormat;

	public DateTextFormatter(DateRange range, final DayMask mask, final Labels labels, final RelativeFormatter formatter, final String str, final String str2, String fallbackFormat) {
		this.range = range;
		this.mask = mask;
		this.labels = labels;
		this.formatter = formatter;
		this.todayFormat = str;
		this.rangeFormat = str2;
		this.fallbackFormat = fallbackFormat;
	}

	public final String format(final DateValue dateValue, final Locale locale) {
		// A null value means today. The label is uppercased with Locale.ROOT so the case mapping
		// does not depend on the device locale, then placed into todayFormat.
		if (dateValue == null) {
			String string = this.labels.today.toUpperCase(Locale.ROOT);
			string.getClass();

			Object[] args = Arrays.copyOf(new Object[]{string}, 1);
			Object[] args2 = Arrays.copyOf(args, args.length);
			return String.format(todayFormat, args2);
		}
		final int index = dateValue.index;

		final long timestamp = dateValue.timestamp;
		// An index outside the range shows the range's start and end days, formatted for the given
		// locale, through rangeFormat.
		if (!this.range.isValid(index)) {
			Object[] args = Arrays.copyOf(new Object[]{LocaleFormats.formatDay(this.range.start, locale), LocaleFormats.formatDay(this.range.end, locale)}, 2);
			Object[] args2 = Arrays.copyOf(args, args.length);
			return String.format(this.rangeFormat, args2);
		}
		// Empty text is returned only when the mask both contains the index and matches the
		// timestamp. Otherwise fallbackFormat receives the relative formatter's text.
		if (this.mask.contains(index) && this.mask.matches(timestamp)) {
			return "";
		}
		final RelativeFormatter formatter = this.formatter;
		Long timestamp2 = timestamp;

		Object[] args = Arrays.copyOf(new Object[]{formatter.format(timestamp2, locale, false)}, 1);
		Object[] args2 = Arrays.copyOf(args, args.length);
		return String.format(this.fallbackFormat, args2);
	}
}
