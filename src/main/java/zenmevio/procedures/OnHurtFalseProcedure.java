/*
 * Provides a procedure that always returns false, whatever the game state.
 */
package zenmevio.procedures;

public class OnHurtFalseProcedure {
	public static boolean execute() {
		return false;
	}

}
