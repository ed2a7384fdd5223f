/*
 * Starts the launcher activity and waits for the device row that the start registers on the
 * server. It draws the whole window into a bitmap and saves it as a PNG, then walks the view tree
 * to gather the visible texts. Finally it checks that both role labels appear and that the ad
 * placeholder is still visible.
 */
package com.kuwait.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher shows its screen; it is drawn to target/home.png and its texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

	@Test
	public void launcherShowsHomeScreen() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> server.table("devices").size() == 1);
		View screen = home.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			// PNG is lossless, so the quality value 100 has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<String> texts = new ArrayList<>();
		collectTexts(screen, texts);
		System.out.println("Screenshot: target/home.png\nTexts: " + texts);
		assertTrue(texts.contains(home.getString(R.string.job_seekers)));
		assertTrue(texts.contains(home.getString(R.string.job_providers)));
		assertEquals(View.VISIBLE, home.nativeAdPlaceholder.getVisibility());
	}

	/**
	 * Depth-first walk that adds the text of every shown TextView. isShown also leaves out views
	 * inside a hidden parent.
	 */
	static void collectTexts(View view, List<String> texts) {
		if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
		}
	}

}
