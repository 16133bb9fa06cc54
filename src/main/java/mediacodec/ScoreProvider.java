/*
 * Declares one method that maps any object to an integer score.
 */
package mediacodec;

public interface ScoreProvider {
    int getScore(Object value);
}
