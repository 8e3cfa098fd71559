/*
 * Checks that every layout with a data binding inflates both through DataBindingUtil and through
 * its generated static inflate, with every public final field filled in. It also checks that the
 * sw600dp qualifier picks ActivityMainBindingSw600dpImpl. Layout names come from the source
 * res/layout folder, read relative to the working directory, and each one is looked up in R.layout
 * by reflection.
 */
package shawn.cxwl.com.hlj.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shawn.cxwl.com.hlj.R
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesWithItsViewsBound() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        var bound = 0
        for (layout in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }) {
            // Every file name must match an R.layout field, or getField throws.
            val id = R.layout::class.java.getField(layout).getInt(null)
            // Layouts without a binding return null and are skipped.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) ?: continue
            // The runtime object is a per-configuration subclass, so its superclass is the binding
            // type under test.
            val type = binding.javaClass.superclass
            // The static inflate must yield the same binding type.
            assertEquals(type, type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater).javaClass.superclass)
            for (field in type.declaredFields.filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) }) {
                // Public final fields are the bound views; each must be non-null.
                assertNotNull("$layout: ${field.name}", field.get(binding))
            }
            bound++
        }
        // The floor of 160 guards against a run that finds too few layouts to prove anything.
        assertTrue(bound > 160)
        // Adding the wide-screen qualifier makes activity_main resolve to its sw600dp variant.
        RuntimeEnvironment.setQualifiers("+sw600dp")
        val wide = ActivityMainBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(ActivityMainBindingSw600dpImpl::class.java, wide.javaClass)
    }
}
