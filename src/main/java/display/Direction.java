/*
 * Four sides, where opposite() maps each to the facing side; Bottom reaches the default branch and
 * gives Top.
 */
package display;

public enum Direction {
    Left, Right, Top, Bottom;

    public Direction opposite() {
        switch (this) {
            case Left: return Right;
            case Right: return Left;
            case Top: return Bottom;
            default: return Top;
        }
    }
}
