// Stand-in for the old support library's NestedScrollingParent, so that code passing a SmartRefreshLayout as a View
// compiles: refresh-layout-kernel 2.1.0 is built against the support library and declares this interface. Running
// that library needs its support-library references turned to androidx, as arouter-api's are.
package android.support.v4.view;

public interface NestedScrollingParent {
}
