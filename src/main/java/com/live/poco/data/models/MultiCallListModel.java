/*
 * Wraps a list of AgoraMultiCall entries given once to the constructor. The field is final, but
 * the list reference is stored as is, so later changes to the caller's list show through the
 * getter.
 */
package com.live.poco.data.models;

import com.live.poco.agora.models.AgoraMultiCall;

import java.util.List;

public class MultiCallListModel {

    private final List<AgoraMultiCall> agoraMultiCallList;

    public MultiCallListModel(List<AgoraMultiCall> agoraMultiCallList) {
        this.agoraMultiCallList = agoraMultiCallList;
    }

    public List<AgoraMultiCall> getAgoraMultiCallList() {
        return agoraMultiCallList;
    }
}
