package reflection

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class that the object's class (or the nearest generic superclass) gives as its
 * first type argument, e.g. MainViewModel for `class MainActivity : BaseVmActivity<MainViewModel>()`.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getViewModelClass(obj: Any): Class<VM> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            val arg = generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) }
            if (arg != null) return arg as Class<VM>
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ViewModel type argument")
}
