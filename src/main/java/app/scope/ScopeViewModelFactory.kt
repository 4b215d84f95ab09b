/*
 * Supplies view models by passing the requested class to r1.f_2.i and casting whatever it returns
 * to the requested type.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ScopeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras,
    ): T {
        return r1.f_2.i(modelClass.java) as T
    }
}
