package app.signin;

/** What the app's sign-in button signs in through. */
public interface SignInHost {
}
