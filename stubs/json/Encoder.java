// Stand-in for Firebase's object and value encoders: writes one value through the JSON writer.
package json;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, JsonObjectWriter writer) throws IOException;
}
