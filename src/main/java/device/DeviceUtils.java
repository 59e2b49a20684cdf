/*
 * Answers whether the screen counts as a tablet by masking the size class out of the
 * configuration's screenLayout and comparing it with the large size.
 */
package device;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {

    /**
     * True on large and extra-large screens.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
