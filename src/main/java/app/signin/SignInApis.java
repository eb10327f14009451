package app.signin;

import app.api.ApiDescriptor;

public final class SignInApis {
    public static final ApiDescriptor<AuthKey> API = new ApiDescriptor<>("SignIn.API", AuthScopes.clientBuilder, new ApiDescriptor.Key<>());
}
