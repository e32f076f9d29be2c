/*
 * Tells the vtm render theme which categories to draw: those of the style layer whose id is given
 * to the constructor, plus those of each enabled overlay of that layer.
 */
package com.obvidor.utils

import org.oscim.theme.XmlRenderThemeMenuCallback
import org.oscim.theme.XmlRenderThemeStyleLayer
import org.oscim.theme.XmlRenderThemeStyleMenu

class PoiCategoriesCallback(private val poiEnable: String) : XmlRenderThemeMenuCallback {

    override fun getCategories(renderThemeStyleMenu: XmlRenderThemeStyleMenu): Set<String> {
        val defaultValue = renderThemeStyleMenu.defaultValue
        val baseLayer: XmlRenderThemeStyleLayer = renderThemeStyleMenu.getLayer(poiEnable)
        val categories = baseLayer.categories
        for (overlay in baseLayer.overlays) {
            if (overlay.isEnabled) {
                val overlayCategories = overlay.categories
                // Overlay categories are added into the set obtained from the base layer, and that
                // same set is returned.
                categories.addAll(overlayCategories)
            }
        }
        return categories
    }
}
