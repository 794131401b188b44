package az.bakcell.ulduzum.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language saved in Pref (az, ru or en) to a context's resources.
 */
public class LocaleHelper {

    /**
     * Makes Pref's language the default locale and returns a context whose resources use it. The
     * given context's own resources are updated too, for callers that keep using it.
     */
    public static Context setLocale(Context context) {
        Locale locale = new Locale(Pref.getLangCode());
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    /**
     * The system's locale, read without Pref, since Pref falls back to it.
     */
    public static Locale getLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
