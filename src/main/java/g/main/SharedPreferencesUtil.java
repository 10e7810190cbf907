/*
 * Reads and writes booleans in the private gsdk_sp preferences. putBoolean uses apply, so a value
 * can be read at once but reaches disk later.
 */
package g.main;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String SP_NAME = "gsdk_sp";

    public static boolean getBoolean(String key, Context context, boolean defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, Context context, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
