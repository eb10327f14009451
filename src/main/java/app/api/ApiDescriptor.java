package app.api;

import android.content.Context;
import android.os.Looper;

import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;

/** Names an API and the factory that builds its clients. */
public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    public final String name;
    public final ClientFactory factory;
    public final Key key;

    public ApiDescriptor(final String name, final ClientFactory factory, final Key key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }

    /** What a client of the API is built with. */
    public interface Options {
    }

    /** A connection to the API's service. */
    public interface Client {
        void connect();

        void disconnect();
    }

    public static abstract class ClientFactory {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionListener connectionListener, FailureListener failureListener);
    }

    public static final class Key<C extends Client> {
    }
}
