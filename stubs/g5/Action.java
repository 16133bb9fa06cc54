// Stand-in for a shrunk SDK action.
package g5;

public interface Action {
    void execute(Object value);
}
