/*
 * Hosts a TaskFragment. The caller's integer from travels in the launching Intent, is read back in
 * onCreate with 0 as the default, and is handed to the fragment's constructor.
 */
package com.dalnora.pack.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.base.AppBaseActivity;
import com.velbelia.hsdj.databinding.ActivityTaskLayoutBinding;
import com.velbelia.hsdj.R;

public class TaskActivity extends AppBaseActivity {
    private ActivityTaskLayoutBinding mBinding;


    public static void startAction(Context context, int from) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    private int from;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_layout);
        from = getIntent().getIntExtra("from", 0);
        init();
    }


    @Override
    public String getPageId() {
        return "p_task_activity";
    }

    public void init() {

        // Each call replaces whatever sits in R.id.content with a new TaskFragment, so a recreated
        // activity gets a fresh fragment rather than keeping a restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new TaskFragment(from)).commit();
    }
}
