/*
 * HTTP verbs that ApiBase maps to Volley methods and uses to place params.
 */
package com.live.poco.api.abstracts;

public enum ReqMethod {
	get, post, put, delete, head
}
