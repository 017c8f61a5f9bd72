package unnamed;

import java.io.File;

/**
 * Immutable value that ties a crash report to a session id and a report file. The constructor
 * rejects a null sessionId or reportFile, and equals, hashCode and toString cover all three
 * fields.
 */
public final class ReportWithSessionId {
    public final File reportFile;
    public final String sessionId;
    public final CrashReportImpl report;

    public static ReportWithSessionId create(CrashReportImpl report, String sessionId, File reportFile) {
        return new ReportWithSessionId(report, sessionId, reportFile);
    }

    public ReportWithSessionId(CrashReportImpl report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId == null) {
            ErrorLog.reportNull("Null sessionId");
            // reportNull logs the message, and throw null then raises a NullPointerException;
            // report itself is not checked here.
            throw null;
        }
        this.sessionId = sessionId;
        if (reportFile == null) {
            ErrorLog.reportNull("Null reportFile");
            throw null;
        }
        this.reportFile = reportFile;
    }

    public final CrashReport getReport() {
        return this.report;
    }

    public final File getReportFile() {
        return this.reportFile;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ReportWithSessionId) {
                ReportWithSessionId reportWithSessionId = (ReportWithSessionId) other;
                // Equality requires another ReportWithSessionId with equal report, sessionId and
                // reportFile; because report.equals is called, report must be non-null.
                return this.report.equals(reportWithSessionId.report) && this.sessionId.equals(reportWithSessionId.sessionId) && this.reportFile.equals(reportWithSessionId.reportFile);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        CrashReportImpl report = this.report;
        // Chains the fields in a fixed order: h = ((report ^ 1000003) * 1000003 ^ sessionId) *
        // 1000003 ^ reportFile, with int overflow wrapping. It must stay consistent with equals.
        return ((((report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
