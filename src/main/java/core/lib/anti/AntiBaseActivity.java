package core.lib.anti;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities.
 */
public class AntiBaseActivity extends FragmentActivity {
}
