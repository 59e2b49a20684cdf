// Stands in for androidx.viewbinding.ViewBinding (view binding runtime, not served by Maven Central).
package androidx.viewbinding;

import android.view.View;

/** A binding holding the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
