/*
 * Sorts possibly null viewers by credit, highest first, with null viewers or null credits placed
 * last.
 */
package com.live.poco.agora.activities

import com.live.poco.agora.models.AgoraPKViewer
import java.util.Comparator

class HostViewerComparator<T> : Comparator<AgoraPKViewer?> {
    override fun compare(o1: AgoraPKViewer?, o2: AgoraPKViewer?): Int {
        return compareValues(o2?.credit, o1?.credit)
    }
}
