/*
 * Process-wide uncaught-exception handler. It logs the crash and the thread name through
 * AppLogger, then passes the exception to the handler that was in place before it. install must
 * run first: it saves the previous default handler and puts this one in its place.
 */
package app.base;

import app.session.AppLogger;

/**
 * 自定义错误处理,收集错误信息. <p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;

    private static class SingletonHolder {
        /**
         * Built through the marker constructor with null, which only delegates to the no-argument
         * constructor.
         */
        public static final CrashHandler INSTANCE = new CrashHandler(null);
    }

    public CrashHandler(ExceptionHandlerMarker marker) {
        this();
    }

    public CrashHandler() {
    }

    /**
     * 获取CrashHandler实例
     *
     * @return CrashHandler
     */
    public static CrashHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void install() {
        // Saved before replacing, so uncaughtException can chain to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // If logging the crash throws, that failure is logged instead, and the chain to the
        // previous handler still runs.
        try {
            AppLogger.getInstance().logError("CrashHandler", "收集到奔溃信息 线程:" + thread.getName(), ex);
        } catch (Exception e) {
            AppLogger.getInstance().logError("CrashHandler", "uncaughtException", e);
        }

        defaultHandler.uncaughtException(thread, ex);
    }

}
