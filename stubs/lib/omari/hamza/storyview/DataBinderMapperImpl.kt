// Stand-in for the data-binding mapper of the omari.hamza.storyview library, which no registry here
// serves; written from this app's DataBinderMapperImpl, which lists it. It maps no layout.
package omari.hamza.storyview

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null

    override fun collectDependencies(): List<DataBinderMapper> = emptyList()
}
