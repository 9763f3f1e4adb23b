// Stand-in for androidx.activity:activity-compose's setContent: the Activity's content view becomes a
// ComposeView that runs [content]; the composition ends when the Activity is destroyed.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // Unlike activity-compose, an existing ComposeView is never reused; a new one is always made.
    val view = ComposeView(this)
    setContentView(view)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = view.composition.dispose()
    })
    view.setContent(content)
}
