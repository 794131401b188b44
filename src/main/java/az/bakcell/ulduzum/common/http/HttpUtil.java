/*
 * Runs blocking HTTP GET and POST over HttpURLConnection, with an HttpRequest callback supplying
 * headers, body and response parsing; it also reads redirect targets. load opens the connection
 * and calls header. For a POST it then writes the body in chunks through send. receive requires
 * status 200 and passes the body stream to the callback. Connect failures become a
 * RuntimeException built from ErrorMessage. Other I/O errors are rethrown, wrapped with the
 * server's error body when it can be read. Each connection is disconnected in a finally block.
 */
package az.bakcell.ulduzum.common.http;

import android.os.Build;

import az.bakcell.ulduzum.common.ErrorMessage;
import az.bakcell.ulduzum.models.ResponseModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public final class HttpUtil {

        public static <R> R get(String url, HttpRequest<R> r) throws Exception {
            return load(url, r, false);
        }

        public static <R> R post(String url, HttpRequest<R> r) throws Exception {
            return load(url, r, true);
        }

    /**
     * Redirect following is turned off, so a 301, 302 or 303 reply is seen as is and its Location
     * header is the result; any other status returns null.
     */
    public static String getMovePermanent(String url) throws Exception{
        URL thisUrl = new URL(url);

        HttpURLConnection conn = (HttpURLConnection) thisUrl.openConnection();
        InputStream is = null;

        try {
            conn.setInstanceFollowRedirects(false);
            conn.setReadTimeout(10000);
            is = conn.getInputStream();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {

                return conn.getHeaderField("Location");

            }
            return null;
        }finally {
            if(is != null)
                is.close();
            conn.disconnect();
        }
    }

        @SuppressWarnings("deprecation")
        private static <R> R load(String url, HttpRequest<R> r, boolean post) throws Exception {
            URL thisUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) thisUrl.openConnection();
            try {
                r.header(conn);
                if (post) {
                    if (Build.VERSION.SDK != null){
                        // Asks that the connection not be kept alive after this POST.
                        conn.setRequestProperty("Connection", "close");
                    }
                    conn.setDoOutput(true);
                    // Chunked streaming with chunk length 0 (the default size) sends the body
                    // without buffering it to compute Content-Length; this must be set before send
                    // calls getOutputStream.
                    conn.setChunkedStreamingMode(0);
                    // The body must be written before receive opens the response stream, because a
                    // request can no longer be written once its response has been read.
                    send(conn, r);
                }
                return receive(conn, r);
            } catch (ConnectException e){
                throw new RuntimeException(ErrorMessage.getMessage(
                        new ResponseModel("", "")));
            } catch (IOException e) {
                // If the server's error body can be read, it becomes the message of the new
                // exception and the original exception is kept as its cause; otherwise the
                // original is rethrown.
                String error = readError(conn);
                if (error != null) {
                    throw new RuntimeException(error, e);
                }
                throw e;
            } finally {
                conn.disconnect();
            }
        }

        private static <R> void send(HttpURLConnection conn, HttpRequest<R> r)
                throws Exception {
            // The stream is closed in finally, which flushes the buffered body even when r.send
            // throws.
            OutputStream os = new BufferedOutputStream(conn.getOutputStream());
            try {
                r.send(os);
            } finally {
                os.close();
            }
        }

        private static <R> R receive(HttpURLConnection conn, HttpRequest<R> r)
                throws Exception {
            InputStream is = new BufferedInputStream(conn.getInputStream());
            try {
                // Any status other than 200, including other 2xx codes such as 204, throws with
                // the code in the message; for 4xx and 5xx, getInputStream itself already throws
                // an IOException, which load handles.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new RuntimeException("resp.StatusCode=" + conn.getResponseCode());
                }

                return r.receive(is);
            } finally {
                is.close();
            }
        }

        /**
         * Reads the error body as text, unzipping it when Content-Encoding is gzip; any Throwable
         * along the way makes it return null, so load falls back to rethrowing the original
         * exception.
         */
        private static String readError(HttpURLConnection conn) {
            try {
                InputStream es = new BufferedInputStream(conn.getErrorStream());
                if ("gzip".equals(conn.getHeaderField("Content-Encoding"))) {
                    es = new GZIPInputStream(es);
                }
                try {
                    return IOUtil.readToEnd(es);
                } finally {
                    es.close();
                }
            } catch (Throwable e) {
                return null;
            }
        }
    }
