/*
 * Hosts WithDrawFragment as a full screen. Each startAction overload ends in open, which packs
 * fromPage and showType into the intent. onCreate reads them back, defaulting to 0 and the
 * red-packet type, and puts the fragment into the content view.
 */
package com.dalnora.pack.fragment.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;

import util.PrefsHelper;

/**
 * The withdraw page as its own screen. fromPage tells the page where the user came from
 * (WithDrawFragment.FROM_*), showType which balance it opens on (1 red packets, 2 cash).
 */
public class WithDrawActivity extends AppBaseActivity {

    /**
     * Takes a plain Context and always opens on the red-packet balance.
     */
    public static void startAction(Context context, int fromPage) {
        open(context, fromPage, WithDrawFragment.CURRENT_TYPE_RED);
    }

    public static void startAction(Activity activity, int fromPage, int showType) {
        open(activity, fromPage, showType);
    }

    /** showHand: point the hand at the withdraw button once. */
    public static void startAction(Activity activity, int fromPage, int showType, boolean showHand) {
        // Only ever writes true; passing false does not clear a value stored earlier.
        if (showHand) {
            PrefsHelper.putBoolean("KEY_SHOW_HAND", true);
        }
        open(activity, fromPage, showType);
    }

    private static void open(Context context, int fromPage, int showType) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the existing fragment, so adding one
        // here would stack a second copy on top of it.
        if (savedInstanceState == null) {
            int fromPage = getIntent().getIntExtra("fromPage", 0);
            int showType = getIntent().getIntExtra("showType", WithDrawFragment.CURRENT_TYPE_RED);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WithDrawFragment(fromPage, showType)).commit();
        }
    }

    @Override
    public String getPageId() {
        return "p_withdraw_activity";
    }
}
