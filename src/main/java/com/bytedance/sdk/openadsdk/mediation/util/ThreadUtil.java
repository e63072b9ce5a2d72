/*
 * Centralises the SDK's threads. Class initialisation creates the pagm_t_main HandlerThread with
 * its handler and starts the pagm_t_token and pagm_t_log threads. It also builds a small shared
 * executor, while the log-save and log-upload pools are created lazily with double-checked
 * locking. Note that "main" here means the pagm_t_main background thread. The Android UI thread is
 * reached only through getUiHandler, runOnUiThread and isOnUiThread. The thread and handler
 * getters rebuild their HandlerThread whenever it is missing or has stopped.
 */
package com.bytedance.sdk.openadsdk.mediation.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.bytedance.sdk.component.thread.ThreadManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统一的线程工具。
 */
public class ThreadUtil {

    private static HandlerThread logThread;
    private static Handler uiHandler;
    /**
     * Volatile so the unlocked null check in the lazy getters sees a fully built pool.
     */
    private static volatile ThreadPoolExecutor logSaveExecutor;
    private static volatile ThreadPoolExecutor logUploadExecutor;
    private static Handler tokenHandler;
    private static HandlerThread tokenThread;
    private static HandlerThread mainThread;
    private static Handler mainHandler;
    private static boolean uiThreadOverridden;

    private final static Object lock = new Object();

    /**
     * Static fields initialise in source order, so cpuCount and poolSize must stay above executor.
     * Otherwise createExecutor would see poolSize as 0, and ThreadPoolExecutor rejects a maximum
     * of 0.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Caps the shared pool at four threads, so 8 cores give 4 threads and 2 cores give 2.
     */
    private static final int poolSize = Math.min(cpuCount, 4);
    private static final ExecutorService executor = createExecutor();

    static {
        // 提前初始化 mainHandler/mainThread
        getMainHandler();
        // Only the thread is started here; the token handler is built on first use by
        // getTokenHandler.
        startTokenThread();
        startLogThread();
    }



    public static Executor getLogSaveExecutor() {
        if (logSaveExecutor != null) {
            return logSaveExecutor;
        }
        // This lock is ThreadManager.class, shared with getLogUploadExecutor but separate from the
        // ThreadUtil.class lock used for the HandlerThreads.
        synchronized (ThreadManager.class) {
            if (logSaveExecutor == null) {
                // Eight fixed threads with an unbounded queue, so tasks queue up rather than being
                // rejected while the pool is running.
                logSaveExecutor = new ThreadPoolExecutor(
                        8,
                        8,
                        20,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        createThreadFactory("pagm_t_log_save:"),
                        new ThreadPoolExecutor.DiscardPolicy());
            }
        }
        return logSaveExecutor;
    }



    /**
     * 获取 pagm_t_main 线程的 Looper。
     *
     * @return 线程 Looper
     */
    public static Looper getMainLooper() {
        if (mainThread != null && mainThread.isAlive()) {
            return mainThread.getLooper();
        }
        synchronized (ThreadUtil.class) {
            // Starts a new pagm_t_main, with its mainHandler, whenever the current one is missing
            // or has quit; getLooper blocks until that thread's looper is ready.
            if (mainThread == null || !mainThread.isAlive()) {
                // URGENT_AUDIO gives this thread the highest scheduling priority offered by
                // android.os.Process.
                mainThread = new HandlerThread("pagm_t_main", Process.THREAD_PRIORITY_URGENT_AUDIO);
                mainThread.start();
                mainHandler = new Handler(mainThread.getLooper());
            }
            return mainThread.getLooper();
        }
    }

    public static Handler getUiHandler() {
        synchronized (lock) {
            // The UI handler is bound to Android's main looper and created once under lock.
            if (uiHandler == null) {
                if (uiThreadOverridden) {
                    throw new RuntimeException("Did not yet override the UI thread");
                }
                uiHandler = new Handler(Looper.getMainLooper());
            }
        }
        return uiHandler;
    }

    private static boolean isMainHandlerReady() {
        return mainThread != null && mainThread.isAlive() && mainHandler != null;
    }

