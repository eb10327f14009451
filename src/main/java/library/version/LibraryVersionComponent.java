package library.version;

import android.content.Context;

import n4.z_2;

public final class LibraryVersionComponent implements n4.e {
  public LibraryVersionComponent(String str, LibraryVersionComponents.VersionExtractor onGMSCoreFirstPartyClient) {
    this.libraryName = str;
    this.extractor = onGMSCoreFirstPartyClient;
  }

  @Override
  public Object c(n4.c_2 container) {
    String str = libraryName;
    LibraryVersionComponents.VersionExtractor onGMSCoreFirstPartyClient = extractor;
    z_2 component = (z_2) container;
    // Context is fetched from the container on each call; the extractor must return non-null, or
    // LibraryVersion throws.
    return new LibraryVersion(str, onGMSCoreFirstPartyClient.extract((Context) component.b(Context.class)));
  }

  public final LibraryVersionComponents.VersionExtractor extractor;
  public final String libraryName;
}
