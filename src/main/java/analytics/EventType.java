/*
 * Enum with one constant, passed to EventReporter.report as its label.
 */
package analytics;

public enum EventType {
    ONE_DT_GENERAL_ERROR
}
