/*
 * Resolves a keyed value in a fixed order: a non-null override wins, then the default when no
 * application context is set, then the cached value (or the default if none) while wj0.e() is
 * true. Otherwise every flag in FlagRegistry.all is re-read from its provider into its
 * cachedValue, and then this flag's own provider is read again for the result. LOCK is static, so
 * cache reads and writes are serialized across all instances.
 */
package app.ads2;

import com.google.android.gms.internal.ads.wj0;

import support.NetworkUtils;

import java.util.List;

public final class CachedValue {
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public volatile Object cachedValue = null;
    public final Object lock = new Object();
    public final String key;
    public final ValueProvider provider;

    public CachedValue(String key, Object defaultValue, ValueProvider provider) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object resolve(Object override) {
        synchronized (this.lock) {
        }
        if (override != null) {
            return override;
        }
        if (NetworkUtils.appContext == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (wj0.e()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            for (CachedValue flag : (List<CachedValue>) FlagRegistry.all) {
                if (wj0.e()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A null provider, or one that throws IllegalStateException, leaves that flag's
                // cache set to null, so later cached reads fall back to its default.
                Object value = null;
                try {
                    ValueProvider flagProvider = flag.provider;
                    if (flagProvider != null) {
                        value = flagProvider.read();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException e) {
        }
        ValueProvider ownProvider = this.provider;
        if (ownProvider == null) {
            return this.defaultValue;
        }
        // The result comes from a fresh read, not from the cache just stored; either exception
        // yields the default.
        try {
            return ownProvider.read();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }
}
