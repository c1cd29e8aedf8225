/*
 * Holds an opponent id and a duration as strings, both set by the constructor. Only getOpponent_id
 * reads a field back.
 */
package com.live.poco.agora.models;

public class RandomPkModel {
    private String opponent_id;
    private String pk_duration;

    public RandomPkModel(String opponent_id, String pk_duration) {
        this.opponent_id = opponent_id;
        this.pk_duration = pk_duration;
    }

    public String getOpponent_id() {
        return opponent_id;
    }
}
