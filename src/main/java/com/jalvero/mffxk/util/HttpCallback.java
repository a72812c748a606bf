/*
 * Result hooks for Cement.get, which posts exactly one of them to the main thread.
 */
package com.jalvero.mffxk.util;

/** tries: how many requests come before onFailure. */
public abstract class HttpCallback {
	
	public final int tries;
	
	public HttpCallback(int tries) {
		this.tries = tries;
	}
	
	public abstract void onSuccess(Object o);
	
	public abstract void onFailure();
}
