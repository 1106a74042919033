/*
 * Stand-in for the data binding runtime's DynamicUtil (newer runtimes carry it, the served 1.3.1
 * does not): the unboxing helper the bindings call for nullable boxed values; null becomes the
 * primitive's default.
 */
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean)boxed;
    }
}
