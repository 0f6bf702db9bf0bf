// Stand-in for androidx.paging:paging-runtime-ktx (not served here): the one extension that the
// app calls, handing on to paging-runtime's LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
