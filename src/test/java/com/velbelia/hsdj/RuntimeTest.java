package com.velbelia.hsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The rules of the new runtime pieces that every screen rests on: the event bus. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Before
    public void setUp() {
        TestState.reset();
    }

    public static class Listener {
        final List<Object> got = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(MessageEvent event) {
            got.add(event);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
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
}
