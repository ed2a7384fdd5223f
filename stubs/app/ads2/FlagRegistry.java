// Stand-in for Firebase's list of every registered flag.
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List<CachedValue> all = new ArrayList<>();
}
