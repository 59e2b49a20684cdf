package com.dalnora.pack.utils;

import java.util.List;

/**
 * Result of an episode unlock: whether it worked and the episode numbers now unlocked.
 */
public interface UnlockCallback {
    void onResult(boolean success, List<Integer> unlocked);
}
