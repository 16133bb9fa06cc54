package components;

// Key of a component: the qualifier annotation and the type bound under it.
public record ComponentKey(Class<?> qualifier, Class<?> type) {
}
