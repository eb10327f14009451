package library.version;

import android.content.Context;

import n4.n_2;

public final class LibraryVersionComponents {

  public static n4.b_2<?> createComponent(String libraryName, String version) {
    // The version is fixed at registration here, while the extractor variant derives it from
    // Context when the component is created.
    LibraryVersion l = new LibraryVersion(libraryName, version);
    n4.b_2.b_3 builder = n4.b_2.a(LibraryVersionBase.class);
    builder.d = 1;
    builder.e = new n4.a_2(l);
    return builder.b();
  }

  public static n4.b_2<?> createComponentWithExtractor(String name, VersionExtractor<Context> extractor) {
    n4.b_2.b_3 builder = n4.b_2.a(LibraryVersionBase.class);
    builder.d = 1;

    // Declares the Context dependency that LibraryVersionComponent requests from the container.
    builder.a(new n_2(Context.class, 1, 0));

    builder.e = new LibraryVersionComponent(name, extractor);
    return builder.b();
  }

  public interface VersionExtractor<T> {
    String extract(T value);
  }
}
