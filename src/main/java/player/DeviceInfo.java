/*
 * An empty final class that carries no data beyond its identity.
 */
package player;

public final class DeviceInfo {
}
