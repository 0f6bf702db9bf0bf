// Stand-in for androidx.databinding:databinding-runtime (not served): the binding type that the
// mapper methods return. The app has no binding layouts, so no subclass exists.
package androidx.databinding;

public abstract class ViewDataBinding {
}
