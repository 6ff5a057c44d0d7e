/*
 * Checks that every resource named in the app's R classes, plus the colors, dimensions and styles
 * of the CardView library's R, is packed under the same number its field holds. It also checks
 * that a few chosen entries are actually present.
 */
package com.torvezo.androidMaster

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun packedResourcesKeepTheNumbersOfTheRClasses() {
        val resources = RuntimeEnvironment.getApplication().resources
        val cardView = androidx.cardview.R::class.java.classes.filter { it.simpleName in setOf("color", "dimen", "style") }
        val found = mutableListOf<String>()
        for (type in R::class.java.classes.toList() + cardView) {
            for (field in type.fields) {
                // R fields write a style's dots as underscores, so a style field A_B is looked up
                // as A.B.
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val packed = resources.getIdentifier(name, type.simpleName, "com.torvezo.androidMaster")
                if (packed == 0) continue // not shipped
                assertEquals(name, field.getInt(null), packed)
                found += "${type.simpleName}/${field.name}"
            }
        }
        assertTrue(found.containsAll(listOf("layout/activity_tamago", "raw/birthsong", "xml/widget_info", "style/CardView", "dimen/cardview_default_radius")))
    }
}
