/*
 * Factory that builds a LibraryVersion when the container creates it. The version string comes
 * from the extractor, applied to the container's Context.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory<LibraryVersionBase> {
  public LibraryVersionComponent(String str, LibraryVersionComponents.VersionExtractor extractor) {
    this.libraryName = str;
    this.extractor = extractor;
  }

  @Override
  public LibraryVersionBase create(ComponentContainer container) {
    // If the extractor returns null, the LibraryVersion constructor throws NullPointerException.
    return new LibraryVersion(libraryName, extractor.extract(container.get(Context.class)));
  }

  public final LibraryVersionComponents.VersionExtractor extractor;
  public final String libraryName;
}
