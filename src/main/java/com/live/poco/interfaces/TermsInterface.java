/*
 * Callback fired when the terms are agreed to, with a status string.
 */
package com.live.poco.interfaces;

public interface TermsInterface {

    void onTermsAgree(String status);

}
