// Stand-in for androidx.databinding:databinding-adapters (not served): its binding-resource ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
