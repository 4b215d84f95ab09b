/*
 * Static bridges to a ViewModel's coroutine scope and to the lifecycle and ViewModelStore owners
 * set on views.
 */
package androidx.lifecycle

import android.view.View

/** lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner; i = ViewModel.viewModelScope. */
object u0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /**
     * Searches the view, then its ancestors, for an owner set by j; returns null when none has
     * one.
     */
    @JvmStatic
    fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun g(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic
    fun k(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
