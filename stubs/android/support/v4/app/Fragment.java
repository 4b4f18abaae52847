// Stand-in for the old support library's Fragment, for ARouter's route processor only: arouter-compiler 1.5.2
// looks this class up by name for every @Route (to tell fragment routes apart) and fails when it is absent. The
// tree routes no fragment, and nothing uses this class.
package android.support.v4.app;

public class Fragment {
}
