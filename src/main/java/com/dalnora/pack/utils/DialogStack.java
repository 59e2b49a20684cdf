package com.dalnora.pack.utils;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs the app has opened over the player.
 */
public class DialogStack {
    public static final List<Dialog> dialogs = new ArrayList<>();
}
