/*
 * Wraps a public list of Top3 entries; the constructor and setter store the given list without
 * copying.
 */
package com.live.poco.apiV2.models.leaderBoard;

import java.util.List;

public class TopThreeList {
    public List<Top3> top3;

    public TopThreeList(List<Top3> top3) {
        this.top3 = top3;
    }

    public List<Top3> getTop3() {
        return top3;
    }

    public void setTop3(List<Top3> top3) {
        this.top3 = top3;
    }
}
