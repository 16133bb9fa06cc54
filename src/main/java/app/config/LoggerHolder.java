package app.config;

import app.broadcast.PlayCoreLogger;

/**
 * Public, mutable and never initialised here, so config reads null until something assigns it.
 */
public final class LoggerHolder
{
	public PlayCoreLogger config;
}
