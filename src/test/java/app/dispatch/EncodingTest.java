/*
 * Tests three jobs reached through MultiTask and MultiTaskHandler built with different integers.
 * The first is JSON writing driven by an EncoderConfig. The second is creating empty enum maps and
 * sets from a reflected type. The third is writing UPC-A barcodes as EAN-13.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.ads2.Code;
import app.ads2.MultiTask;

import barcode.CodeFormat;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.EncoderConfig;

import org.junit.Test;

public class EncodingTest {

	record Spot(int x) {}

	@Test
	public void writesJsonThroughItsEncodersAndStopsAtAnUnknownType() {
		// Maps are written in insertion order, lists and int arrays become JSON arrays, and a null
		// value is written as null.
		MultiTaskHandler encoder = new MultiTaskHandler(20);
		// LinkedHashMap keeps insertion order, which makes the expected string stable.
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("name", "a");
		map.put("list", List.of(1, true));
		map.put("array", new int[] {2});
		map.put("none", null);
		assertEquals("{\"name\":\"a\",\"list\":[1,true],\"array\":[2],\"none\":null}", encoder.toJsonString(map));

		EncoderConfig config = (EncoderConfig) encoder.target;
		// A registered object encoder takes over writing Spot. With ignoreNullValues set, its null
		// "y" entry is dropped, which gives {"x":3}.
		config.objectEncoders.put(Spot.class, (value, writer) -> writer.add("x", ((Spot) value).x()).add("y", null));
		config.ignoreNullValues = true;
		assertEquals("[{\"x\":3}]", encoder.toJsonString(List.of(new Spot(3))));
		// Writing stops at the first value that has no encoder. The caller gets the output up to
		// that point, "[1", with no closing bracket, and no exception.
		assertEquals("[1", encoder.toJsonString(Arrays.asList(1, new Object())));
	}

	@Test
	public void enumCollectionsNeedAParameterizedType() {
		// The enum class must come from a parameterized type. Raw EnumMap and a wildcard EnumSet
		// give none, so both throw JsonIOException.
		assertEquals(new EnumMap<>(Code.class), new MultiTask(0, new TypeToken<EnumMap<Code, String>>() {}.getType()).createEnumMap());
		assertEquals(EnumSet.noneOf(Code.class), new MultiTaskHandler(0, new TypeToken<EnumSet<Code>>() {}.getType()).newEnumSet());
		assertThrows(JsonIOException.class, () -> new MultiTask(0, EnumMap.class).createEnumMap());
		assertThrows(JsonIOException.class, () -> new MultiTaskHandler(0, new TypeToken<EnumSet<?>>() {}.getType()).newEnumSet());
	}

	@Test
	public void upcAIsEncodedAsEan13() {
		MultiTaskHandler writer = new MultiTaskHandler(8);
		// UPC-A input, with or without its check digit, becomes the 13-digit EAN code with a
		// leading 0. Both 03600029145 and 036000291452 encode the same as 0036000291452.
		assertEquals(new EAN13Writer().encode("0036000291452", BarcodeFormat.EAN_13, 0, 0),
				writer.encodeEan13FromUpcA("03600029145", CodeFormat.UPC_A, 0, 0, null).matrix);
		assertEquals(new EAN13Writer().encode("0036000291452", BarcodeFormat.EAN_13, 0, 0),
				writer.encodeEan13FromUpcA("036000291452", CodeFormat.UPC_A, 0, 0, null).matrix);
		// Input that is too short, or any format other than UPC_A, is refused with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> writer.encodeEan13FromUpcA("123", CodeFormat.UPC_A, 0, 0, null));
		assertThrows(IllegalArgumentException.class, () -> writer.encodeEan13FromUpcA("03600029145", CodeFormat.EAN_13, 0, 0, null));
	}

}
