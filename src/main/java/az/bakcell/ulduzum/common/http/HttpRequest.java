/*
 * Callback contract that HttpUtil drives for each request: header configures the connection and
 * does nothing by default, send writes a POST body, and receive parses the response stream into
 * the result.
 */
package az.bakcell.ulduzum.common.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public abstract class HttpRequest<R> {
    public void header(HttpURLConnection c) throws Exception { }
    public abstract void send(OutputStream s) throws Exception;
    public abstract R receive(InputStream s) throws Exception;

}
