/*
 * Same fields as SpotLightTopThree; it is a separate type by name only.
 */
package com.live.poco.data.models.spotlight;

public class SpotLightAll extends SpotLightTopThree {
}
