/*
 * Checks three holders of defaults. The ORTB default JSONObject is built once and then reused. The
 * bid-token IO dispatcher is the kotlinx IO dispatcher. CrashReporter keeps the reporter it is
 * given and starts with no default handler.
 */
package com.moloco.sdk.internal.ortb;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.broadcast.CrashErrorReporter;

import com.moloco.sdk.internal.bidtoken.BidTokenDefaults;
import com.moloco.sdk.internal.error.crash.CrashReporter;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;

public class DefaultsTest {
    @Test
    public void staticBlocksAndConstructorHoldWhatTheyAreGiven() {
        assertTrue(OrtbDefaults.defaultValue.getValue() instanceof JSONObject);
        // Both reads return the same instance, which shows the value is cached after the first
        // access.
        assertSame(OrtbDefaults.defaultValue.getValue(), OrtbDefaults.defaultValue.getValue());
        assertSame(Dispatchers.getIO(), BidTokenDefaults.ioDispatcher);
        CrashErrorReporter reporter = new CrashErrorReporter();
        CrashReporter crashReporter = new CrashReporter(reporter);
        assertSame(reporter, crashReporter.reporter);
        assertNull(crashReporter.defaultHandler);
    }
}
