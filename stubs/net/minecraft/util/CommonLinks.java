// Stand-in for the game's web links.
package net.minecraft.util;

import java.net.URI;

public final class CommonLinks {
	/**
	 * Hosts under .invalid never resolve, while the game's links open its feedback and bug report
	 * pages.
	 */
	public static final URI RELEASE_FEEDBACK = URI.create("https://feedback.invalid/release");
	public static final URI SNAPSHOT_FEEDBACK = URI.create("https://feedback.invalid/snapshot");
	public static final URI SNAPSHOT_BUGS_FEEDBACK = URI.create("https://bugs.invalid/");
}
