/*
 * Single-method factory: create receives an o_2 and returns the built object.
 */
package components;

import io.bidmachine.o_2;

/** Builds a component from the container that holds its dependencies. */
public interface ComponentFactory {
    Object create(o_2 container);
}
