/*
 * Returns an instance each time get is called.
 */
package inject;

public interface InstanceProvider {
    Object get();
}
