// Stand-in for Google UMP's entry point: its consent-form load callback type.
package com.google.android.ump;

/**
 * Has no static methods here, unlike the real getConsentInformation and loadConsentForm.
 */
public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }
}
