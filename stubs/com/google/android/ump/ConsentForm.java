// Stand-in for Google UMP's consent form.
package com.google.android.ump;

/**
 * Lacks show, which the real interface has.
 */
public interface ConsentForm {
}
