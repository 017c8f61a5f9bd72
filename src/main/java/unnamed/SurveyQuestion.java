package unnamed;

import java.util.Map;

/**
 * Value holder. extras is stored by reference, so later changes to the caller's map show through
 * getExtras.
 */
public final class SurveyQuestion {
    public final String label;
    public final long startTime;
    public final long endTime;
    public final int priority;
    public final Map extras;
    public final boolean enabled;
    public final String name;
    public final SurveyMeta source;

    public SurveyQuestion(long j, long j2, int i, SurveyMeta surveyMeta, String str, Map map, String str2, boolean z) {
        // source and name must be non-null, and getClass() throws otherwise. extras and label are
        // not checked and may be null.
        surveyMeta.getClass();
        str.getClass();
        // Nothing here enforces startTime <= endTime.
        this.startTime = j;
        this.endTime = j2;
        this.priority = i;
        this.source = surveyMeta;
        this.name = str;
        this.extras = map;
        this.label = str2;
        this.enabled = z;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    public final SurveyMeta getSource() {
        return this.source;
    }
}
