// Stand-in for Minecraft's ProblemReporter: where value readers report problems (here: nowhere).
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}
