/*
 * A single factory for the GamesConnectApi that a sign-in runs through.
 */
package games.auth;

/** Builds the games API client that signs in. */
public interface GamesApiProvider {
    GamesConnectApi createAuthenticator();
}
