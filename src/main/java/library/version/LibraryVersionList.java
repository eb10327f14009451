/*
 * Makes a space-separated list of name/version entries. The entries from the set passed to the
 * constructor are formatted once and kept. The registry's entries are read again on each describe
 * call and added after them.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements Describable {
  public LibraryVersionList(Set<LibraryVersionBase> set, ComponentRegistry libraryVersionRegistrar) {
    description = formatLibraries(set);
    components = libraryVersionRegistrar;
  }

  /**
   * Example: entries a with version 1 and b with version 2 give "a/1 b/2", and an empty set gives
   * "". The order follows the set's iterator.
   */
  public static String formatLibraries(Set<LibraryVersionBase> set) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<LibraryVersionBase> iterator = set.iterator();
    while (iterator.hasNext()) {
      LibraryVersionBase libraryVersionBase = iterator.next();
      stringBuilder.append(libraryVersionBase.getLibraryName());
      stringBuilder.append('/');
      stringBuilder.append(libraryVersionBase.getVersion());

      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  @Override
  public String describe() {
    Set set = null;
    ComponentRegistry component = components;
    synchronized (component.registered) {
        set = Collections.unmodifiableSet(component.registered);
    }

    // With an empty registry, the fixed text comes back alone, without a trailing space.
    if (set.isEmpty()) {
      return description;
    }

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(description);
    stringBuilder.append(' ');

    ComponentRegistry libraryVersionRegistrar = components;
    // The registry is read again under its lock. Collections.unmodifiableSet returns a view, so
    // formatLibraries sees the registry's contents as they are at that moment.
    synchronized (libraryVersionRegistrar.registered) {
        set = Collections.unmodifiableSet(libraryVersionRegistrar.registered);
    }
    stringBuilder.append(formatLibraries(set));
    return stringBuilder.toString();
  }

  public final String description;
  public final ComponentRegistry components;
}
