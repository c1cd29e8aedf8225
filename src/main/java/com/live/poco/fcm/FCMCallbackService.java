/*
 * Declares an empty FCM callback class with no fields or methods.
 */
package com.live.poco.fcm;

public class FCMCallbackService {
}