    public static Handler getMainHandler() {
        // Two repair cases: a live thread without a handler gets only a new handler, while a
        // missing or stopped thread is replaced together with its handler.
        if (mainThread != null && mainThread.isAlive()) {
            if (mainHandler == null) {
                synchronized (ThreadUtil.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(mainThread.getLooper());
                    }
                }
            }
        } else {
            synchronized (ThreadUtil.class) {
                if (mainThread == null || !mainThread.isAlive()) {
                    mainThread = new HandlerThread("pagm_t_main", Process.THREAD_PRIORITY_URGENT_AUDIO);
                    mainThread.start();
                    mainHandler = new Handler(mainThread.getLooper());
                }
            }
        }
        return mainHandler;
    }

    public static boolean isOnMainThread() {
        // This compares against the pagm_t_main looper, not the Android UI looper, and returns
        // false while that thread is not ready.
        return isMainHandlerReady() && mainThread.getLooper() == Looper.myLooper();
    }


    private static void startTokenThread() {
        tokenThread=new HandlerThread("pagm_t_token",Process.THREAD_PRIORITY_URGENT_AUDIO);
        tokenThread.start();

    }


    public static Executor getLogUploadExecutor() {
        if (logUploadExecutor != null) {
            return logUploadExecutor;
        }
        synchronized (ThreadManager.class) {
            if (logUploadExecutor == null) {
                // Same lazy pattern as the log-save pool, but with sixteen threads.
                logUploadExecutor = new ThreadPoolExecutor(
                        16,
                        16,
                        20,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        createThreadFactory("pagm_t_log_upload:"),
                        new ThreadPoolExecutor.DiscardPolicy());
            }
        }
        return logUploadExecutor;
    }

    private static ExecutorService createExecutor() {
        // With all threads busy and 128 tasks queued, DiscardOldestPolicy drops the oldest queued
        // task to admit the new one, so submissions are never refused while the pool is running.
        ExecutorService executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128),
                createThreadFactory("pagm_t_executor:"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        // allowCoreThreadTimeOut lets even core threads exit after 30 idle seconds. Errors here
        // are logged or ignored so the executor is still returned.
        try {
            ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
        } catch (Exception e) {
            Log.e("ThreadHelper", "stackerror:", e);
        } catch (NoSuchMethodError e) {

        }

        return executor;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }


    private static void startLogThread() {
        logThread=new HandlerThread("pagm_t_log", Process.THREAD_PRIORITY_URGENT_AUDIO);
        logThread.start();

    }


    public static Handler getTokenHandler() {
        // A missing or stopped token thread is replaced together with its handler. Since
        // startTokenThread sets no handler, the first call on a live thread takes the else-if
        // branch and builds one.
        if (tokenThread==null||!tokenThread.isAlive()){
            synchronized (ThreadUtil.class){
                if (tokenThread==null||!tokenThread.isAlive()){
                    tokenThread=new HandlerThread("pagm_t_token",Process.THREAD_PRIORITY_URGENT_AUDIO);
                    tokenThread.start();
                    tokenHandler=new Handler(tokenThread.getLooper());
                }
            }
        }else if (tokenHandler==null){
            synchronized (ThreadUtil.class){
                if (tokenHandler==null){
                    tokenHandler=new Handler(tokenThread.getLooper());
                }
            }
        }
        return tokenHandler;
    }



    public static boolean isOnUiThread() {
        return getUiHandler().getLooper() == Looper.myLooper();
    }


    public static void postToExecutor(Runnable runnable) {
        // safeExecute catches submission exceptions, and its boolean result is ignored here, so
        // the caller gets no signal that a task was not accepted.
        safeExecute(executor, runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // When already on the UI thread the runnable runs synchronously before this method
        // returns; otherwise it is queued.
        if (isOnUiThread()) {
            runnable.run();
        } else {
            getUiHandler().post(runnable);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        if (isMainHandlerReady()) {
            // Runs inline when called from pagm_t_main itself; the else branch lets getMainHandler
            // recreate a stopped thread first.
            if (isOnMainThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * Unlike postToMainThread, this always posts, even when called from pagm_t_main.
     */
    public static void postToMainThreadDelayed(Runnable runnable, long delay) {
        if (isMainHandlerReady()) {
            mainHandler.postDelayed(runnable, delay);
        } else {
            getMainHandler().postDelayed(runnable, delay);
        }
    }

    public static ThreadFactory createThreadFactory(final String prefix) {
        return new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Each factory numbers its own threads from 1, giving names such as
                // "pagm_t_executor: # 1" and then "pagm_t_executor: # 2".
                return new Thread(r, prefix + " # " + counter.getAndIncrement());
            }
        };
    }

    /**
     * One worker with a queue capped at queueSize; once that is full, rejectedHandler decides what
     * happens to further tasks. The pool is not kept here, so shutting it down is up to the
     * caller.
     */
    public static ExecutorService createSingleExecutor(String name, int queueSize, RejectedExecutionHandler rejectedHandler) {
        return new ThreadPoolExecutor(
                1,
                1,
                0, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueSize),
                createThreadFactory("pagm_t_single_" + name),
                rejectedHandler);
    }



    /**
     * 线程执行的辅助方法，用于捕获 RejectedExecutionException 异常。
     *
     * @param executor   执行任务的 {@link Executor}
     * @param runnable   要执行的 runnable
     */
    private static boolean safeExecute(Executor executor, Runnable runnable) {
        // Any Exception thrown by execute, including RejectedExecutionException, is logged and
        // turned into a false return.
        try {
            executor.execute(runnable);
            return true;
        } catch (Exception e) {
            Log.e("ThreadHelper", "stackerror:", e);
        }
        return false;
    }

}
