/*
 * Immutable pair of a library name and a version, with both values required to be non-null. equals
 * accepts any LibraryVersionBase and compares through its getters, so it matches other
 * implementations that hold the same name and version.
 */
package library.version;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {

  /**
   * A null name or version throws NullPointerException with a message naming the field.
   */
  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  @Nonnull
  public String getVersion() {
    return this.version;
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof LibraryVersionBase)) {
      return false;
    }
    LibraryVersionBase libraryVersionBase = (LibraryVersionBase) object;
    return this.libraryName.equals(libraryVersionBase.getLibraryName())
        && this.version.equals(libraryVersionBase.getVersion());
  }

  public final int hashCode() {
    // The name's hash is XORed with a constant and multiplied by 1000003, then the version's hash
    // is XORed in, so both fields add to the result.
    return ((this.libraryName.hashCode() ^ 0xF4243) * 1000003) ^ this.version.hashCode();
  }

  public final String toString() {
    return "LibraryVersion{libraryName="
        + this.libraryName
        + ", version="
        + this.version
        + "}";
  }

  public final String libraryName;
  public final String version;
}
