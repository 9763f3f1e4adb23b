// Stand-in for lifecycle-viewmodel-compose's viewModel(): the view model of the hosting Activity, made by
// its default factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> viewModel(): VM =
    ViewModelProvider(currentComposer.context as ViewModelStoreOwner)[VM::class.java]
