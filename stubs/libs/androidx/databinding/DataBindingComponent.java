// Stand-in for androidx.databinding:databinding-runtime (not served): the binding component type that
// the mapper methods take.
package androidx.databinding;

public interface DataBindingComponent {
}
