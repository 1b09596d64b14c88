// Stand-in for Glide's Encoder/ResourceEncoder: writes data to a file.
package app.encode;

import java.io.File;

public interface Encoder {
    boolean encodeToFile(Object data, File file, Options options);

    // Encode strategy (Glide's getEncodeStrategy): 0 = the source data as is; resource encoders override it.
    default int sizeOf(Options options) {
        return 0;
    }
}
