package fenvaro.lib.weather.weather_data.http;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The byte stream of a response body. Closing it closes the stream and then every closeable that
 * came with it (the response body), so the connection goes back to the pool.
 */
public final class HttpResponseBody extends FilterInputStream {
    public final Closeable[] closeables;
    public final int kind;

    public HttpResponseBody(InputStream in, Closeable[] closeables, int kind) {
        super(in);
        this.closeables = closeables;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            for (Closeable closeable : closeables) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
