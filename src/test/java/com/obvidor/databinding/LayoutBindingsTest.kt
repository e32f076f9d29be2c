/*
 * Checks every data-binding layout and a set of plain layouts against the views the code expects.
 * The first test takes the layouts that the generated DataBinderMapperImpl knows and inflates each
 * one through DataBindingUtil. It checks the name of the generated implementation class and that
 * every public field of the binding is filled, following nested bindings. The second test inflates
 * plain layouts and looks up the ids the code uses. Both tests inflate with AppTheme applied, so
 * theme attributes in the layouts resolve.
 */
package com.obvidor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.obvidor.R
import com.obvidor.ShadowGLMatrix
import com.obvidor.utils.OTPView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

// org.oscim is instrumented so that VTM's MapView skips loading its Android-only native library.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.oscim"],
    shadows = [ShadowGLMatrix::class])
class LayoutBindingsTest {
    /**
     * Without the AppTheme wrapper, layouts that use theme attributes or AppCompat widgets could
     * fail to inflate from the bare application context.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    private fun assertBound(binding: ViewDataBinding, layout: String) {
        // The runtime class is the generated *BindingImpl, and its superclass, the generated
        // *Binding, declares the public view fields.
        for (field in binding.javaClass.superclass.declaredFields) {
            if (!Modifier.isPublic(field.modifiers)) continue
            val value = field.get(binding)
            assertNotNull("$layout: ${field.name}", value)
            // Bindings from included layouts are checked the same way, and their failures are
            // still reported under the outer layout's name.
            if (value is ViewDataBinding) assertBound(value, layout)
        }
    }

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        val mapper = com.obvidor.DataBinderMapperImpl()
        // A layout counts as mapped when the mapper returns a non-zero id for the key
        // "layout/<name>_0".
        val layouts = R.layout::class.java.fields.map { it.name }
            .filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        // This count changes whenever a layout gains or loses a layout root, so it must be updated
        // along with the layouts.
        assertEquals(67, layouts.size)
        for (name in layouts) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // For example, "activity_map" becomes "ActivityMap", so the binding class must be
            // ActivityMapBindingImpl.
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name, "${cls}BindingImpl", binding.javaClass.simpleName)
            assertBound(binding, name)
        }
    }

    @Test
    fun plainLayoutsHoldTheViewsTheCodeLooksUp() {
        val ids = mapOf(
            R.layout.activity_language to listOf(R.id.container),
            R.layout.adapter_country to listOf(R.id.tv_dialogtext, R.id.linear_Country, R.id.tvCountryCode),
            R.layout.expandable_subgroup to listOf(R.id.expandedListItem),
            R.layout.adapter_category to listOf(R.id.tvName),
            R.layout.alrt_add_title to listOf(R.id.etTitle, R.id.etLocation),
            R.layout.sheet_change_name to listOf(R.id.et_FirstName, R.id.btn_Submit),
            R.layout.dialog_new_device_dialog to listOf(R.id.btn_okay, R.id.btn_cancel, R.id.top_text),
            R.layout.sheet_otp to listOf(R.id.et_OTP, R.id.btn_Submit),
            R.layout.sheet_reset_password to listOf(R.id.et_Password, R.id.et_Cpassword, R.id.btn_Submit),
            R.layout.dialog_country_list to listOf(R.id.et_Country, R.id.rcv_Country),
            R.layout.sheet_forgot_password to listOf(R.id.et_Mobile, R.id.btn_Submit, R.id.et_CountryCode),
            R.layout.activity_map to listOf(R.id.mapViews, R.id.fabPlus, R.id.fabMinus))
        for ((layout, views) in ids) {
            val root = inflater.inflate(layout, null)
            for (id in views) assertNotNull(root.findViewById<View>(id))
        }
        // The OTP field must be the custom OTPView, not only a view with that id.
        assertTrue(inflater.inflate(R.layout.sheet_otp, null).findViewById<View>(R.id.et_OTP) is OTPView)
        // These two layouts are only inflated, so the check passes as long as inflation does not
        // throw.
        inflater.inflate(R.layout.activity_splash, null)
        inflater.inflate(R.layout.dialog_progress, null)
    }
}
