/*
 * Holds an emoji's name, code string and int type, all fixed at construction; code and type have
 * getters.
 */
package com.live.poco.model;

public class Emoji {
    private String name;
    private String code;
    private int type;

    public Emoji(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
