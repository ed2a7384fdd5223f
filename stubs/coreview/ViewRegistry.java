// Stand-in for androidx's ViewCompat table of view animators.
package coreview;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap animators = new WeakHashMap();
}
