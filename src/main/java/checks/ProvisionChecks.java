/*
 * Guards provider results: checkProvided returns its argument unchanged and throws
 * NullPointerException with a fixed message on null.
 */
package checks;

/** A provider must not hand back null. */
public final class ProvisionChecks {
    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
