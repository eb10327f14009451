package app.parcel;

/** What a client of an API is built with: the package it acts for. */
public final class ClientSettings {
    public final String packageName;

    public ClientSettings(final String packageName) {
        this.packageName = packageName;
    }

    public static final class Builder {
        public String packageName;

        public final ClientSettings build() {
            return new ClientSettings(packageName);
        }
    }
}
