package app.apicall;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
