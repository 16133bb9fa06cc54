// Stand-in for BidMachine's privacy sheet data: the text the privacy sheet shows.
package io.bidmachine;

public class PrivacySheetData {
    public final CharSequence privacySheetParams;

    public PrivacySheetData(CharSequence privacySheetParams) {
        this.privacySheetParams = privacySheetParams;
    }
}
