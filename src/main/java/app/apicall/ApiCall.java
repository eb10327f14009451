package app.apicall;

import app.support.CallAction;

/** One call of an API: what it runs and the key of its method. */
public final class ApiCall {
    public final CallAction call;
    public final int methodKey;
    public final boolean autoResolve;

    public ApiCall(final CallAction call, final int methodKey, final boolean autoResolve) {
        this.call = call;
        this.methodKey = methodKey;
        this.autoResolve = autoResolve;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public CallAction call;
        public int methodKey;
        public boolean autoResolve;

        public final ApiCall build() {
            return new ApiCall(call, methodKey, autoResolve);
        }
    }
}
