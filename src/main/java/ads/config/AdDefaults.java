/*
 * Defines DEFAULT_INDEX, a shared constant index fixed at 0.
 */
package ads.config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        new AtomicBoolean(false);
        new HashSet<>();
        new ArrayList<>();
    }
}
