/*
 * Compile-time stand-in: arouter-compiler's RouteProcessor looks this class up, and the jetified
 * ARouter no longer brings it. Nothing uses it at run time.
 */
package android.support.v4.app;

public class Fragment {
}
