/*
 * Puts the larger toInt() credit first by passing p2 before p1 to compareValues; ties give 0, so a
 * stable sort keeps their input order.
 */
package com.live.poco.agora.activities

import com.live.poco.agora.models.AgoraPkGifter

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Sorts gifters by sent credit, highest first
 */
internal class TopGiftSenderComparator<T> : Comparator<AgoraPkGifter> {
    override fun compare(p1: AgoraPkGifter, p2: AgoraPkGifter) = compareValues(p2.credit.toInt(), p1.credit.toInt())
}
