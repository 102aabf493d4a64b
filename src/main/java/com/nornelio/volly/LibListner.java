package com.nornelio.volly;

/**
 * GetLibArrayResponse hands back its requestCode unchanged.
 */
public interface LibListner {

	/**
	 * Called when a response is received.
	 */
	void onResponseComplete(Object response,int requestCode);

	/**
	 * Callback method that an error has been occurred with the
	 * provided error code and optional user-readable message.
	 */
	void onResponseError(String error,int requestCode);
}
