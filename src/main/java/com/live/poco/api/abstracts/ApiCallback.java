/*
 * Receives the results, errors and progress changes of ApiBase requests.
 */
package com.live.poco.api.abstracts;

public interface ApiCallback {
	void onApiResponse(String apiResponse);
	void onApiError(Exception error);
	void onApiProgress(boolean progress);
}
