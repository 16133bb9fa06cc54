package packs;

/** The asset pack service that the wrapper and listener components are built on. */
public interface PackService {
}
