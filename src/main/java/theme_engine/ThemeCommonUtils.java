/*
 * Script function provider that maps four method names to helpers for a bounds-checked float array
 * read, a coordinate conversion, and the current time as text or digits. It also offers static
 * getters that return single calendar fields as strings.
 */
package theme_engine;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class ThemeCommonUtils implements ScriptFunctionProvider {

	private static final String TIME_STRING_METHOD = "getTimeString";
	private static final String FLOAT_FROM_ARRAY_METHOD = "getFloatFromArray";
	private static final String TIME_ARRAY_METHOD = "getTimeArray";
	private static final String CONVERSION_METHOD = "conversionCoordinatesSG";

	@Override
	public ParameterObject runCommand(String method, ParameterObject... args) {
		if (FLOAT_FROM_ARRAY_METHOD.equals(method)) {
			// Both array and time-free methods expect at least two arguments. The index is a float
			// truncated toward zero, so 2.9 reads element 2.
			float[] array = args[0].mFAValue;
			int index = (int) args[1].mFValue;
			return new ParameterObject(valueAt(array, index));
		} else if (CONVERSION_METHOD.equals(method)) {
			float x = args[0].mFValue;
			float y = args[1].mFValue;
			return new ParameterObject(
					com.cmcm.gl.engine.c3dengine.util.CoordinateConverter.convertCoordinatesSG(
							x, y));
		} else if (TIME_STRING_METHOD.equals(method)) {
			return new ParameterObject(getTimeString());
		} else if (TIME_ARRAY_METHOD.equals(method)) {
			return new ParameterObject(getTimeDigits());
		}
		// Any method name not matched above yields null.
		return null;
	}
	
	public static String getYear() {
		return Calendar.getInstance().get(Calendar.YEAR) + "";
	}
	
	public static String getMonth() {
		// Calendar.MONTH counts from zero, so January gives "0".
		return Calendar.getInstance().get(Calendar.MONTH) + "";
	}

	public static String getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
	}

	public static String getHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
	}

	public static String getMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE) + "";
	}

	public static String getSecond() {
		return Calendar.getInstance().get(Calendar.SECOND) + "";
	}

	// Digits of the current time; the leading hour digit is left out when it is zero.
	public static int[] getTimeDigits() {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		// At 14:05:37 the result is [1,4,0,5,3,7]. At 09:05:37 hourTens is 0, so only five digits
		// [9,0,5,3,7] are returned.
		int hourTens = (hour / 10);
		int hourOnes = hour - hourTens * 10;
		int minute = calendar.get(Calendar.MINUTE);
		int minuteTens = minute / 10;
		int minuteOnes = minute - minuteTens * 10;
		int second = calendar.get(Calendar.SECOND);
		int secondTens = second / 10;
		int secondOnes = second - secondTens * 10;
		int[] result = null;
		int i = 0;
		if (hourTens > 0) {
			result = new int[6];
			result[i++] = hourTens;
		} else {
			result = new int[5];
		}
		result[i++] = hourOnes;
		result[i++] = minuteTens;
		result[i++] = minuteOnes;
		result[i++] = secondTens;
		result[i++] = secondOnes;
		return result;
	}

	public static float valueAt(float[] array, int index) {
		// An index outside the array gives 0 instead of throwing.
		if (index < 0 || index >= array.length) {
			return 0;
		}
		return array[index];
	}

	public static String getTimeString() {
		Calendar calendar = Calendar.getInstance();
		// Fields are not zero-padded and seconds follow a space, so 9:05:07 reads "9:5 7".
		return calendar.get(Calendar.HOUR_OF_DAY) + ":"
				+ calendar.get(Calendar.MINUTE) + " "
				+ calendar.get(Calendar.SECOND);
	}

}
