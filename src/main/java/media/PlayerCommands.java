/*
 * Empty type that is passed to onAvailableCommandsChanged.
 */
package media;

public class PlayerCommands {
}
