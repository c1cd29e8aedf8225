/*
 * Marks ribbon DSL scopes so nested builders cannot implicitly reach outer receivers.
 */
package com.live.poco.ribbonview

import kotlin.DslMarker

@DslMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class RibbonDsl
