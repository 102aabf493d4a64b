package com.nornelio.volly;

/**
 * Its method names differ from LibListner's, so one class can implement both without the callbacks
 * colliding.
 */
public interface LibPostListner {

	/**
	 * Called when a response is received.
	 */
	void onPostResponseComplete(Object response,int requestCode);

	/**
	 * Callback method that an error has been occurred with the
	 * provided error code and optional user-readable message.
	 */
	void onPostResponseError(String error,int requestCode);
}
