package app.config;

import app.broadcast.Logger2;

/**
 * Public, mutable and never initialised here, so config reads null until something assigns it.
 */
public final class SettingsHolder
{
	public Logger2 config;
}
