package app.session;

/**
 * 空参数占位类
 */
public class EmptyArgs {
}
