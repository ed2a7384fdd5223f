// Stand-in for Firebase's JSON encoder configuration.
package json;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map<Class, Encoder> objectEncoders = new HashMap<>();
    public final Map<Class, Encoder> valueEncoders = new HashMap<>();
    public Encoder fallbackEncoder;
    public boolean ignoreNullValues;
}
