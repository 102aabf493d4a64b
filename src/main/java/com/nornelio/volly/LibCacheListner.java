/*
 * Callback that receives a request code, a result object and a usecache int.
 */
package com.nornelio.volly;

public interface LibCacheListner {
	void onCacheResponseComplete(int requestCode,Object object,int usecache);
}
