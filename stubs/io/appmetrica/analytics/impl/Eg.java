// Stand-in for a shrunk AppMetrica state holder.
package io.appmetrica.analytics.impl;

public final class Eg {
    public Og state;
}
