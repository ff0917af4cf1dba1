/*
 * Calls ScreenShake.triggerShake with the fixed arguments 1.0F and 2 on every call.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;

public class ShakeOnEffectActiveTickProcedure {
	public static void execute() {
		ScreenShake.triggerShake(1.0F, 2);
	}
}
