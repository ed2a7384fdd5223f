/*
 * Tests small pieces reached through MultiTask, MultiTaskHandler and NotificationParams: window
 * inset handling for Material layouts, side sheet and swipe behaviour setup, typeface delivery to
 * text views, CachedValue resolution across threads, an arc path segment, and a few one-line
 * callbacks. Each test builds the target object directly and calls the callback with no activity
 * involved.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import app.ads2.CachedValue;
import app.ads2.Code;
import app.ads2.FlagRegistry;
import app.ads2.MultiTask;
import app.dispatch.FontTextHelper;
import app.dispatch.MultiTaskHandler;
import app.notification.NotificationParams;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import fonttext.FontHolder;

import java.util.ArrayList;
import java.util.List;

import n0.h2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shapebase.BasePath;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void windowInsetsAreKeptOnlyWhenTheyChange() {
		// AppBarLayout keeps insets only while it fits system windows. An equal but separate
		// insets object does not replace the stored one, as the assertSame checks show.
		AppBarLayout bar = new AppBarLayout(context);
		bar.setFitsSystemWindows(true);
		// With a foreground set and insets kept, the bar is expected to draw.
		bar.statusBarForeground = new ColorDrawable(0xFF000000);
		h2_2 insets = new h2_2(0, 24, 0, 0);
		assertSame(insets, new MultiTask(0, bar).onApplyWindowInsets(bar, insets));
		assertSame(insets, bar.lastInsets);
		assertFalse(bar.willNotDraw());
		new MultiTask(0, bar).onApplyWindowInsets(bar, new h2_2(0, 24, 0, 0));
		assertSame(insets, bar.lastInsets);
		// Turning fitsSystemWindows off clears the stored insets, and the bar stops drawing.
		bar.setFitsSystemWindows(false);
		new MultiTask(0, bar).onApplyWindowInsets(bar, insets);
		assertNull(bar.lastInsets);
		assertTrue(bar.willNotDraw());

		CollapsingToolbarLayout toolbar = new CollapsingToolbarLayout(context);
		toolbar.setFitsSystemWindows(true);
		// The collapsing toolbar stores the insets it is given and returns them fully consumed,
		// with all four sides at 0.
		assertEquals(new h2_2(0, 0, 0, 0), new NotificationParams(0, toolbar).onApplyWindowInsets(toolbar, insets));
		assertSame(insets, toolbar.lastInsets);

		NavigationView navigation = new NavigationView(context, null);
		// NavigationView records all four sides as a Rect and applies the top 24 and bottom 48 as
		// padding. It stays non-drawing until an inset foreground is set.
		new NotificationParams(1, navigation).onApplyWindowInsets(navigation, new h2_2(1, 24, 3, 48));
		assertEquals(new Rect(1, 24, 3, 48), navigation.insets);
		assertEquals(24, navigation.presenter.t.getPaddingTop());
		assertEquals(48, navigation.presenter.t.getPaddingBottom());
		assertTrue(navigation.willNotDraw());
		navigation.insetForeground = new ColorDrawable(0);
		new NotificationParams(1, navigation).onApplyWindowInsets(navigation, new h2_2(0, 24, 0, 0));
		assertFalse(navigation.willNotDraw());
	}

	@Test
	public void behavioursAreSetUp() {
		SideSheetBehavior sheet = new SideSheetBehavior();
		sheet.m = 1080;
		sheet.l = 300;
		sheet.n = 16;
		// The first set of values gives 764, which is 1080 minus 300 minus 16. When the second
		// value is 2000 instead, the result is 0, not negative.
		assertEquals(764, new NotificationParams(sheet).getSheetStart());
		sheet.l = 2000;
		assertEquals(0, new NotificationParams(sheet).getSheetStart());

		SwipeDismissBehavior swipe = new SwipeDismissBehavior();
		swipe.swipeDirection = 2;
		// Building the handler from the behaviour sets its alpha start and end distances to 0.1
		// and 0.6 and changes the swipe direction from 2 to 0.
		new MultiTaskHandler(swipe);
		assertEquals(0.1f, swipe.alphaStartSwipeDistance, 0);
		assertEquals(0.6f, swipe.alphaEndSwipeDistance, 0);
		assertEquals(0, swipe.swipeDirection);
	}

	@Test
	public void loadedFontsReachTheirTextViews() {
		TextView text = new TextView(context);
		// Both font callbacks set the loaded typeface on their TextView. Given no TextView, they
		// return without throwing.
		new MultiTask(0, new FontHolder(text)).onFontLoaded(Typeface.MONOSPACE);
		assertSame(Typeface.MONOSPACE, text.getTypeface());
		new MultiTaskHandler(0, new FontTextHelper(text)).onTypefaceLoaded(Typeface.SERIF);
		assertSame(Typeface.SERIF, text.getTypeface());
		new MultiTask(0, new FontHolder(null)).onFontLoaded(Typeface.SERIF);
		new MultiTaskHandler(0, new FontTextHelper(null)).onTypefaceLoaded(Typeface.SERIF);
	}

	@Test
	public void cachedValueResolvesAsItsCommentsSay() throws Exception {
		CachedValue broken = new CachedValue("broken", "b", () -> {
			throw new IllegalStateException();
		});
		CachedValue flag = new CachedValue("flag", "default", () -> "fresh");
		FlagRegistry.all.add(broken);
		FlagRegistry.all.add(flag);
		broken.cachedValue = "old";
		// A non-null argument is returned as it is.
		assertEquals("override", flag.resolve("override"));
		support.NetworkUtils.appContext = null;
		// With no application context, and likewise on the main thread, resolve returns the
		// default without calling the supplier.
		assertEquals("default", flag.resolve(null));
		support.NetworkUtils.appContext = context;
		assertEquals("default", flag.resolve(null));
		Object[] fromWorker = new Object[1];
		// Only a worker thread reaches the supplier. Its "fresh" value is then cached and returned
		// on the main thread too. The same pass clears broken's cache, because broken's supplier
		// throws.
		Thread worker = new Thread(() -> fromWorker[0] = flag.resolve(null));
		worker.start();
		worker.join();
		assertEquals("fresh", fromWorker[0]);
		assertEquals("fresh", flag.resolve(null));
		assertNull(broken.cachedValue);
		// The registry and app context are static, so they are cleared for later tests.
		FlagRegistry.all.clear();
		support.NetworkUtils.appContext = null;
	}

	@Test
	public void arcPathAddsItsArcAndLine() {
		List<String> drawn = new ArrayList<>();
		// Given 0.5 and 10, the segment is an arc of radius 5 (0.5 times 10) from 180 degrees
		// sweeping 90, then a line to (5, 0).
		new ArcPath().addArcSegment(0.5f, 10f, new BasePath.PathSink() {
			public void arcTo(float radius, float startAngle, float sweepAngle) {
				drawn.add("arc " + radius + " " + startAngle + " " + sweepAngle);
			}

			public void lineTo(float x, float y) {
				drawn.add("line " + x + " " + y);
			}
		});
		assertEquals(List.of("arc 5.0 180.0 90.0", "line 5.0 0.0"), drawn);
	}

	@Test
	public void smallCallbacks() throws Exception {
		// "G" maps to GRANTED and "GD" to UNINITIALIZED. mapToBoolean of null gives TRUE.
		assertEquals(Code.GRANTED, MultiTask.forCode("G").target);
		assertEquals(Code.UNINITIALIZED, MultiTask.forCode("GD").target);
		assertEquals(Boolean.TRUE, new MultiTask(0, null).mapToBoolean(null).result);
		// A NotificationParams built with 8 and a Field uses that field's toString as its own.
		assertEquals(String.class.getField("CASE_INSENSITIVE_ORDER").toString(), new NotificationParams(8, String.class.getField("CASE_INSENSITIVE_ORDER")).toString());
		assertNull(new NotificationParams().i(null));
		// A null scheme registry is refused at construction.
		assertThrows(IllegalArgumentException.class, () -> new MultiTask((net.SchemeRegistry) null));
	}

}
