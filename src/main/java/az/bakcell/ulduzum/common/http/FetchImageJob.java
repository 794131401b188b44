/*
 * Fetches an image rendered from a piece of text. execute builds a GET URL from a system-property
 * base (with a default) plus the URL-encoded text, then hands itself to HttpUtil.get. That call
 * drives the exchange and returns whatever receive decodes from the response body. No request body
 * is written, and headers come unchanged from the base class.
 */
package az.bakcell.ulduzum.common.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import uz.mold.job.ShortJob;

public class FetchImageJob extends HttpRequest<Bitmap> implements ShortJob<Bitmap> {
    private String text;

    public FetchImageJob(String text) {
        this.text = text;
    }

    @Override
    public Bitmap execute() throws Exception {
        String url = System.getProperty("ulduzum.sharing.url", "https://api.example") + "/api/sharing/image?text=" + URLEncoder.encode(text);
        return HttpUtil.get(url, this);
    }

    @Override
    public void send(OutputStream s) throws Exception { }


    @Override
    public Bitmap receive(InputStream s) throws Exception{
        // BitmapFactory.decodeStream returns null when the bytes are not a decodable image, so
        // execute can return null without throwing.
        return BitmapFactory.decodeStream(s);
    }

    @Override
    public void header(HttpURLConnection c) throws Exception {
        super.header(c);
    }
}
