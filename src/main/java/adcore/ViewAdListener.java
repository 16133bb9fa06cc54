/*
 * Method-less marker interface, the declared type of InternalAd's listener field.
 */
package adcore;

public interface ViewAdListener {
}
