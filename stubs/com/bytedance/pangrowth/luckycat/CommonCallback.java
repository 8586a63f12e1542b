// Stand-in for the lucky-cat SDK's common callback (com.bytedance.pangrowth.luckycat).
package com.bytedance.pangrowth.luckycat;

public interface CommonCallback {
}
