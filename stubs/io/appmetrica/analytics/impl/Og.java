// Stand-in for a shrunk AppMetrica state value.
package io.appmetrica.analytics.impl;

public final class Og {
}
