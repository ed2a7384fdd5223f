// Stand-in for Firebase's holder of the application context.
package support;

import android.content.Context;

public final class NetworkUtils {
    public static Context appContext;
}
