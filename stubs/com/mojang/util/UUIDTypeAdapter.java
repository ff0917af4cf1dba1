// Stand-in for authlib's UUIDTypeAdapter (stubs/): reads a UUID with or without its dashes.
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {
	public static UUID fromString(String input) {
		String hex = input.replace("-", "");
		if (hex.length() != 32)
			throw new IllegalArgumentException("Invalid UUID string: " + input);
		return UUID.fromString(hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20));
	}
}
