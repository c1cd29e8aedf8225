/*
 * Declares an empty singleton object: one named instance with no members here.
 */
package com.live.poco.ribbonview

object RibbonFactory
