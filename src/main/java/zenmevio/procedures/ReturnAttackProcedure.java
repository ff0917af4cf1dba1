/*
 * Always returns false; it takes no input and reads no state.
 */
package zenmevio.procedures;

public class ReturnAttackProcedure {
	public static boolean execute() {
		return false;
	}
}
