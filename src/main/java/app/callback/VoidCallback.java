/*
 * Callback with no arguments and no result, run through execute.
 */
package app.callback;

/**
 * 无参无返回的回调接口
 */
public interface VoidCallback {

    void execute();

}
