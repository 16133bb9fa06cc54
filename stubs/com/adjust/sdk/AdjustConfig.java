// Stand-in for the Adjust SDK's AdjustConfig: the app token and environment.
package com.adjust.sdk;

/**
 * No context or validation here; Adjust's config also takes a Context and checks the token and
 * environment.
 */
public final class AdjustConfig {
    public final String appToken;
    public final String environment;

    public AdjustConfig(String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
