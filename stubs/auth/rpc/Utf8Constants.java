// Stand-in for protobuf-lite's Internal: the UTF-8 charset.
package auth.rpc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Utf8Constants {
    public static final Charset charset = StandardCharsets.UTF_8;
}
