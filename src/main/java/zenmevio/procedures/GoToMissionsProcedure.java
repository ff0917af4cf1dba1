/*
 * Provides a parameterless execute entry point that does nothing.
 */
package zenmevio.procedures;

public class GoToMissionsProcedure {
	public static void execute() {
	}
}
