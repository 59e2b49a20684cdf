package events;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One bus for the whole app. register finds the @EventSubscribe methods of a subscriber; post
 * calls every registered method whose parameter type accepts the event. MAIN methods run on the
 * main thread.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(EventSubscribe.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method m : entry.getValue()) {
                    if (m.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{entry.getKey(), m});
                    }
                }
            }
        }
        for (Object[] target : targets) {
            Method m = (Method) target[1];
            if (m.getAnnotation(EventSubscribe.class).threadMode() == ThreadMode.MAIN
                    && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> invoke(target[0], m, event));
            } else {
                invoke(target[0], m, event);
            }
        }
    }

    private void invoke(Object subscriber, Method m, Object event) {
        try {
            m.invoke(subscriber, event);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
