/*
 * Chooses one annotation kind from the grant results, then scans the target's public methods. It
 * invokes, with no arguments, every method that carries that kind with a value equal to the
 * request code. If a method fails, the error is logged and the scan goes on.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import common.Logger;
import permissionannotation.PermissionDenied;
import permissionannotation.PermissionGranted;
import permissionannotation.PermissionNeverAsk;

/**
 * Routes a permission result to the target's method annotated for that request code: granted
 * when every permission is granted, never-ask when a denied one may no longer be asked for,
 * denied otherwise.
 */
public class PermissionResultDispatcher {

    public static void dispatch(Object target, int requestCode, String[] permissions, int[] grantResults) {
        Class<? extends Annotation> kind = PermissionGranted.class;
        // A denial for a permission the activity may no longer ask about ends the scan as
        // never-ask; any other denial only downgrades the result to denied, so [granted, denied
        // with rationale] gives denied. Empty results stay granted, and a target that is not an
        // activity never reaches never-ask.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                kind = PermissionDenied.class;
                if (target instanceof Activity
                        && !((Activity) target).shouldShowRequestPermissionRationale(permissions[i])) {
                    kind = PermissionNeverAsk.class;
                    break;
                }
            }
        }
        for (Method m : target.getClass().getMethods()) {
            Annotation a = m.getAnnotation(kind);
            if (a != null && value(a) == requestCode) {
                try {
                    m.invoke(target);
                } catch (Exception e) {
                    Logger.e("PermissionResultDispatcher", e);
                }
            }
        }
    }

    /**
     * The three annotations share no common type, so each one is cast to read its value.
     */
    private static int value(Annotation a) {
        if (a instanceof PermissionGranted) return ((PermissionGranted) a).value();
        if (a instanceof PermissionDenied) return ((PermissionDenied) a).value();
        return ((PermissionNeverAsk) a).value();
    }
}
