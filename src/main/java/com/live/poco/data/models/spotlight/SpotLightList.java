/*
 * Inherits everything from SpotLightTopThree and adds nothing of its own.
 */
package com.live.poco.data.models.spotlight;

public class SpotLightList extends SpotLightTopThree {
}
