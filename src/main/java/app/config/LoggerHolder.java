/*
 * The logger is shared by reference, and callers must check it for null.
 */
package app.config;

import app.broadcast.PlayCoreLogger;

/**
 * Public, mutable and never initialised here, so logger reads null until something assigns it.
 */
public final class LoggerHolder
{
	public PlayCoreLogger logger;
}
