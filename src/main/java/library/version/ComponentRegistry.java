/*
 * LibraryVersionList appends these entries after the versions the component runtime resolved, as
 * the test shows.
 */
package library.version;

import java.util.HashSet;
import java.util.Set;

/** Library versions registered outside the component runtime; guard with the set's lock. */
public final class ComponentRegistry {
  public final Set<LibraryVersionBase> registered = new HashSet<>();
}
