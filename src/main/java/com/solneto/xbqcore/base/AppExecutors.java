package com.solneto.xbqcore.base;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executors: network requests run on a small pool, database work on one thread so
 * writes keep their order.
 */
public class AppExecutors {
    /**
     * At most three requests run at once; further ones wait in the queue.
     */
    private static final Executor networkIO = Executors.newFixedThreadPool(3);
    private static final Executor dbIO = Executors.newSingleThreadExecutor();

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }

    public static void runDbIO(Runnable runnable) {
        dbIO.execute(runnable);
    }
}
