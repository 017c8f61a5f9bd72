/*
 * Enumerates processor ABIs; BY_NAME maps four Android ABI names to their constants, and any other
 * name has no entry.
 */
package unnamed;

import java.util.HashMap;

public enum Abi {
	X86_32,
	X86_64,
	ARM_UNKNOWN,
	PPC,
	PPC64,
	ARMV6,
	ARMV7,
	UNKNOWN,
	ARMV7S,
	ARM64;

	public static final HashMap BY_NAME = new HashMap<>(4);
	static {
		BY_NAME.put("armeabi-v7a", ARMV7);
		BY_NAME.put("armeabi", ARMV6);
		BY_NAME.put("arm64-v8a", ARM64);
		BY_NAME.put("x86", X86_32);
	}
}
