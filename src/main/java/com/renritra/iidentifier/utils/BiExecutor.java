/*
 * One shared thread runs the submitted tasks one at a time, in the order they were submitted; the
 * executor is private and never shut down here.
 */
package com.renritra.iidentifier.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the analytics reports one after another on a background thread.
 */
public class BiExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
