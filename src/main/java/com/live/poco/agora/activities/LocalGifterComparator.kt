/*
 * Orders gifters by credit converted with toInt, highest first, so equal converted values compare
 * as zero.
 */
package com.live.poco.agora.activities

import com.live.poco.agora.models.AgoraPkGifter
import java.util.Comparator

class LocalGifterComparator<T> : Comparator<AgoraPkGifter> {
    override fun compare(o1: AgoraPkGifter, o2: AgoraPkGifter): Int {
        return compareValues(o2.credit.toInt(), o1.credit.toInt())
    }
}
