package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import events.EventBus;
import events.EventSubscribe;
import pager.ViewPagerListener;

/** The rules of the new runtime pieces that every screen rests on: the event bus and the pager. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    public static class Listener {
        final List<Object> got = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();

        @EventSubscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(MessageEvent event) {
            got.add(event);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }

        @EventSubscribe(threadMode = ThreadMode.MAIN)
        public void onRefresh(PersonRefreshMessageEvent event) {
            got.add(event);
        }
    }

    @Test
    public void busDeliversByTypeOnTheMainThreadOncePerSubscriber() throws Exception {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        EventBus.getDefault().register(listener);
        EventBus.getDefault().register(new Object());
        MessageEvent event = new MessageEvent(2, "key_money_page");
        Thread sender = new Thread(() -> EventBus.getDefault().post(event));
        sender.start();
        sender.join();
        assertTrue(listener.got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.got.size());
        assertSame(event, listener.got.get(0));
        assertTrue(listener.onMain.get(0));

        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        assertTrue(listener.got.get(1) instanceof PersonRefreshMessageEvent);
        EventBus.getDefault().unregister(listener);
        EventBus.getDefault().post(new MessageEvent(1));
        assertEquals(2, listener.got.size());
    }

    @Test
    public void pagerReportsTheFirstPageThenEachPageSettledOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        ViewPagerLayoutManager pager = new ViewPagerLayoutManager(activity, RecyclerView.VERTICAL);
        List<String> calls = new ArrayList<>();
        pager.setOnViewPagerListener(new ViewPagerListener() {
            @Override
            public void onInitComplete() {
                calls.add("init");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                calls.add("release " + isNext + " " + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                calls.add("selected " + position + " " + isBottom);
            }
        });
        list.setLayoutManager(pager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("init", calls.get(0));

        list.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(calls.toString(), calls.contains("release true 0"));
        assertEquals("selected 2 true", calls.get(calls.size() - 1));

        list.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(calls.toString(), calls.contains("release false 2"));
        assertEquals("selected 1 false", calls.get(calls.size() - 1));
    }
}
