package app.broadcast;

/**
 * The error reporter that a CrashReporter is built with.
 */
public class CrashErrorReporter {
}
