package app.parcel;

import java.util.ArrayList;
import java.util.List;

/** Equality and toString helpers of the sign-in value classes. */
public final class SignInUtil {
    public static boolean areEqual(final Object a, final Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Builds "SimpleName{name=value, name=value}". */
    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields = new ArrayList<>();

        public ToStringHelper(final Object instance) {
            this.instance = instance;
        }

        public final ToStringHelper add(final String name, final Object value) {
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public final String toString() {
            return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
        }
    }
}
