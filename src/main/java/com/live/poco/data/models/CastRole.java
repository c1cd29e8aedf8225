/*
 * Three roles with lowercase names; valueOf needs that exact casing.
 */
package com.live.poco.data.models;

public enum CastRole {
    admin,
    privateHost,
    viewer
}
