package android.support.v4.app;

/** Compile-time only: arouter-compiler looks this class up by name; it is never packaged. */
public class Fragment {
}
