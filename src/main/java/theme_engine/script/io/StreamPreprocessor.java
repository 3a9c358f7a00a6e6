package theme_engine.script.io;

import java.io.InputStream;

/**
 * The theme file is plain XML, so the stream is read as it is.
 */
public class StreamPreprocessor {

    public static InputStream preprocessStream(InputStream stream, String dir) {
        return stream;
    }
}
