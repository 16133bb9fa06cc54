/*
 * Declares an empty class with no fields, constructors or methods.
 */
package media;

public class PositionInfo {
}
