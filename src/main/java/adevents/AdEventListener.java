/*
 * Method-less marker interface, the type of PostingAd's listener and implemented by AdEventRelay.
 */
package adevents;

public interface AdEventListener {
}
