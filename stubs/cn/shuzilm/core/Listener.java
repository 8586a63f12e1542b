// Stand-in for the Shumeng device-id SDK's answer callback.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
