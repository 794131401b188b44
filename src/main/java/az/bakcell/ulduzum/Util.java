/*
 * Static helpers. One checks whether a runtime permission is granted. The other turns a uri into a
 * file path: it reads file uris directly and asks the content resolver for the DATA column
 * otherwise.
 */
package az.bakcell.ulduzum;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

public class Util {

    public static boolean checkSelfPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The file path behind a file or media content uri, or null when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme check ignores case, and uri.getPath drops any query or fragment.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed on every exit path. A null cursor, or one with no rows, falls
        // through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column, which yields null
                // here.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // Any failure is printed and ends in the null below.
            e.printStackTrace();
        }
        return null;
    }
}
