// Stand-in for the game's splash text.
package net.minecraft.client.gui.components;

public record SplashRenderer(String splash) {
}
