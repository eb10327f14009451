/*
 * Static builders for set components of LibraryVersionBase. One takes a fixed version string; the
 * other finds the version later by running an extractor on the Context.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {

  public static Component<?> createComponent(String libraryName, String version) {
    // Built once at this point, so a null name or version fails when this method is called, and
    // every resolution returns this same instance.
    LibraryVersion l = new LibraryVersion(libraryName, version);
    // A set component: every library version joins the set of LibraryVersionBase.
    Component.Builder<LibraryVersionBase> builder = Component.intoSetBuilder(LibraryVersionBase.class);
    builder.factory(container -> l);
    return builder.build();
  }

  public static Component<?> createComponentWithExtractor(String name, VersionExtractor<Context> extractor) {
    Component.Builder<LibraryVersionBase> builder = Component.intoSetBuilder(LibraryVersionBase.class);

    // Declaring Context as required lets LibraryVersionComponent call container.get(Context.class)
    // in its factory.
    builder.add(Dependency.required(Context.class));

    builder.factory(new LibraryVersionComponent(name, extractor));
    return builder.build();
  }

  public interface VersionExtractor<T> {
    String extract(T value);
  }
}
