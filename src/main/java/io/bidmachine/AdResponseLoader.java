/*
 * Holds a name, a logger tagged AdResponseLoader and a settable listener, with no behavior of its
 * own.
 */
package io.bidmachine;

import common.Logger;

public final class AdResponseLoader {

    public final String name;

    public final Logger logger = new Logger("AdResponseLoader");

    public AdLoaderListener listener;

    public AdResponseLoader(String name) {
        this.name = name;
    }

}
