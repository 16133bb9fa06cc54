package io.bidmachine;

import common.Logger2;

public final class AdResponseLoader {

    public final String name;

    public final Logger2 logger = new Logger2("AdResponseLoader");

    /**
     * Left null by the constructor and assigned later.
     */
    public AdLoaderListener listener;

    public AdResponseLoader(String name) {
        this.name = name;
    }

}
