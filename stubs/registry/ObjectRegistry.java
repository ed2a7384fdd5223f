// Stand-in for Firebase's encoder registry; its fallback reports the type it can't encode.
package registry;

import java.io.IOException;

import json.EncoderConfig;

public class ObjectRegistry extends EncoderConfig {
    public ObjectRegistry() {
        fallbackEncoder = (value, writer) -> {
            throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        };
    }
}
