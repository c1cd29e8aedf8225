/*
 * Contract with a single method, updateRibbon, which implementers run to refresh their ribbon.
 */
package com.live.poco.ribbonview

interface RibbonInterface {
    fun updateRibbon()
}
