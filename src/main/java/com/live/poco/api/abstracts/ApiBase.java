/*
 * Base for request objects that send HTTP calls through Volley and report back through an
 * ApiCallback. Subclasses set ENDPOINT and reqMethod and override getRequestParams and
 * getRequestHeaders; getFinalRequestParams adds the app language to the params. makeCall builds a
 * form-style StringRequest, with params in the query string for GET and in the body for POST and
 * PUT, while makeJsonObjectPostRequest posts the params as a JSON body. Both paths clear the
 * processing flag when Volley answers and then post the outcome to the main thread. Together,
 * processing and allowMultipleCalls let makeCall reject a second call while one is still in
 * flight.
 */
package com.live.poco.api.abstracts;

import android.os.Handler;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.live.poco.App;
import com.live.poco.utils.NetworkReceiver;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class ApiBase {
	/**
	 * Static, so one switch gates the log text built in every instance's callbacks.
	 */
	public static boolean LOGGABLE;

	protected static final String BASE_URL = "https://backend.example";
	private static final String ARG_LANG = "language";

	protected ReqMethod reqMethod = ReqMethod.get;
	/**
	 * Full request URL that subclasses replace; for GET, getApiUrl appends the query string to it.
	 */
	protected String ENDPOINT = BASE_URL;
	/**
	 * Bound to the main looper, so each callback posted here runs on the UI thread in the order it
	 * was posted.
	 */
	Handler uiHandler = new Handler(App.instance().getMainLooper());

	/**
	 * True from makeCall until a listener fires; while it is set and allowMultipleCalls is false,
	 * makeCall does nothing.
	 */
	boolean processing = false;
	boolean allowMultipleCalls = false;

	/**
	 * Only GET puts params in the URL, since other methods send them in the body. Example: params
	 * {q: "a b", language: "en"} give ENDPOINT?q=a+b&language=en, because URLEncoder writes a
	 * space as '+'. HashMap order decides the order of the pairs.
	 */
	public String getApiUrl() {
		String url = ENDPOINT;
		if (reqMethod == ReqMethod.get) {
			StringBuilder urlBuilder = new StringBuilder(url);
			// count tells the first pair, which takes '?', from the later ones, which take '&'.
			int count = 1;
			Set<Map.Entry<String, String>> netParams = getFinalRequestParams().entrySet();
			for (Map.Entry<String, String> param : netParams) {
				try {
					String key = URLEncoder.encode(param.getKey(), "UTF-8");
					// String.valueOf turns a null value into the text "null".
					String value = URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8");
					if (count == 1) {
						urlBuilder.append("?" + key + "=" + value);
					} else {
						urlBuilder.append("&" + key + "=" + value);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				count++;
			}
			url = urlBuilder.toString();
		}
		return url;
	}

	/**
	 * The simple class name becomes the tag passed to the request queue and used in logs.
	 */
	public void makeCall(final ApiCallback apiCallback) {
		String className = getClass().getSimpleName();
		makeCall(className, apiCallback);
	}

	public void makeCall(final String TAG, final ApiCallback apiCallback) {
		// A rejected duplicate returns silently, with no callback at all.
		if (processing && !allowMultipleCalls) {
			return;
		}
		StringRequest request = getRequest(TAG, apiCallback);

		// When offline, the error is posted to the main thread, processing stays unchanged and
		// onApiProgress is never called.
		if (!NetworkReceiver.isOnline()) {
			uiHandler.post(
							new Runnable() {
								@Override
								public void run() {
									if (apiCallback != null) {
										apiCallback.onApiError(new VolleyError("NoConnection"));
									}
								}
							}
			);
			return;
		}
		// Set before the enqueue so that another makeCall on this thread is rejected even before
		// the posted runnable runs.
		processing = true;

		// Posted before the request is queued, so on the main thread onApiProgress(true) runs
		// ahead of the response or error runnable.
		uiHandler.post(
				new Runnable() {
					@Override
					public void run() {
						processing = true;
						if (LOGGABLE) {
							new StringBuilder().append(TAG).append("\t").append(ApiBase.this.toString());
						}
						if (apiCallback != null) {
							apiCallback.onApiProgress(true);
						}
					}
				}
		);

		App.instance().addToRequestQueue(request, TAG);
	}

	/**
	 * Builds the request but does not queue it. Each listener calls onApiResponse or onApiError
	 * first and then onApiProgress(false).
	 */
	public StringRequest getRequest(final String TAG, final ApiCallback apiCallback) {
		final int volleyRequestMethod = getVolleyRequestMethod(reqMethod);
		Response.Listener<String> responseListener = new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {
				// Cleared in the listener itself, before the posted runnable, so a new call may
				// start before this callback is delivered.
				processing = false;
				uiHandler.post(
						new Runnable() {
							@Override
							public void run() {
								if (LOGGABLE) {
									new StringBuilder().append(TAG).append("\t").append(response);
								}
								if (apiCallback != null) {
									apiCallback.onApiResponse(response);
									apiCallback.onApiProgress(false);
								}
							}
						}
				);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				processing = false;
				uiHandler.post(
						new Runnable() {
							@Override
							public void run() {
								String errorMsg = error.toString();
								try {
									// networkResponse is null when no response came back; the
									// exception is swallowed and errorMsg keeps error.toString().
									errorMsg = new String(error.networkResponse.data);
								} catch (Exception e) {
								}
								if (LOGGABLE) {
									new StringBuilder().append(TAG).append("\t").append(errorMsg);
								}
								if (apiCallback != null) {
									apiCallback.onApiError(error);
									apiCallback.onApiProgress(false);
								}
							}
						}
				);
			}
		};
		// The URL is fixed here; params are read again when Volley asks for the body.
		StringRequest request = new StringRequest(volleyRequestMethod, getApiUrl(), responseListener, errorListener) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = getRequestHeaders();
				if (headers == null) {
					headers = new HashMap<>();
				}
				return headers;
			}

			@Override
			public Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = new HashMap<>();
				switch (reqMethod) {
					case post:
					case put:
						params = getFinalRequestParams();
				}
				return params;
			}
		};

		// 12500 ms initial timeout with Volley's default retry count and backoff multiplier.
		request.setRetryPolicy(new DefaultRetryPolicy(12500, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// Responses are not cached, so each call goes to the network.
		request.setShouldCache(false);
		return request;
	}

	private int getVolleyRequestMethod(ReqMethod reqMethod) {
		switch (reqMethod) {
			case head:
				return Request.Method.HEAD;
			case get:
				return Request.Method.GET;
			case post:
				return Request.Method.POST;
			case put:
				return Request.Method.PUT;
			case delete:
				return Request.Method.DELETE;
			// This is unreached for the five current constants.
			default:
				return Request.Method.DEPRECATED_GET_OR_POST;
		}
	}

	/**
	 * Uses getRequestParams directly, so the language param is not added here; values stay JSON
	 * strings.
	 */
	public void makeJsonObjectPostRequest(final String TAG, final ApiCallback apiCallback) {
		JSONObject requestJson = new JSONObject();
		if (getRequestParams() != null) {
			Set<Map.Entry<String, String>> params = getRequestParams().entrySet();
			for (Map.Entry<String, String> param : params) {
				try {
					requestJson.put(param.getKey(), param.getValue());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		makeJsonObjectPostRequest(TAG, requestJson, apiCallback);
	}

	public void makeJsonObjectPostRequest(final String TAG, final JSONObject reqObject, final ApiCallback apiCallback) {
		// As in makeCall, an offline call returns at once with no progress callback, but here the
		// error arrives on the caller's thread.
		if (!NetworkReceiver.isOnline()) {
			if (apiCallback != null) {
				apiCallback.onApiError(new VolleyError("NoConnection"));
			}
			return;
		}

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(final JSONObject response) {
				processing = false;
				uiHandler.post(
						new Runnable() {
							@Override
							public void run() {
								String responseText = response.toString();
								if (LOGGABLE) {
									new StringBuilder().append(TAG).append("\t").append(responseText);
								}
								if (apiCallback != null) {
									apiCallback.onApiResponse(response.toString());
									apiCallback.onApiProgress(false);
								}
							}
						}
				);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				processing = false;
				uiHandler.post(
						new Runnable() {
							@Override
							public void run() {
								String errorMsg = null;
								if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
									errorMsg = new String(error.networkResponse.data);
								} else if (error != null) {
									errorMsg = error.toString();
								} else {
									errorMsg = "error is null";
								}
								if (LOGGABLE) {
									new StringBuilder().append(TAG).append("\t").append(errorMsg);
								}
								if (apiCallback != null) {
									apiCallback.onApiError(error);
									apiCallback.onApiProgress(false);
								}
							}
						}
				);
			}
		};

		// Always POST to ENDPOINT with no query string, whatever reqMethod holds.
		Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, ENDPOINT, reqObject, responseListener, errorListener) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = getRequestHeaders();
				if (headers == null) {
					headers = new HashMap<>();
				}
				// Added on top of any subclass headers; getBodyContentType returns the same type.
				headers.put("Content-Type", "application/json");
				return headers;
			}

			@Override
			public byte[] getBody() {
				// The body is serialized when Volley reads it, so it reflects reqObject's state at
				// send time.
				String httpPostBody = reqObject.toString();
				return httpPostBody.getBytes(Charset.forName("utf-8"));
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// 30 s, that is 30000 ms, initial timeout.
		request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		request.setShouldCache(false);

		// This path has no processing guard; processing becomes true only when this runnable runs
		// on the main thread.
		uiHandler.post(
				new Runnable() {
					@Override
					public void run() {
						processing = true;
						if (apiCallback != null) {
							apiCallback.onApiProgress(true);
						}
					}
				}
		);
		App.instance().addToRequestQueue(request);
	}

	@Override
	public String toString() {
		// Headers are shown only when non-empty, and params only for non-GET methods, since GET
		// params already appear in the URL.
		return "{ method: " + reqMethod.name().toUpperCase() + " url: " + getApiUrl() + " "
				+ (getRequestHeaders() != null && !getRequestHeaders().isEmpty() ? ("\n  headers: " + getRequestHeaders() + "\n") : "")
				+ (getFinalRequestParams() != null && !getFinalRequestParams().isEmpty() && !isGetRequest() ? ("\n  params : " + getFinalRequestParams() + "\n") : "")
				+ "}";
	}

	public String getBaseUrl() {
		return BASE_URL;
	}

	/**
	 * Must return a mutable map, because getFinalRequestParams writes the language into it.
	 */
	public Map<String, String> getRequestParams() {
		return new HashMap<>();
	}

	public Map<String, String> getRequestHeaders() {
		return new HashMap<>();
	}

	/**
	 * The preference value overwrites any subclass value under the "language" key.
	 */
	private Map<String, String> getFinalRequestParams() {
		Map<String, String> params = getRequestParams();
		if (params == null) {
			params = new HashMap<>();
		}
		params.put(ARG_LANG, App.preference().getAppLangStr());
		return params;
	}

	public boolean isGetRequest() {
		return reqMethod == ReqMethod.get;
	}

	public boolean isProcessing() {
		return processing;
	}

	/**
	 * When true, makeCall skips the in-flight check and may run several requests at once.
	 */
	public void setAllowMultipleCalls(boolean allowMultipleCalls) {
		this.allowMultipleCalls = allowMultipleCalls;
	}

	public void setMethodGet() {
		reqMethod = ReqMethod.get;
	}

	public void setMethodPost() {
		reqMethod = ReqMethod.post;
	}

	public void setReqMethod(ReqMethod reqMethod) {
		this.reqMethod = reqMethod;
	}
}
