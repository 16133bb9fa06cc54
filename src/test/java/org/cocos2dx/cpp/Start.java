/*
 * Launches AppActivity through create, start and resume under Robolectric, with log output sent to
 * the console, and asserts nothing.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's start under Robolectric: `mvn -q test -Dtest=Start` (not part of the test run). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        System.out.println("starting AppActivity: create, start, resume");
        Robolectric.buildActivity(AppActivity.class).create().start().resume();
        System.out.println("AppActivity resumed");
    }
}
