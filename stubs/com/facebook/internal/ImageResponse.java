// Stand-in for the Facebook SDK's image response.
package com.facebook.internal;

/**
 * Empty here; the real response offers getBitmap and getError.
 */
public final class ImageResponse {
}
