// Stand-in for HttpClient's argument checks.
package helpers;

import java.util.Collection;

public final class NetworkUtils {
    /**
     * HttpClient's Args.notNull returns the checked value; this returns nothing.
     */
    public static void requireNotNull(Object value, String name) {
        if (value == null) throw new IllegalArgumentException(name + " may not be null");
    }

    public static void requireNotEmpty(String name, Collection values) {
        requireNotNull(values, name);
        if (values.isEmpty()) throw new IllegalArgumentException(name + " may not be empty");
    }
}
