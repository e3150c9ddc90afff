package app.callback;

/**
 * 空实现适配器
 */
public class NoOpAdapter implements g.u.a.f_2 {

    @Override
    public void a() {
        // 空实现
    }

    @Override
    public void b() {
        // 空实现
    }

    @Override
    public void onPause() {
        // 空实现
    }

    @Override
    public void a(int state, double progress) {
        // 空实现
    }
}
