/*
 * Issues a GET request, converts its JSON reply into the array type of a caller-supplied template
 * array and passes the result to a LibListner along with the caller's request code. The base
 * constructor queues the request at once in the application-wide queue. The longer constructors
 * set the progress and cache flags only after that. The callbacks read those fields when they run.
 * On either outcome, the dialog is dismissed if progress was asked for. When isCacheClear is set,
 * the tag's requests are also cancelled and the queue cache is cleared before the listener is
 * called.
 */
package com.nornelio.volly;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.nornelio.app.LibApplication;

import java.lang.reflect.Type;

public class GetLibArrayResponse {

	private LibListner listener;
	private int requestCode = 0;
	private String url;
	private String TAG;
	private ProgressDialog dialog;
	private boolean isProgress = false;
	private boolean isCacheClear = true;
	private Context context;
	/**
	 * Only the runtime class of this array, such as Foo[], is used: it picks the type the reply is
	 * re-parsed into. Its elements are never read.
	 */
	private Object[] object;

	public GetLibArrayResponse(LibListner listener,Object[] object,final Context context,String url, int requestCode) {

		// REGISTER LISTENER
		this.listener = listener;
		this.requestCode = requestCode;
		this.url = url;
		this.context = context;
		// Every request made with the same template array type shares this tag, so onDestroy
		// cancels all of them together.
		this.TAG = object.getClass().getName();
		this.object = object;
		startRequest();

	}
	
	public GetLibArrayResponse(LibListner listener,Object[] object,final Context context,String url, int requestCode,boolean isProgress) {
		this(listener,object,context,url,requestCode);
		this.isProgress = isProgress;
		// Only this constructor and the one chaining to it create a dialog. With the base
		// constructor, dialog stays null and isProgress stays false.
		dialog = new ProgressDialog(context);
		dialog.setMessage("Please wait");
		if (isProgress)
			dialog.show();
	}
	
	
	public GetLibArrayResponse(LibListner listener,Object[] object,final Context context,String url, int requestCode ,boolean isProgress,boolean isCacheClear) {
		this(listener,object,context,url,requestCode,isProgress);
		this.isCacheClear = isCacheClear;
	}

	private void startRequest() {
		// The reply is decoded with Object.class, so typing it is left to the success listener.
		GsonRequest<Object> jsonObjectRequest = new GsonRequest<Object>(Request.Method.GET, url,Object.class, null, createSuccessListener(), createErrorListener());
		LibApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

	}

	private Response.Listener<Object> createSuccessListener() {
		return new Response.Listener<Object>() {
			@Override
			public void onResponse(Object response) {

				//removing waitdialog
				if (isProgress) {
					if (dialog != null)
						dialog.dismiss();
				}
				//inactivate current Object request

				if(isCacheClear)
					onDestroy();

				
				// The generic object is written back to JSON and parsed again with the template's
				// array class. For example, a reply [{"id":1}] with a Foo[] template yields a
				// one-element Foo[]. A reply that is not a JSON array does not parse as the array
				// type.
				Gson gson = new Gson();
				// Re-parse the response into the array type of the given template
				Object[] objectpojo =
				gson.fromJson(gson.toJson(response),object.getClass()); 
				listener.onResponseComplete(objectpojo,requestCode);

			}
		};
	}



	/**
	 * Writes any value as an empty JSON object and ignores src.
	 */
	public class MessageAdapter implements JsonSerializer< Object > {
		@Override
		public JsonElement serialize(Object src , Type typeOfSrc , JsonSerializationContext context) {
			JsonObject result = new JsonObject();

			return result;
		}
	}

	private Response.ErrorListener createErrorListener() {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (isProgress) {
					if (dialog != null)
						dialog.dismiss();
				}

				if(isCacheClear)
					onDestroy();
				// The listener receives whatever message the VolleyError carries, which can be
				// null.
				listener.onResponseError(error.getMessage(),requestCode);
			}
		};
	}

	public void onDestroy() {
		// Clears the cache of the entire shared queue, not just the entries for this tag.
		LibApplication.getInstance().getRequestQueue().cancelAll(TAG);
		LibApplication.getInstance().getRequestQueue().getCache().clear();
	}

}
