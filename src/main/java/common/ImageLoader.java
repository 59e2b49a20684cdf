/*
 * The public overloads differ only in the radius, placeholder and error resources they pass to
 * request. request records the URL for the view, shows the placeholder, and queues a download on a
 * three-thread pool. The download posts its result back to the main thread, where it is applied
 * only if the URL recorded for the view still matches. The requested map is the shared state that
 * ties each queued task to its view.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads URL images into ImageViews: the placeholder is shown first, the bytes are fetched with
 * OkHttp on a background thread, decoded, and set on the main thread, with rounded corners when a
 * radius (dp) is given. A view rebound to another URL meanwhile keeps its new image.
 */
public class ImageLoader {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * At most three downloads run at once; further requests wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // the URL last asked for each view (read and written on the main thread)
    private static final Map<ImageView, String> requested = new WeakHashMap<>();

    public static void load(ImageView imageView, String url) {
        request(imageView, url, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int placeholderRes) {
        // Uses the same resource for the placeholder and for the failure image.
        request(imageView, url, 0, placeholderRes, placeholderRes);
    }

    public static void displayImage(ImageView imageView, String url, int radius, int placeholderRes) {
        request(imageView, url, radius, placeholderRes, placeholderRes);
    }

    /**
     * placeholderRes and errorRes of -1 mean none.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        request(imageView, url, 0, placeholderRes, errorRes);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int radius) {
        request(imageView, url, radius, 0, 0);
    }

    private static void request(ImageView imageView, String url, int radius, int placeholderRes, int errorRes) {
        // Recorded before any early return, so even an empty URL supersedes an earlier pending
        // load for this view.
        requested.put(imageView, url);
        // Only positive resource ids are applied, so both 0 and -1 mean none.
        if (placeholderRes > 0) {
            imageView.setImageResource(placeholderRes);
        }
        // For a null or empty URL, any placeholder stays, no request is made, and the error image
        // is not shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Converted to pixels on the calling thread; for example, radius 8 at density 2.0 gives
        // 16px. A radius of 0 gives 0, which selects the plain bitmap path.
        float radiusPx = radius * imageView.getResources().getDisplayMetrics().density;
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status, a thrown exception or a body that cannot be decoded all leave
                // bitmap null, which leads to the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                Logger.e("ImageLoader", e);
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                // Drops the result if the view was asked for a different URL after this request
                // started. Two requests for the same URL both pass this check.
                if (!url.equals(requested.get(imageView))) {
                    return;
                }
                if (result == null) {
                    if (errorRes > 0) {
                        imageView.setImageResource(errorRes);
                    }
                } else if (radiusPx > 0) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), result);
                    drawable.setCornerRadius(radiusPx);
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }
}
