/*
 * Abstract APK input that reports its SourceInfo, opens an okio BufferedSource, and is Closeable.
 */
package app.broadcast;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

import source.SourceInfo;

public abstract class ApkSource implements Closeable {
    public abstract SourceInfo getSourceInfo();

    public abstract BufferedSource openSource() throws IOException;
}
