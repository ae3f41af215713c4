// Stand-in for the mod loader's API.
package net.fabricmc.loader.api;

import net.fabricmc.loader.impl.ModClassLoader;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return ModClassLoader.MODS::contains;
	}

	boolean isModLoaded(String id);
}
