/*
 * One shared instance whose logger field starts out null.
 */
package ignitelog;

import com.fyber.inneractive.sdk.ignite.k_2;

/** The Ignite logger; null while logging is off. */
public final class IgniteLog {
    public static final IgniteLog INSTANCE = new IgniteLog();
    public k_2 logger;
}
