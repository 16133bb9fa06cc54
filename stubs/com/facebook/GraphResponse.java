// Stand-in for the Facebook SDK's Graph API response.
package com.facebook;

/**
 * Empty here; the real response offers getJSONObject and getError.
 */
public final class GraphResponse {
}
