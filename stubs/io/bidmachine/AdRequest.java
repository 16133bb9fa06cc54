// Stand-in for BidMachine's AdRequest: records the response or failure its auction ends with.
package io.bidmachine;

import errors.AdError;

public class AdRequest {
    public enum AdsType {
        Banner, Interstitial, Rewarded, Native;

        public String getName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** What the request asks for; cached responses are matched against it. */
    public static final class Parameters {
        public final AdsType adsType;
        public final String placementId;

        public Parameters(AdsType adsType, String placementId) {
            this.adsType = adsType;
            this.placementId = placementId;
        }

        public boolean isParametersMatched(Parameters other) {
            return other != null && adsType == other.adsType
                    && java.util.Objects.equals(placementId, other.placementId);
        }
    }

    public final Parameters adRequestParameters;
    public m_2 response;
    public Object failure;
    public String auctionUrl;
    public boolean canceled;

    public AdRequest(Parameters parameters) {
        this.adRequestParameters = parameters;
    }

    /**
     * Only stores the response here, whereas the SDK's request also tells its request listeners
     * that the request succeeded.
     */
    public void processApiRequestSuccess(m_2 response) {
        this.response = response;
    }

    public void processApiRequestFail(Object error, boolean fromCache) {
        this.failure = error;
    }

    public void processApiRequestFail(AdError error) {
        this.failure = error;
    }

    public void processApiRequestLoadedFail(Object loader, AdError error) {
        this.failure = error;
    }

    public void setAuctionUrl(String url) {
        this.auctionUrl = url;
    }

    public void cancel() {
        canceled = true;
    }
}
