/*
 * A source of an untyped value, fetched on each get call.
 */
package games.auth;

public interface Supplier {
    Object get();
}
