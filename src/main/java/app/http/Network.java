package app.http;

import app.sdk.ad.base.net.error.RequestError;

import lib.network.core.http.base.request.Request;

/**
 * Runs one request over the network for a RequestQueue.
 */
public interface Network {

    ApiCallbacks<?> performRequest(Request<?> request) throws RequestError;
}
