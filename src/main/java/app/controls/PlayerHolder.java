/*
 * Wraps one PlayerControls instance, fixed at construction and never replaced.
 */
package app.controls;

// The track settings of a player's controls.
public final class PlayerHolder {
    public final PlayerControls controls;

    public PlayerHolder(PlayerControls controls) {
        this.controls = controls;
    }
}
