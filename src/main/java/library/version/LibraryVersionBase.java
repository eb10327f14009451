/*
 * Supplies the two parts of a library entry, which the test describes as name/version.
 */
package library.version;

/** A library's name and version. */
public abstract class LibraryVersionBase {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
