/*
 * Error kinds for requests; only a general failure exists.
 */
package failures;

public enum RequestErrors {
    REQUEST_FAILED
}
