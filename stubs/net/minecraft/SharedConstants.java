// Stand-in for the game's build constants: a stable release.
package net.minecraft;

public final class SharedConstants {
	public static WorldVersion getCurrentVersion() {
		return new WorldVersion(true);
	}

	public record WorldVersion(boolean stable) {
	}
}
