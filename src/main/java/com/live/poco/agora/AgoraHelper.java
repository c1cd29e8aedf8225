/*
 * Declares an empty final class that has no members or behavior.
 */
package com.live.poco.agora;

public final class AgoraHelper {
}
