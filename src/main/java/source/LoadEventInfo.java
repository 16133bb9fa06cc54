/*
 * An empty final class that carries no data beyond its identity.
 */
package source;

public final class LoadEventInfo {
}
