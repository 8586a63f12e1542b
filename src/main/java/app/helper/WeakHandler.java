/*
 * Handler that forwards each message to a listener held only through a weak reference, so a queued
 * message does not by itself keep the listener reachable.
 */
package app.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用，避免handler导致内存泄漏
 */
public class WeakHandler extends Handler {
    private final WeakReference<MessageListener> listenerRef;

    public WeakHandler(MessageListener listener) {
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    public WeakHandler(Looper looper, MessageListener listener) {
        super(looper);
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the listener has been collected, messages are dropped without error.
        MessageListener listener = listenerRef.get();
        if(listener == null || msg == null){
            return;
        }
        listener.onMessage(msg);
    }

    public interface MessageListener{
        void onMessage(Message message);
    }
}
