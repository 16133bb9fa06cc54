package app.actions;

// Target of a click that only checks the target's type.
public interface ActionTarget<T> {
}
