// Stand-in for AndroidX Browser's custom tabs session.
package androidx.browser.customtabs;

/**
 * Empty here, while AndroidX's session has methods such as mayLaunchUrl.
 */
public final class CustomTabsSession {
}
