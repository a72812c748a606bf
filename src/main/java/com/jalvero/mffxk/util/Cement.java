/*
 * Helpers shared by the screens: a background GET that reports back on the main thread, opening a
 * link or the notification screen, rounding card corners in dp, and animating one view into
 * another.
 */
package com.jalvero.mffxk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialContainerTransform;
import com.jalvero.mffxk.InformActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Cement {
	
	/**
	 * Each call runs on its own thread and tries up to callback.tries times with no pause. Only a
	 * 200 response counts, and its body is decoded as UTF-8. Both outcomes are posted to the main
	 * looper, so callbacks may touch views. With tries of 0 or less, onFailure comes without any
	 * request.
	 */
	public static void get(String url, HttpCallback callback) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			for (int i = 0; i < callback.tries; i++) {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					if (connection.getResponseCode() == 200) {
						String body = new String(connection.getInputStream().readAllBytes(), "UTF-8");
						main.post(() -> callback.onSuccess(body));
						// Returning here keeps onFailure from also being posted.
						return;
					}
				} catch (IOException ignored) {
				}
			}
			main.post(callback::onFailure);
		}).start();
	}
	
	public static void isJumpWeb(Context context, String link) {
		if (!link.isEmpty()) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
		}
	}
	
	public static void isJumpA(Context context, String name) {
		// Any other name is ignored.
		if (name.equals("通知中心")) {
			context.startActivity(new Intent(context, InformActivity.class));
		}
	}
	
	public static void setCardCorners(Context context, MaterialCardView card, int topLeft, int topRight, int bottomRight, int bottomLeft) {
		// Sizes are in dp, so 16 at density 2.0 becomes 32 px.
		float dp = context.getResources().getDisplayMetrics().density;
		card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
				.setTopLeftCornerSize(topLeft * dp)
				.setTopRightCornerSize(topRight * dp)
				.setBottomRightCornerSize(bottomRight * dp)
				.setBottomLeftCornerSize(bottomLeft * dp)
				.build());
	}
	
	public static void containerTransform(ViewGroup root, View from, View to) {
		MaterialContainerTransform transform = new MaterialContainerTransform();
		transform.setStartView(from);
		transform.setEndView(to);
		transform.addTarget(to);
		// The transition must begin before the visibility changes so it captures both states.
		// INVISIBLE keeps the start view's space in the layout.
		TransitionManager.beginDelayedTransition(root, transform);
		from.setVisibility(View.INVISIBLE);
		to.setVisibility(View.VISIBLE);
	}
}
