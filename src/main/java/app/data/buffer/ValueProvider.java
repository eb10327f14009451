/*
 * Supplies a value of type T each time get() is called.
 */
package app.data.buffer;

public interface ValueProvider<T> {
	T get();
}
