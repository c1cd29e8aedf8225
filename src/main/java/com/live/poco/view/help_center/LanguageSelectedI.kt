/*
 * Callback that receives the name and code of the chosen language.
 */
package com.live.poco.view.help_center

interface LanguageSelectedI {

    fun onLanguageSelect(name: String, lanCode:String)
}
