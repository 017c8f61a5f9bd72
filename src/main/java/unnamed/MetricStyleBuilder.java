/*
 * Converts an app-level MetricStyle into a platform Notification.MetricStyle. buildStyle delegates
 * to createMetricStyle, which maps each MetricEntry in list order through toMetric and then marks
 * a critical metric. toMetric pairs the converted value with the entry's label and priority.
 * toMetricValue picks the platform value class by the MetricData subtype.
 */
package unnamed;

import android.app.Notification;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Collections;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MetricStyleBuilder {
    private static Notification.Style createMetricStyle(MetricStyle metricStyle) {
        Notification.MetricStyle style = new Notification.MetricStyle();
        ArrayList metrics = metricStyle.metrics;
        // Metrics are added in list order, so platform positions match positions in metrics.
        for (Iterator it = Collections.unmodifiableList(metrics).iterator(); it.hasNext();) {
            MetricEntry entry = (MetricEntry) it.next();
            style.addMetric(toMetric(entry));
        }
        List list = Collections.unmodifiableList(metrics);
        int criticalIndex = metricStyle.criticalIndex;
        // An in-range criticalIndex selects that entry, and indexOf returns the first equal
        // position, which differs only when an earlier entry is equal. An out-of-range index looks
        // up null and yields -1; for example, criticalIndex 3 with three metrics passes -1.
        style.setCriticalMetric(list.indexOf(criticalIndex >= 0 && criticalIndex < metrics.size()
                ? (MetricEntry) metrics.get(metricStyle.criticalIndex) : null));
        return style;
    }

    public static Notification.Style buildStyle(MetricStyle metricStyle) {
        return createMetricStyle(metricStyle);
    }

    private static Notification.Metric toMetric(MetricEntry entry) {
        return new Notification.Metric(toMetricValue(entry.value), entry.label, entry.priority);
    }

    private static Notification.Metric.MetricValue toMetricValue(MetricData data) {
        if (data instanceof TimeDifferenceValue) {
            TimeDifferenceValue timeValue = (TimeDifferenceValue) data;
            boolean isTimer = timeValue.isTimer;
            int format = timeValue.format;
            Instant instant = timeValue.instant;
            // The sources are tried in a fixed order: instant, then millis, then duration. The
            // first non-null one wins, and isTimer chooses the timer or stopwatch form with the
            // same format.
            if (instant != null) {
                if (isTimer) {
                    return (Notification.Metric.MetricValue) TimeDifferences.timerFromInstant(instant, format);
                }
                return (Notification.Metric.MetricValue) TimeDifferences.stopwatchFromInstant(instant, format);
            }
            Long millis = timeValue.millis;
            if (millis != null) {
                if (isTimer) {
                    return Notification.Metric.TimeDifference.forTimer(millis.longValue(), format);
                }
                return Notification.Metric.TimeDifference.forStopwatch(millis.longValue(), format);
            }
            Duration duration = timeValue.duration;
            if (duration != null) {
                if (isTimer) {
                    return (Notification.Metric.MetricValue) TimeDifferences.timerFromDuration(duration, format);
                }
                return (Notification.Metric.MetricValue) TimeDifferences.stopwatchFromDuration(duration, format);
            }
            // When all three sources are null, the value is reported through failWith, and null is
            // returned if that call returns.
            TextClassifierHolder.failWith("Unexpected TimeDifference: ", timeValue);
            return null;
        }
        if (data instanceof DateValue) {
            DateValue dateValue = (DateValue) data;
            LocalDate date = dateValue.date;
            int precision = dateValue.precision;
            java.time.LocalDate localDateConvert = date;
            return new Notification.Metric.FixedDate(localDateConvert, precision);
        }
        if (data instanceof FloatValue) {
            FloatValue floatValue = (FloatValue) data;
            float value = floatValue.value;
            String text = floatValue.text;
            int minWidth = floatValue.minWidth;
            int decimals = floatValue.decimals;
            return new Notification.Metric.FixedFloat(value, text, minWidth, decimals);
        }
        if (data instanceof IntValue) {
            IntValue intValue = (IntValue) data;
            int value = intValue.value;
            String text = intValue.text;
            return new Notification.Metric.FixedInt(value, text);
        }
        if (data instanceof TextValue) {
            TextValue textValue = (TextValue) data;
            String text = textValue.text;
            String description = textValue.description;
            return new Notification.Metric.FixedText(text, description);
        }
        if (data instanceof TimeValue) {
            LocalTime time = ((TimeValue) data).time;
            return new Notification.Metric.FixedTime(time);
        }
        // Any other MetricData subtype, or null data, reaches this failure path, because
        // instanceof is false for null.
        TextClassifierHolder.failWith("Unexpected MetricValue: ", data);
        return null;
    }
}
