// Stand-in for HttpClient's HttpParams: named values with defaults.
package wd;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<String, Object> values = new HashMap<>();

    public boolean a(String name, boolean defaultValue) {
        Object value = values.get(name);
        return value == null ? defaultValue : (Boolean) value;
    }

    public int b(int defaultValue, String name) {
        Object value = values.get(name);
        return value == null ? defaultValue : (Integer) value;
    }
}
