/*
 * Adds nothing to the apiV2 PkResponse; it only exposes it under this package.
 */
package com.live.poco.data.models.pk;

public class PkResponse extends com.live.poco.apiV2.models.pk.pklist.PkResponse {
}
