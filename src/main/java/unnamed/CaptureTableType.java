/*
 * Enum with two constants: a feature combination table and capture session tables.
 */
package unnamed;

public enum CaptureTableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES
}
