package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.dalnora.pack.base.AppBaseActivity;

import common.AppContextHolder;

/**
 * Asks the activity in front for permissions again (with AppBaseActivity's phone-state request
 * code). When the system will no longer ask (neverAsk), the app's settings page is
 * opened so the user can grant them there.
 */
public class PermissionRequester {
    public static void request(boolean neverAsk, String[] permissions) {
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        if (neverAsk) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, AppBaseActivity.PHONESTATUS_PERMISSION_REQUEST_CODE);
        }
    }
}
