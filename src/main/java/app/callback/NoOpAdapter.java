/*
 * Implements SVGACallback with the repeat, finish, pause and step callbacks all empty, so a
 * subclass overrides only the callbacks it needs.
 */
package app.callback;

/**
 * 空实现适配器
 */
public class NoOpAdapter implements com.opensource.svgaplayer.SVGACallback {

    @Override
    public void onRepeat() {
        // 空实现
    }

    @Override
    public void onFinished() {
        // 空实现
    }

    @Override
    public void onPause() {
        // 空实现
    }

    @Override
    public void onStep(int state, double progress) {
        // 空实现
    }
}
