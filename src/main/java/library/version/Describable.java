/*
 * A one-method contract for a one-line text description.
 */
package library.version;

/** Something that describes itself as one line of text. */
public interface Describable {
  String describe();
}
