package listener;

import android.view.View;

/**
 * Click on the turn (countdown reward) view.
 */
public interface TurnViewListener extends View.OnClickListener {
}
