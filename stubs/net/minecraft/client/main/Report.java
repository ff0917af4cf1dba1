// The stand-in's record of what the player would see or hear (stubs/): lines in order, then counted things.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Report {
	private static final List<String> LINES = new ArrayList<>();
	private static final Map<String, Integer> COUNTS = new LinkedHashMap<>();

	public static void line(String line) {
		LINES.add(line);
	}

	public static void count(String what) {
		count(what, 1);
	}

	public static void count(String what, int n) {
		COUNTS.merge(what, n, Integer::sum);
	}

	/** Everything recorded since the last call, one item a line. */
	public static String flush() {
		StringBuilder b = new StringBuilder();
		LINES.forEach(l -> b.append(l).append('\n'));
		COUNTS.forEach((k, n) -> b.append(k).append(" x").append(n).append('\n'));
		LINES.clear();
		COUNTS.clear();
		return b.toString();
	}
}
