/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.live.poco.apiV2.models.gift;

public class GiftResult {
}
