/*
 * Holds a PackService in a public final field and adds no behaviour.
 */
package packs;

/** Component built on a PackService. */
public final class PackServiceWrapper {
    public final PackService service;

    public PackServiceWrapper(PackService service) {
        this.service = service;
    }
}
