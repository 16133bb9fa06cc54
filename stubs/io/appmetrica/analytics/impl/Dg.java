// Stand-in for a shrunk AppMetrica state updater: hands the new state to its holder.
package io.appmetrica.analytics.impl;

public final class Dg {
    public static void a(Eg holder, Og state) {
        holder.state = state;
    }
}
