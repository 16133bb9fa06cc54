/*
 * Keeps the given PackService in a public final field and nothing else.
 */
package packs;

/** Component built on a PackService. */
public final class PackServiceListener {
    public final PackService service;

    public PackServiceListener(PackService service) {
        this.service = service;
    }
}
